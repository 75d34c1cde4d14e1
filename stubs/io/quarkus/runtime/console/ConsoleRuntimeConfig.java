// Stand-in for the framework's console config mapping; empty, as no caller reads it.
package io.quarkus.runtime.console;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.console")
public interface ConsoleRuntimeConfig {
}
