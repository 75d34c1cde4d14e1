/*
 * Registers LocalesBuildTimeConfig as a synthetic injectable bean whose instance is built by
 * ConfigMappingCreator from a map naming the config prefix and the mapped type. The constructor
 * resolves the bean types and parameters once, through the thread context class loader. The call
 * chain runs get(ctx), then create, then doCreate, which prepares an InjectionPoint reference and
 * wraps everything in a SyntheticCreationalContextImpl for createSynthetic. Bean identity rests
 * only on the fixed identifier string shared by getIdentifier and equals.
 */
package io.quarkus.runtime;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean
        implements
        InjectableBean<LocalesBuildTimeConfig>,
        Supplier<Object> {

    /**
     * Bean types reported by getTypes: the config interface and Object.
     */
    private final Set<Type> types;
    /**
     * Wrapped in a FixedValueSupplier, so every creation reuses the one InjectionPointProvider
     * made in the constructor.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;
    /**
     * Parameters ConfigMappingCreator reads through the synthetic context: prefix "quarkus" and
     * the mapped type's Class.
     */
    private final Map<String, Object> params;

    public LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            // Passing false to Class.forName loads the type through the context loader without
            // running its static initializer.
            this.types = Sets.of(
                    Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl),
                    Object.class);

            Map<String, Object> params = new HashMap<>();
            params.put("prefix", "quarkus");
            params.put("type", Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false,
                    Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (ClassNotFoundException e) {
            // rethrow lets the checked ClassNotFoundException leave the constructor without being
            // wrapped.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "hgtjiRE_VbWZjt-phzFfB02a69U";
    }

    /**
     * Supplier view of the bean: returns this bean object, not a config instance.
     */
    public Object get() {
        return this;
    }

    private LocalesBuildTimeConfig doCreate(CreationalContext creationalContext) throws ClassNotFoundException {

        // Gets exactly one entry, keyed by the InjectionPoint type with null qualifiers.
        Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
                    classLoader);
            TypeAndQualifiers key = new TypeAndQualifiers(injectionPointClass, null);
            InjectableReferenceProvider provider = injectProviderSupplier.get();
            Object reference = provider
                    .get(CreationalContextImpl.child(provider, creationalContext));
            injectionPoints.put(key, reference);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting synthetic injection point of bean: hgtjiRE_VbWZjt-phzFfB02a69U", e);
        }

        SyntheticCreationalContext<LocalesBuildTimeConfig> synCreationalContext = new SyntheticCreationalContextImpl<LocalesBuildTimeConfig>(
                creationalContext, params, injectionPoints);

        try {

            return createSynthetic(synCreationalContext);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
        }

    }

    private LocalesBuildTimeConfig createSynthetic(SyntheticCreationalContext<LocalesBuildTimeConfig> context) {
        BeanCreator beanCreator = new ConfigMappingCreator();

        return (LocalesBuildTimeConfig) beanCreator.create(context);
    }

    public LocalesBuildTimeConfig create(CreationalContext creationalContext) {

        try {

            return doCreate(creationalContext);

        } catch (Exception e) {
            // RuntimeExceptions, including CreationExceptions from doCreate, pass through as they
            // are; only checked exceptions such as ClassNotFoundException get a new
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }

    }

    @Override
    public LocalesBuildTimeConfig get(CreationalContext ctx) {
        LocalesBuildTimeConfig instance = create(ctx);
        // The cast requires ctx to be a CreationalContextImpl. With no dependent instances the
        // instance is returned as is; otherwise it is first recorded with the parent context.
        if (!((CreationalContextImpl<?>) ctx).hasDependentInstances()) {
            return instance;
        }

        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;

    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getBeanClass() {
        return LocalesBuildTimeConfig.class;
    }

    public Class<?> getImplementationClass() {
        return LocalesBuildTimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Class is ignored: any InjectableBean reporting the same identifier is equal, which is
        // why hashCode can be a constant.
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return "hgtjiRE_VbWZjt-phzFfB02a69U".equals(((InjectableBean<?>) o).getIdentifier());
    }

    public int hashCode() {
        // Constant, so it stays consistent with equals, which depends on nothing but the fixed
        // identifier.
        return -635993361;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
