/*
 * Describes an application-scoped bean of class PicocliCommandLineProducer that has no
 * dependencies, so doCreate only calls the no-argument constructor. get(CreationalContext) takes
 * the shared instance from the active ApplicationScoped context, which calls create() when no
 * instance exists yet. create() lets runtime exceptions through and wraps checked ones in
 * CreationException.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types, PicocliCommandLineProducer plus Object, resolved once with static initialization
     * turned off.
     */
    private final Set types;

    public PicocliCommandLineProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineProducer", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "QS_HLtfWOML5ehzHnperOoQtAeE";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can serve as the supplier that producer-method beans use
        // to reach their declaring bean.
        return this;
    }

    private PicocliCommandLineProducer doCreate(CreationalContext creationalContext) {
        // The creational context goes unused because the constructor injects nothing.
        return new PicocliCommandLineProducer();
    }

    @Override
    public PicocliCommandLineProducer create(CreationalContext creationalContext) {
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
    public PicocliCommandLineProducer get(CreationalContext creationalContext) {
        // The caller's context is not used; the scope context creates the shared instance against
        // a fresh context owned by this bean.
        return (PicocliCommandLineProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // ApplicationScoped scope is what get() relies on when it looks up the active context.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality checks only the identifier, so any InjectableBean reporting it compares equal.
        return "QS_HLtfWOML5ehzHnperOoQtAeE".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1521657747;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows a checked exception without declaring it; used only for the class lookup in the
        // constructor.
        throw (T) thrown;
    }
}
