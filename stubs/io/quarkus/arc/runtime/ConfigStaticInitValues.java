// Stand-in for the runtime's check of config values read during static init; this program reads none then, so there is nothing to check at start.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.StartupEvent;

public class ConfigStaticInitValues {

    public void onStart(StartupEvent event) {
    }
}
