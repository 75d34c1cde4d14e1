// Stand-in for the framework's locales config mapping; empty, as no caller reads it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus")
public interface LocalesBuildTimeConfig {
}
