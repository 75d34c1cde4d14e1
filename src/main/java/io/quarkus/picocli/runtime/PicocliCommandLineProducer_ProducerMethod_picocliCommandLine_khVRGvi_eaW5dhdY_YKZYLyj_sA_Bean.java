/*
 * Describes a bean of type CommandLine that is produced by calling picocliCommandLine on the
 * PicocliCommandLineProducer bean. The constructor receives two suppliers: one yields the
 * declaring bean's provider, the other the provider of the DefaultPicocliCommandLineFactory
 * argument. doCreate first obtains the declaring instance, then the factory, and then calls the
 * producer method with it. get(CreationalContext) creates a new CommandLine on each call and
 * registers it with the parent context when that context holds dependent instances.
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

public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Used in doCreate as a reference provider and in getDeclaringBean as an InjectableBean, so
     * the supplied object has to be both.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Yields the provider for the DefaultPicocliCommandLineFactory passed to the producer method.
     */
    private final Supplier supplier1;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(Supplier declaringProviderSupplier, Supplier supplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.supplier1 = supplier1;
            // Only CommandLine and Object are bean types; the producer class is reported through
            // getBeanClass instead.
            this.types = Sets.of(Class.forName("picocli.CommandLine", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "YSGLiyBZfk0zbamrWaShtT_rXNg";
    }

    @Override
    public Object get() {
        return this;
    }

    private CommandLine doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance is requested with a fresh context owned by this producer bean,
        // not with a child of the caller's context.
        Object declaringInstance = declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // The method argument, unlike the declaring instance, is resolved with a child of the
        // caller's context, so dependents created for it belong to this creation.
        DefaultPicocliCommandLineFactory picocliCommandLineFactory = (DefaultPicocliCommandLineFactory) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // The cast requires the declaring provider to return a PicocliCommandLineProducer; the
        // method's return value becomes the bean instance.
        return ((PicocliCommandLineProducer) declaringInstance).picocliCommandLine(picocliCommandLineFactory);
    }

    @Override
    public CommandLine create(CreationalContext creationalContext) {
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
    public CommandLine get(CreationalContext creationalContext) {
        CommandLine instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; a CommandLine is registered with the parent
        // only when the context already holds dependent instances.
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
        // Takes the same supplier as doCreate and casts its result to a bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The implementation class is CommandLine while the bean class is the declaring producer
        // class.
        return CommandLine.class;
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
        return "YSGLiyBZfk0zbamrWaShtT_rXNg".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1591358469;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the checked exception from the constructor's class lookup without declaring it.
        throw (T) thrown;
    }
}
