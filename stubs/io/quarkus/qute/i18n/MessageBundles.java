// Stand-in for the template engine's message bundles; this program has no message bundles, so there is nothing to preload or register.
package io.quarkus.qute.i18n;

import io.quarkus.qute.EngineBuilder;
import io.quarkus.runtime.StartupEvent;

public class MessageBundles {

    public void preloadMessageTemplates(StartupEvent event) {
    }

    public void setupNamespaceResolvers(EngineBuilder builder) {
    }
}
