// Stand-in for the template engine's cache-section configurator; this program has no cache sections, so there is nothing to register.
package io.quarkus.qute.runtime.cache;

import io.quarkus.qute.EngineBuilder;

public class MissingCacheConfigurator {

    public void configureEngine(EngineBuilder builder) {
    }
}
