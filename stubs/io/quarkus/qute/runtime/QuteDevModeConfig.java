// Stand-in for the template engine's dev-mode config group; empty, as no caller reads it.
package io.quarkus.qute.runtime;

public interface QuteDevModeConfig {
}
