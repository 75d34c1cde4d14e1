/*
 * Describes Main to the container as a bean with no scope override, built with Main's no-argument
 * constructor. Every get call builds a new Main through create and doCreate. create passes runtime
 * exceptions through and wraps checked ones in CreationException.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Main_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Main is loaded by name without initialization. ClassNotFoundException is rethrown
            // unchecked through sneakyThrow, so the constructor declares no checked exception.
            this.types = Sets.of(Class.forName("io.quarkus.cli.Main", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "Ux0zDH8EoQEPxDg3JajLCEXpvp8";
    }

    @Override
    public Object get() {
        // Gives Supplier-typed holders the descriptor, not a Main instance.
        return this;
    }

    private Main doCreate(CreationalContext creationalContext) {
        // The context is unused, since Main's constructor takes no arguments.
        return new Main();
    }

    @Override
    public Main create(CreationalContext creationalContext) {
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
    public Main get(CreationalContext creationalContext) {
        Main instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, or it throws ClassCastException. When that
        // context holds dependent instances, the new Main is recorded with its parent.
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
        return Main.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean that reports this identifier is equal to this one; the constant
        // hashCode agrees for instances of this class.
        return "Ux0zDH8EoQEPxDg3JajLCEXpvp8".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -505069944;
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
