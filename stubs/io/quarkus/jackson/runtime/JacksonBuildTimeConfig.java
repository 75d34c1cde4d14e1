// Stand-in for the JSON extension's build-time config mapping; empty, as no caller reads it.
package io.quarkus.jackson.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.jackson")
public interface JacksonBuildTimeConfig {
}
