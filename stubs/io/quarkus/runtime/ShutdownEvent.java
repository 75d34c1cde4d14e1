// Stand-in for the runtime's event fired when the program shuts down.
package io.quarkus.runtime;

public class ShutdownEvent {
}
