// Stand-in for the runtime's launch mode producer: the mode that the configured profile names.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.LaunchMode;

import org.eclipse.microprofile.config.ConfigProvider;

public class LaunchModeProducer {

    public LaunchMode mode() {
        switch (ConfigProvider.getConfig().getOptionalValue("quarkus.profile", String.class).orElse("")) {
            case "dev":
                return LaunchMode.DEVELOPMENT;
            case "test":
                return LaunchMode.TEST;
            default:
                return LaunchMode.NORMAL;
        }
    }
}
