/*
 * Describes the EngineProducer bean, which is built from six injected collaborators: a
 * QuteRecorder.QuteContext, QuteConfig, QuteRuntimeConfig, ContentTypes, LaunchMode and
 * LocalesBuildTimeConfig. Each comes from the reference provider returned by the matching
 * constructor supplier, is resolved in that order under a child creational context, and is handed
 * to the EngineProducer constructor. The bean is singleton scoped: get goes through the active
 * Singleton context, which calls create only while it holds no instance. Equality and hashing rest
 * on the fixed identifier.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Suppliers one to six must yield providers for the constructor arguments in exactly the order
     * doCreate casts them; a mismatched order fails with ClassCastException during creation.
     */
    private final Supplier supplier1;
    private final Supplier supplier2;
    private final Supplier supplier3;
    private final Supplier supplier4;
    private final Supplier supplier5;
    private final Supplier supplier6;

    public EngineProducer_Bean(Supplier supplier1, Supplier supplier2, Supplier supplier3, Supplier supplier4, Supplier supplier5, Supplier supplier6) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
            this.supplier3 = supplier3;
            this.supplier4 = supplier4;
            this.supplier5 = supplier5;
            this.supplier6 = supplier6;
            // The types are EngineProducer, loaded through the thread's context loader without
            // initialization, plus Object.
            this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.EngineProducer", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "c3cenFwrKykFWi_m_t25WYKmraA";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The suppliers are dereferenced here rather than in the constructor, so each provider is
     * obtained at creation time.
     */
    private EngineProducer doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // Each dependency is fetched under a child of the incoming creational context, so
        // dependent objects made for it are tracked with this creation.
        QuteRecorder.QuteContext quteContext = (QuteRecorder.QuteContext) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) supplier2.get();
        QuteConfig quteConfig = (QuteConfig) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) supplier3.get();
        QuteRuntimeConfig quteRuntimeConfig = (QuteRuntimeConfig) provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        InjectableReferenceProvider provider4 = (InjectableReferenceProvider) supplier4.get();
        ContentTypes contentTypes = (ContentTypes) provider4.get(CreationalContextImpl.child(provider4, creationalContext));
        InjectableReferenceProvider provider5 = (InjectableReferenceProvider) supplier5.get();
        LaunchMode launchMode = (LaunchMode) provider5.get(CreationalContextImpl.child(provider5, creationalContext));
        InjectableReferenceProvider provider6 = (InjectableReferenceProvider) supplier6.get();
        LocalesBuildTimeConfig localesBuildTimeConfig = (LocalesBuildTimeConfig) provider6.get(CreationalContextImpl.child(provider6, creationalContext));
        // If any provider above throws, no EngineProducer is built and the failure surfaces
        // through create.
        return new EngineProducer(quteContext, quteConfig, quteRuntimeConfig, contentTypes, launchMode, localesBuildTimeConfig);
    }

    @Override
    public EngineProducer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public EngineProducer get(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl for this bean is used, so the caller's context plays no
        // part when the singleton is first made.
        return (EngineProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        return "c3cenFwrKykFWi_m_t25WYKmraA".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1142713000;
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
