/*
 * Describes the LaunchModeProducer bean: its identifier, its type set, its bean class, and how to
 * create an instance. An instance is made with the no-argument constructor, and get(ctx) records
 * it with the parent context only when that context already has dependents. Equality depends only
 * on the identifier, and get() hands back the bean itself as a Supplier.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is an implementation of {@link InjectableBean} for the {@link LaunchModeProducer} bean.
 *
 */
public class LaunchModeProducer_Bean implements InjectableBean, Supplier {

    /**
     * Object plus the LaunchModeProducer class, which is resolved by name in the constructor.
     */
    private final Set types;

    public LaunchModeProducer_Bean() {
        try {
            // Loaded through the thread context class loader with initialization off;
            // ClassNotFoundException escapes unchecked via sneakyThrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Object.class, Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, classLoader));
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "_gC3WMTGUKP_WWMm7elqIUDEA1o";
    }

    @Override
    public Object get() {
        return this;
    }

    private LaunchModeProducer doCreate(CreationalContext creationalContext) {
        return new LaunchModeProducer();
    }

    @Override
    public LaunchModeProducer create(CreationalContext creationalContext) {
    	// Runtime exceptions pass through unchanged, and checked ones are wrapped in
    	// CreationException.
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
    public LaunchModeProducer get(CreationalContext creationalContext) {
        LaunchModeProducer instance = create(creationalContext);
        // The cast requires a CreationalContextImpl and throws ClassCastException for any other
        // context.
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
        return LaunchModeProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            // Any InjectableBean that reports this same identifier counts as equal, whatever its
            // class.
            return "_gC3WMTGUKP_WWMm7elqIUDEA1o".equals(((InjectableBean) object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1746206233;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the checked exception is thrown as is; the return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
