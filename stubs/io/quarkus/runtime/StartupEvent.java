// Stand-in for the runtime's event fired when the program has started.
package io.quarkus.runtime;

public class StartupEvent {
}
