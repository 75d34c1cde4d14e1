// Stand-in for the container's recorder: the providers of recorder-backed synthetic bean instances, by key.
package io.quarkus.arc.runtime;

import io.quarkus.arc.SyntheticCreationalContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ArcRecorder {

    public static final Map<String, Function<SyntheticCreationalContext<?>, ?>> syntheticBeanProviders = new ConcurrentHashMap<>();
}
