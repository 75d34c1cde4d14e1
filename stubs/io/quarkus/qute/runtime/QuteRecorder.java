// Stand-in for the template engine's recorder, which holds the type of the recorded template context.
package io.quarkus.qute.runtime;

public class QuteRecorder {

    public static class QuteContext {
    }
}
