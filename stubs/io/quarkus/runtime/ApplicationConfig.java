// Stand-in for the framework's application config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.application")
public interface ApplicationConfig {
}
