package io.quarkus.qute.runtime;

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

/**
 * Synthetic bean for QuteRuntimeConfig; it has no getScope here, and its instances come from
 * ConfigMappingCreator.
 */
public class QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;
  
  private final Supplier supplier1;
  
  private final Map params;

  public String getIdentifier() {
    return "a62PwRYL60-QJDWO-KNbuvZXEyk";
  }

  public Object get() {
    return this;
  }

  private QuteRuntimeConfig doCreate(CreationalContext creationalContext) {
    // Mutable because the InjectionPoint reference is added below, before the synthetic context is
    // built.
    Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedReferences = new HashMap<>();
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      Class<?> injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
      // The key has type InjectionPoint and null qualifiers; the creator finds the reference under
      // this key.
      SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
      InjectableReferenceProvider<Object> irp = (InjectableReferenceProvider)this.supplier1.get();
      // A child creational context ties the InjectionPoint reference to this creation, so it can
      // be released with it.
      CreationalContextImpl<Object> cc = CreationalContextImpl.child(irp, creationalContext);
      Object ref = irp.get(cc);
      injectedReferences.put(key, ref);
    } catch (RuntimeException e) {
      // Runtime failures while getting the InjectionPoint are wrapped with this bean's identifier;
      // a missing class is rethrown unchecked.
      throw new RuntimeException("Error injecting synthetic injection point of bean: a62PwRYL60-QJDWO-KNbuvZXEyk", e);
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    } 
    SyntheticCreationalContextImpl<Object> ctx = new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectedReferences);
    try {
      return createSynthetic(ctx);
    } catch (Exception cause) {
      throw new CreationException("Error creating synthetic bean [" + 
          getIdentifier() + "]: " + cause
          .toString(), cause);
    } 
  }

  private QuteRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
    // A new ConfigMappingCreator builds each instance from the params map, with prefix and type.
    return (QuteRuntimeConfig)new ConfigMappingCreator().create(context);
  }

  public QuteRuntimeConfig create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    } 
  }

  public QuteRuntimeConfig get(CreationalContext creationalContext) {
    QuteRuntimeConfig instance = create(creationalContext);
    // The instance is recorded with the parent context only if the passed context holds dependent
    // instances; this cast requires a CreationalContextImpl.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances())
      return instance; 
    // Recording it lets destroying the parent context also release this instance and its
    // dependents.
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuteRuntimeConfig.class;
  }

  public Class getImplementationClass() {
    return QuteRuntimeConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Equality rests only on the identifier string.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null)
      return false; 
    if (obj instanceof InjectableBean)
      return "a62PwRYL60-QJDWO-KNbuvZXEyk".equals(((InjectableBean)obj).getIdentifier()); 
    return false;
  }

  public int hashCode() {
    return 1108093173;
  }

  public String toString() {
    return Beans.toString(this);
  }

  public QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // The InjectionPoint provider is made once and shared by every creation.
      this.supplier1 = new FixedValueSupplier(new InjectionPointProvider());
      this.types = Sets.of(Object.class, Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, cl));
      Map<String, Object> params = new HashMap<>();
      // The prefix and the mapping type tell ConfigMappingCreator which properties to bind and
      // into which interface.
      params.put("prefix", "quarkus.qute");
      params.put("type", Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
      this.params = params;
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
