/*
 * A request-scope instance store that knows no bean identifiers. Every lookup, insertion or
 * removal by identifier fails, and the store always reads as empty.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier creationalContext) {
        // Thrown for every identifier, including null; getIfPresent and remove below do the same.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    @Override
    public Set getAllPresent() {
        // Returns a new empty set on each call, so a caller that changes it leaves nothing else
        // affected.
        return new HashSet();
    }

    @Override
    public void removeEach(Consumer action) {
    }
}
