package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Bean for QuteRecorder.QuteContext with singleton scope, whose instance comes from a provider
 * function registered in ArcRecorder.syntheticBeanProviders under a fixed key.
 */
public class QuteRecorder_QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;
  private final Map params;

  public String getIdentifier() {
    return "OzSSXGfyttSZeVtD9RnrdQlzAK0";
  }

  /**
   * The Supplier view hands out this bean object itself, not a bean instance.
   */
  public Object get() {
    return this;
  }

  private QuteRecorder.QuteContext doCreate(CreationalContext creationalContext) {
    Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedReferences = Collections.emptyMap();
    // No injection points and no params, so the context carries only the parent creational context
    // and two empty maps.
    SyntheticCreationalContextImpl<Object> ctx = new SyntheticCreationalContextImpl<>(creationalContext, this.params, injectedReferences);
    try {
      return createSynthetic(ctx);
    } catch (Exception cause) {
      throw new CreationException("Error creating synthetic bean [" + 
          getIdentifier() + "]: " + cause
          .toString(), cause);
    } 
  }

  private QuteRecorder.QuteContext createSynthetic(SyntheticCreationalContext context) {
    // The key must match the one the provider was stored under; a different key finds nothing and
    // creation fails.
    Object provider = ArcRecorder.syntheticBeanProviders.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
    if (provider != null) {
      return (QuteRecorder.QuteContext)((Function)provider).apply(context);
    }
    // Reached when no provider is stored under the key yet, so asking for the bean before that
    // fails here.
    throw new CreationException("Synthetic bean instance for io.quarkus.qute.runtime.QuteRecorder$QuteContext not initialized yet: io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
  }

  public QuteRecorder.QuteContext create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged; only checked ones get wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    } 
  }

  public QuteRecorder.QuteContext get(CreationalContext creationalContext) {
    ArcContainer arcContainer = Arc.container();
    CreationalContextImpl<QuteRecorder.QuteContext> ic = new CreationalContextImpl(this);
    // Creation goes through the active Singleton context, so create runs only when that context
    // holds no instance yet.
    QuteRecorder.QuteContext instance = (QuteRecorder.QuteContext)arcContainer.getActiveContext(Singleton.class).get(this, ic);
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return QuteRecorder.QuteContext.class;
  }

  public Class getImplementationClass() {
    return QuteRecorder.QuteContext.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
   * counts as equal.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null)
      return false; 
    if (obj instanceof InjectableBean)
      return "OzSSXGfyttSZeVtD9RnrdQlzAK0".equals(((InjectableBean)obj).getIdentifier()); 
    return false;
  }

  /**
   * Fixed hash, in line with equals comparing only the identifier.
   */
  public int hashCode() {
    return 890285305;
  }

  public String toString() {
    return Beans.toString(this);
  }

  public QuteRecorder_QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loading with initialize=false through the context class loader resolves the class without
      // running its static initializers. The bean types are exactly QuteContext and Object.
      this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, cl), Object.class);
      this.params = Collections.emptyMap();
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
