/*
 * Describes ConfigStaticInitValues to the container as a singleton built with its no-argument
 * constructor. get does not build an instance directly. It asks the active singleton context,
 * which under the CDI context contract reuses its instance or calls create for the first one. The
 * observer for onStart refers to this bean by the same identifier.
 */
package io.quarkus.arc.runtime;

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

public class ConfigStaticInitValues_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigStaticInitValues_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded without initialization; ClassNotFoundException is rethrown
            // unchecked via sneakyThrow.
            this.types = Sets.of(Class.forName("io.quarkus.arc.runtime.ConfigStaticInitValues", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // ConfigStaticInitValues_Observer_onStart returns this same identifier from
        // getDeclaringBeanIdentifier, so the two must stay in step.
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    @Override
    public Object get() {
        return this;
    }

    private ConfigStaticInitValues doCreate(CreationalContext creationalContext) {
        return new ConfigStaticInitValues();
    }

    @Override
    public ConfigStaticInitValues create(CreationalContext creationalContext) {
        try {
            // Runtime exceptions from the constructor pass through unchanged, and checked ones
            // become a CreationException.
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ConfigStaticInitValues get(CreationalContext creationalContext) {
        // The given context is ignored in favour of a new CreationalContextImpl, so all lookups
        // share the singleton's one instance.
        return (ConfigStaticInitValues) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return ConfigStaticInitValues.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Matches any InjectableBean that reports the same identifier, regardless of its class.
        return "WxzLIHPHdOBXTdptDUEqyye3xzs".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1809598087;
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
