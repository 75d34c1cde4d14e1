// Stand-in for the framework's live-reload config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.live-reload")
public interface LiveReloadConfig {
}
