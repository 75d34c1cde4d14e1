// Stand-in for the framework's run-time logging config mapping; its groups are empty, as no caller reads them.
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.log")
public interface LogRuntimeConfig {
    interface CategoryConfig {
    }

    interface ConsoleConfig {
    }

    interface AsyncConfig {
    }

    interface FileConfig {
        interface RotationConfig {
        }
    }

    interface CleanupFilterConfig {
    }

    interface SocketConfig {
    }

    interface SyslogConfig {
    }
}
