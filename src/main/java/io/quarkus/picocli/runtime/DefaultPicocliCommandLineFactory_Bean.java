/*
 * Describes an application-scoped bean of class DefaultPicocliCommandLineFactory that is built by
 * constructor injection of three dependencies. The constructor receives two suppliers that yield
 * providers for a PicocliConfiguration and a CommandLine.IFactory. It builds the third itself, as
 * an Instance<Object> provider limited to the TopCommand qualifier. get(CreationalContext) defers
 * to the active ApplicationScoped context, which calls create() and so doCreate() when needed.
 * doCreate resolves the three references one after another, each through a child creational
 * context, and passes them to the constructor.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider for the PicocliConfiguration dependency.
     */
    private final Supplier supplier1;
    /**
     * Yields the provider for the CommandLine.IFactory dependency.
     */
    private final Supplier supplier2;
    /**
     * Built in the constructor rather than passed in, and yields the provider of the
     * TopCommand-qualified Instance.
     */
    private final Supplier supplier3;

    public DefaultPicocliCommandLineFactory_Bean(Supplier supplier1, Supplier supplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
            // Wraps an InstanceProvider for the type Instance<Object> with the TopCommand
            // qualifier and this bean, passing the remaining arguments as fixed values.
            this.supplier3 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl), new Type[] { Object.class }, null), Sets.of(TopCommand.Literal.INSTANCE), this, Set.of(), null, 0, false));
            this.types = Sets.of(Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "jBBdr-TWsCftj7PB-J_gb7jITh8";
    }

    @Override
    public Object get() {
        return this;
    }

    private DefaultPicocliCommandLineFactory doCreate(CreationalContext creationalContext) {
        // Each dependency is resolved with a child of the caller's context, so dependent objects
        // created for injection are released along with this bean's creation.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        PicocliConfiguration picocliConfiguration = (PicocliConfiguration) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) supplier2.get();
        CommandLine.IFactory picocliFactory = (CommandLine.IFactory) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) supplier3.get();
        Instance topCommand = (Instance) provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // The constructor takes its arguments in a different order from the one they were resolved
        // in: topCommand, configuration, then factory.
        return new DefaultPicocliCommandLineFactory(topCommand, picocliConfiguration, picocliFactory);
    }

    @Override
    public DefaultPicocliCommandLineFactory create(CreationalContext creationalContext) {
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
    public DefaultPicocliCommandLineFactory get(CreationalContext creationalContext) {
        // The active ApplicationScoped context returns its existing instance or creates one
        // through create(), using a fresh context owned by this bean instead of the caller's.
        return (DefaultPicocliCommandLineFactory) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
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
        return "jBBdr-TWsCftj7PB-J_gb7jITh8".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -225421674;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the checked ClassNotFoundException from the constructor without a throws
        // clause.
        throw (T) thrown;
    }
}
