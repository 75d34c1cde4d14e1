/*
 * Describes DefaultAsyncObserverExceptionHandler to the container as a bean with no scope
 * override, built with its no-argument constructor. Each get call builds a new handler through
 * create and doCreate. create lets runtime exceptions through unchanged and wraps checked ones in
 * CreationException.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultAsyncObserverExceptionHandler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DefaultAsyncObserverExceptionHandler_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded by name without running static initializers. A missing class is rethrown
            // unchecked through sneakyThrow.
            this.types = Sets.of(Class.forName("io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "vNW1kPsra8rlm9ht4beAKd9l8FI";
    }

    @Override
    public Object get() {
        // Lets code that holds this bean as a Supplier obtain the descriptor itself.
        return this;
    }

    private DefaultAsyncObserverExceptionHandler doCreate(CreationalContext creationalContext) {
        // The creational context is not used, because the handler has no dependencies to resolve.
        return new DefaultAsyncObserverExceptionHandler();
    }

    @Override
    public DefaultAsyncObserverExceptionHandler create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DefaultAsyncObserverExceptionHandler get(CreationalContext creationalContext) {
        DefaultAsyncObserverExceptionHandler instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, and any other CreationalContext throws
        // ClassCastException. When that context holds dependent instances, the new handler is
        // recorded with its parent.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return DefaultAsyncObserverExceptionHandler.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier, so any InjectableBean reporting it matches;
        // hashCode is a constant.
        return "vNW1kPsra8rlm9ht4beAKd9l8FI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1074638202;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
