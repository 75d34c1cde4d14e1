// Stand-in for the framework's thread pool config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.thread-pool")
public interface ThreadPoolConfig {
}
