/*
 * Describes ConfigurationCustomizer to the container as a bean with no scope override that needs a
 * JacksonBuildTimeConfig and a JacksonSupport. Each Supplier passed to the constructor yields the
 * reference provider for one of these. doCreate fetches them in order, the config first and then
 * the support object, each through a child of the given context, and passes both to the
 * constructor. get creates a new instance on every call.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigurationCustomizer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * supplier1 yields the provider for JacksonBuildTimeConfig and supplier2 the one for
     * JacksonSupport. Passing them swapped makes the casts in doCreate throw ClassCastException.
     */
    private final Supplier supplier1;
    private final Supplier supplier2;

    public ConfigurationCustomizer_Bean(Supplier supplier1, Supplier supplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
            // The class is loaded by name without initialization; a missing class is rethrown
            // unchecked via sneakyThrow.
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.ConfigurationCustomizer", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "jcWMwRKAZbXLN6lZ21FeueWFCU8";
    }

    @Override
    public Object get() {
        return this;
    }

    private ConfigurationCustomizer doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // Each dependency gets its own child context, so any dependent object made for it belongs
        // to this creation.
        JacksonBuildTimeConfig jacksonBuildTimeConfig = (JacksonBuildTimeConfig) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) supplier2.get();
        JacksonSupport jacksonSupport = (JacksonSupport) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        // An exception from either provider skips the constructor. create passes runtime
        // exceptions through and wraps checked ones in CreationException.
        return new ConfigurationCustomizer(jacksonBuildTimeConfig, jacksonSupport);
    }

    @Override
    public ConfigurationCustomizer create(CreationalContext creationalContext) {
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
    public ConfigurationCustomizer get(CreationalContext creationalContext) {
        ConfigurationCustomizer instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, and any other context throws
        // ClassCastException. When that context holds dependent instances, the new customizer is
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
        return ConfigurationCustomizer.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting this identifier is equal; the fixed hashCode matches across
        // instances of this class.
        return "jcWMwRKAZbXLN6lZ21FeueWFCU8".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 349994231;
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
