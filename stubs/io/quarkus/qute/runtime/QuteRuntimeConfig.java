// Stand-in for the template engine's run-time config mapping; empty, as no caller reads it.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteRuntimeConfig {
}
