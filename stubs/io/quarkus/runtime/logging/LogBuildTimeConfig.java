// Stand-in for the framework's build-time logging config mapping; its groups are empty, as no caller reads them.
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.log")
public interface LogBuildTimeConfig {
    interface CategoryBuildTimeConfig {
    }
}
