// Stand-in for the framework's shutdown config mapping; empty, as no caller reads it.
package io.quarkus.runtime.shutdown;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.shutdown")
public interface ShutdownConfig {
}
