/*
 * Describes the MessageBundles bean to the container. It reports the bean's identity, types and
 * Singleton scope, and builds a plain MessageBundles on request. Its get goes through the active
 * Singleton context, so one shared instance is handed out. Equality and hashing rest on the fixed
 * identifier, so any bean object reporting the same identifier compares equal.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class MessageBundles_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MessageBundles_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false for initialize finds the class through the thread's context loader
            // without running its static initializers; the set holds that class and Object.
            this.types = Sets.of(Class.forName("io.quarkus.qute.i18n.MessageBundles", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            // Passes the checked ClassNotFoundException on unchanged, even though the constructor
            // does not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "-u6cgssHA7nCg7cbrkiXE18ig04";
    }

    @Override
    public Object get() {
        return this;
    }

    private MessageBundles doCreate(CreationalContext creationalContext) {
        return new MessageBundles();
    }

    @Override
    public MessageBundles create(CreationalContext creationalContext) {
        // Runtime exceptions from construction pass through as they are; any other exception is
        // wrapped in CreationException.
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
    public MessageBundles get(CreationalContext creationalContext) {
        // The Singleton context calls back into create only while it holds no instance yet, so
        // later calls return the stored one.
        return (MessageBundles) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return MessageBundles.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        return "-u6cgssHA7nCg7cbrkiXE18ig04".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -504107882;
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
