/*
 * Lets the container create the QuteConfig configuration object as a synthetic bean, backed by the
 * config mapping with prefix quarkus.qute. Construction fixes the bean types, a supplier of an
 * InjectionPointProvider, and a parameter map holding the prefix and the mapping type. Each get
 * calls create, which resolves the current injection point and stores it in an injection map keyed
 * by InjectionPoint with null qualifiers. It passes both maps to ConfigMappingCreator through a
 * SyntheticCreationalContextImpl. Nothing is cached here, so every get builds a new instance and,
 * when the context has dependents, links it to the parent context.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;

/*
 * Synthetic bean: io.quarkus.qute.runtime.QuteConfig [prefix=quarkus.qute, type=io.quarkus.qute.runtime.QuteConfig]
 * Types:
 *  - io.quarkus.qute.runtime.QuteConfig
 *  - java.lang.Object
 */
public class QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean
        implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    private final java.util.function.Supplier injectProviderSupplier;

    private final java.util.Map params;

    public QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            io.quarkus.arc.impl.InjectionPointProvider injectProvider = new io.quarkus.arc.impl.InjectionPointProvider();
            // The fixed-value supplier returns the same InjectionPointProvider on every call, so
            // every creation resolves the injection point through one provider.
            this.injectProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier<>(injectProvider);
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.runtime.QuteConfig", false, classLoader),
                    Object.class);
            // These parameters, prefix quarkus.qute and type QuteConfig, reach the creator through
            // the synthetic creational context built in doCreate.
            java.util.Map params = new java.util.HashMap<>();
            params.put("prefix", "quarkus.qute");
            params.put("type", Class.forName("io.quarkus.qute.runtime.QuteConfig", false,
                    Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return QuteConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuteConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public String getIdentifier() {
        return "vU_KdvSzEduBsR_LkN8dF6LgU_0";
    }

    private QuteConfig doCreate(CreationalContext creationalContext) {
        try {
            Map injectParams = new java.util.HashMap<>();
            QuteConfig instance;
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                // The lookup key pairs the InjectionPoint type with null qualifiers; this key is
                // how the injection point is stored in injectParams.
                SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
                                classLoader),
                        null);
                Object baseProvider = injectProviderSupplier.get();
                // The provider is called with a child of the incoming creational context, which
                // ties what it creates to the caller's context.
                Object value = ((InjectableReferenceProvider) baseProvider)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) baseProvider, creationalContext));
                injectParams.put(key, value);
            } catch (RuntimeException e) {
                // Failures while resolving the injection point are rewrapped with this bean's
                // identifier, so the message shows which bean failed.
                throw new RuntimeException("Error injecting synthetic injection point of bean: vU_KdvSzEduBsR_LkN8dF6LgU_0",
                        e);
            }
            try {
                // Both the fixed params and the per-call injectParams go into the synthetic
                // context the creator receives.
                instance = createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectParams));
            } catch (Exception e) {
                // Any exception from the creator becomes a CreationException that carries the bean
                // identifier and the cause's text.
                throw new CreationException("Error creating synthetic bean [vU_KdvSzEduBsR_LkN8dF6LgU_0]: " + e.toString(), e);
            }
            return instance;
        } catch (Throwable t) {
            // Throwables, including those wrapped above, leave doCreate unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public QuteConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through; only checked exceptions that escape via rethrow are
            // wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public QuteConfig get(CreationalContext creationalContext) {
        QuteConfig instance = create(creationalContext);
        // This assumes the context is a CreationalContextImpl. The new instance is linked to the
        // parent only when the context holds dependent instances, such as the injection point
        // resolved in doCreate.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    private QuteConfig createSynthetic(SyntheticCreationalContext paramCreationalContext) {
        // A new ConfigMappingCreator is built on each call, and its result is cast to QuteConfig.
        return (QuteConfig) new ConfigMappingCreator().create(paramCreationalContext);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, matching the fixed value returned by
        // getIdentifier.
        return "vU_KdvSzEduBsR_LkN8dF6LgU_0"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash keeps beans that are equal by identifier hashing alike.
        return -1541437168;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the throwable unchanged, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows any throwable as it is, checked ones included, without a
        // throws clause.
        throw (T) thrown;
    }
}
