/*
 * Describes the bean for the LaunchMode value returned by LaunchModeProducer.mode(). Each creation
 * gets the declaring bean from the supplier and obtains a producer instance under a fresh context.
 * It then calls mode(), destroys that producer instance, and returns the value. The type set lists
 * LaunchMode together with the supertypes an enum type carries, and equality, as in the declaring
 * bean, depends only on the identifier.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is an implementation of {@link InjectableBean} for the {@link LaunchMode} bean.
 *
 */
public class LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The supplied object is cast to InjectableReferenceProvider in doCreate and to InjectableBean
     * in doCreate and getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;

    public LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // For the enum LaunchMode this gives six types: LaunchMode, Serializable,
            // Enum<LaunchMode>, Constable, Object and Comparable<LaunchMode>. Each generic type is
            // built with no owner type.
            this.types = Sets.of(Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader), Serializable.class, new ParameterizedTypeImpl(Enum.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader) }, null), Constable.class, Object.class, new ParameterizedTypeImpl(Comparable.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader) }, null));
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "aXyZ9ShMJAfk_4WkzrAQenonsPM";
    }

    @Override
    public Object get() {
        return this;
    }

    private LaunchMode doCreate(CreationalContext creationalContext) {
        // This is a new context owned by this bean, not the caller's, so the producer instance and
        // any dependents it has are tied to this context for the destroy call below.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        InjectableReferenceProvider provider = (InjectableReferenceProvider)declaringProviderSupplier.get();
        Object declaringInstance = provider.get(ctx);
        // Assumes the provider returns a LaunchModeProducer; the producer instance is destroyed
        // right after mode() returns, so only the enum value outlives this call.
        LaunchMode ret = ((LaunchModeProducer)declaringInstance).mode();
        ((InjectableBean)provider).destroy(declaringInstance, ctx);
        return ret;
    }

    @Override
    public LaunchMode create(CreationalContext creationalContext) {
    	try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions reach here and are wrapped; runtime exceptions from the
            // producer or the supplier were rethrown as is above.
            throw new CreationException(e);
        }
    }

    @Override
    public LaunchMode get(CreationalContext creationalContext) {
        LaunchMode instance = create(creationalContext);
        // As in the declaring bean, the cast requires a CreationalContextImpl, and the value is
        // registered with the parent only when that context has dependents.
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
        // Asks the supplier again on every call rather than caching its result.
        return (InjectableBean) (declaringProviderSupplier.get());
    }

    @Override
    public Class getBeanClass() {
        return LaunchModeProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The implementation class is the produced type, while getBeanClass reports the declaring
        // producer class.
        return LaunchMode.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
            // Equality rests on the identifier alone, matching any InjectableBean that reports it.
            return "aXyZ9ShMJAfk_4WkzrAQenonsPM".equals(((InjectableBean) object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2090776348;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure lets the checked ClassNotFoundException from the constructor escape without
        // being declared.
        throw (T) thrown;
    }

}
