// Stand-in for the template engine producer: builds the engine once from the configured suffixes, after the EngineBuilder event.
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownEvent;

public class EngineProducer {

    private final Engine engine;

    public EngineProducer(QuteRecorder.QuteContext context, QuteConfig config, QuteRuntimeConfig runtimeConfig,
            ContentTypes contentTypes, LaunchMode launchMode, LocalesBuildTimeConfig locales) {
        EngineBuilder builder = new EngineBuilder();
        // Only the configured suffixes reach the engine; the context, content types, launch mode
        // and locales are ignored.
        config.suffixes().forEach(builder::addSuffix);
        Arc.container().fire(builder);
        this.engine = builder.build();
    }

    public Engine getEngine() {
        return engine;
    }

    public void onShutdown(ShutdownEvent event) {
        engine.clearTemplates();
    }
}
