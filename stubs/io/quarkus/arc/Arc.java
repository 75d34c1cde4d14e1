// Stand-in for the container's static entry point: builds one container from the ComponentsProvider service.
package io.quarkus.arc;

import java.util.ServiceLoader;

public final class Arc {

    private static volatile ArcContainer container;

    private Arc() {
    }

    public static synchronized ArcContainer initialize() {
        if (container == null) {
            // Only the first provider is used here; real Arc combines every ComponentsProvider
            // service found.
            ComponentsProvider provider = ServiceLoader.load(ComponentsProvider.class).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No " + ComponentsProvider.class.getName() + " service found"));
            container = new ArcContainer(provider.getComponents(new CurrentContextFactory() {
            }));
        }
        return container;
    }

    public static ArcContainer container() {
        return container;
    }

    public static synchronized void shutdown() {
        if (container != null) {
            container.destroy();
            container = null;
        }
    }
}
