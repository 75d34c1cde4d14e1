// Stand-in for the template engine's test-mode config group; empty, as no caller reads it.
package io.quarkus.qute.runtime;

public interface QuteTestModeConfig {
}
