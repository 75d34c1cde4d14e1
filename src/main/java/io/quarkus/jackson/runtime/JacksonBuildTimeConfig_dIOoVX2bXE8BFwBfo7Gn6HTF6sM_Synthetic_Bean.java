/*
 * Describes to the ArC container a synthetic bean of type JacksonBuildTimeConfig whose instance is
 * built by ConfigMappingCreator from the config prefix quarkus.jackson. The constructor resolves
 * the bean types and a params map once. create() runs doCreate, which first obtains the current
 * InjectionPoint through an InjectionPointProvider and stores it under a TypeAndQualifiers key. It
 * then wraps the caller's creational context, the params and that map in a
 * SyntheticCreationalContextImpl for createSynthetic. get(CreationalContext) goes through no scope
 * context: it builds a fresh instance on every call and records it with the parent context when
 * dependents exist.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for resolution, the config class plus Object, resolved once in the
     * constructor and returned as-is by getTypes.
     */
    private final Set types;
    /**
     * Wraps a single InjectionPointProvider in a FixedValueSupplier, so every get() on it hands
     * back that same provider object.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Parameters given to the synthetic creation context, where "prefix" and "type" tell
     * ConfigMappingCreator which mapping to build.
     */
    private final Map params;

    public JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean() {
        try {
            // Classes are loaded through the thread context class loader with initialization
            // turned off (the false argument), so resolving the types does not run static
            // initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, cl), Object.class);
            Map params = new HashMap();
            params.put("prefix", "quarkus.jackson");
            params.put("type", Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, cl));
            this.params = params;
        } catch (ClassNotFoundException e) {
            // sneakyThrow rethrows the checked ClassNotFoundException unchanged without it being
            // declared, so the constructor needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // This identifier is what equals compares, so any bean object reporting it is treated as
        // the same bean.
        return "dIOoVX2bXE8BFwBfo7Gn6HTF6sM";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so it can be handed to code that expects a
        // supplier of this bean.
        return this;
    }

    private JacksonBuildTimeConfig doCreate(CreationalContext creationalContext) {
        Map injectedReferences = new HashMap();
        try {
            // Lookup key for the injection point reference: the InjectionPoint type with null
            // qualifiers.
            SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                    Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader()), null);
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The provider is called with a child of the caller's creational context, so anything
            // it creates is tied to this bean's creation.
            injectedReferences.put(key, provider.get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (RuntimeException e) {
            // A runtime failure while resolving the injection point is rethrown with this bean's
            // identifier in the message, keeping the original as the cause.
            throw new RuntimeException("Error injecting synthetic injection point of bean: dIOoVX2bXE8BFwBfo7Gn6HTF6sM", e);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
        try {
            // Any exception from building the mapping becomes a CreationException whose message
            // carries the bean identifier and the cause's toString.
            return createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectedReferences));
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [dIOoVX2bXE8BFwBfo7Gn6HTF6sM]: " + e.toString(), e);
        }
    }

    private JacksonBuildTimeConfig createSynthetic(SyntheticCreationalContext context) {
        return (JacksonBuildTimeConfig) new ConfigMappingCreator().create(context);
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, pass through
            // unchanged; only checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public JacksonBuildTimeConfig get(CreationalContext creationalContext) {
        JacksonBuildTimeConfig instance = create(creationalContext);
        // The cast requires the caller to pass a CreationalContextImpl; when it already holds
        // dependent instances, the new instance is registered with the parent so that both are
        // released together.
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
        return JacksonBuildTimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the identifier, not the concrete class, so any InjectableBean that
        // reports the same identifier compares equal.
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        return "dIOoVX2bXE8BFwBfo7Gn6HTF6sM".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed hash value that does not depend on any instance state.
        return 1423372698;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without being declared; the
        // RuntimeException return type is never produced, but it lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
