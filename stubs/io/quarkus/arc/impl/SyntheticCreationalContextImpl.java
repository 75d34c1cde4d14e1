// Stand-in for the container's creational context of a synthetic bean.
package io.quarkus.arc.impl;

import io.quarkus.arc.SyntheticCreationalContext;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class SyntheticCreationalContextImpl<T> implements SyntheticCreationalContext<T> {

    private final Map<String, Object> params;

    public SyntheticCreationalContextImpl(CreationalContext<T> creationalContext, Map<String, Object> params,
            Map<TypeAndQualifiers, Object> injectedReferences) {
        // Keeps only the params; the creational context and injected references passed in are
        // dropped.
        this.params = params;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public record TypeAndQualifiers(Type type, Set<Annotation> qualifiers) {
    }
}
