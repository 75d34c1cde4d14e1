/*
 * Describes a bean of type CommandLine.IFactory that is produced by calling the no-argument
 * picocliFactory method on the PicocliCommandLineProducer bean. The only constructor argument
 * supplies the declaring bean. doCreate uses it as a reference provider, and getDeclaringBean
 * reports it as the declaring bean. Each get(CreationalContext) call produces a new factory
 * through create() and adds it to the parent context when that context holds dependent instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Serves both as the provider of the declaring instance and as the declaring bean, so the
     * supplied object must implement both roles.
     */
    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The nested interface is named by its binary name with a dollar sign, which is the
            // form Class.forName needs.
            this.types = Sets.of(Class.forName("picocli.CommandLine$IFactory", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "uu0bNbYha1vgt7EJ7dxTF2IHr8Q";
    }

    @Override
    public Object get() {
        return this;
    }

    private CommandLine.IFactory doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance is obtained with a fresh context owned by this producer,
        // independent of the caller's context.
        Object declaringInstance = declaringProvider.get(new CreationalContextImpl(this));
        // The producer method takes no arguments, so the caller's creational context plays no part
        // in building the factory.
        return ((PicocliCommandLineProducer) declaringInstance).picocliFactory();
    }

    @Override
    public CommandLine.IFactory create(CreationalContext creationalContext) {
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
    public CommandLine.IFactory get(CreationalContext creationalContext) {
        CommandLine.IFactory instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; the factory is registered with the parent
        // only if that context already has dependent instances.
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The implementation class is the IFactory interface, while the bean class stays the
        // declaring producer class.
        return CommandLine.IFactory.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
        return "uu0bNbYha1vgt7EJ7dxTF2IHr8Q".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -273856583;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the constructor rethrow ClassNotFoundException without a throws clause.
        throw (T) thrown;
    }
}
