// Stand-in for the runtime's launch mode.
package io.quarkus.runtime;

public enum LaunchMode {
    NORMAL,
    DEVELOPMENT,
    TEST
}
