// Stand-in for the framework's launch config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.launch")
public interface LaunchConfig {
}
