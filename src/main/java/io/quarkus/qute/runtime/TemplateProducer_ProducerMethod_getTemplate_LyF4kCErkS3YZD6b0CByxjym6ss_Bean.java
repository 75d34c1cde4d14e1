/*
 * Describes a Template bean produced by TemplateProducer.getTemplate and qualified with a Location
 * literal and Any. Creation fetches the declaring TemplateProducer through its supplier and takes
 * the InjectionPoint being served from an InjectionPointProvider. It then calls getTemplate with
 * that point. Each get yields a new Template, registered with the caller's creational context when
 * that context tracks dependents.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Location;
import io.quarkus.qute.Template;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier supplier1;
    /**
     * The qualifiers reported to the container for matching injection points; the
     * getDefaultTemplate bean in this package does not override getQualifiers.
     */
    private final Set qualifiers;

    public TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // A single InjectionPointProvider is wrapped and reused by every creation.
            this.supplier1 = new FixedValueSupplier(new InjectionPointProvider());
            this.qualifiers = Sets.of(Location.Literal.of(""), Any.Literal.INSTANCE);
            // The types are Template, loaded through the thread's context loader without
            // initialization, plus Object; a missing class is rethrown unchecked below.
            this.types = Sets.of(Class.forName("io.quarkus.qute.Template", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "FyEy9JW2SD-gQRNyDzFSem6CwdQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private Template doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The TemplateProducer is obtained under a new context owned by this bean, so it is not
        // attached to the caller's dependents.
        Object declaringInstance = declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // A child of the caller's context is used for the injection point lookup, so anything it
        // creates is tracked with this Template's creation.
        InjectionPoint injectionPoint = (InjectionPoint) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return ((TemplateProducer) declaringInstance).getTemplate(injectionPoint);
    }

    @Override
    public Template create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions from getTemplate propagate as they are; checked ones are
            // wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Template get(CreationalContext creationalContext) {
        // There is no caching: every call invokes getTemplate afresh.
        Template instance = create(creationalContext);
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TemplateProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Template.class;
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
        // Any InjectableBean with the same identifier is equal to this one, whatever its class.
        return "FyEy9JW2SD-gQRNyDzFSem6CwdQ".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -298252414;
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
