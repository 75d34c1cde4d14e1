// Stand-in for the framework's init config mapping; empty, as no caller reads it.
package io.quarkus.runtime.init;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus")
public interface InitRuntimeConfig {
}
