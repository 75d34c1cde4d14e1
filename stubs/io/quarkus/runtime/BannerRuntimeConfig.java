// Stand-in for the framework's banner config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.banner")
public interface BannerRuntimeConfig {
}
