package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;
import io.quarkus.qute.RenderedResults;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean for TemplateProducer with singleton scope; it builds the producer by constructor injection.
 */
public class TemplateProducer_Bean implements InjectableBean, Supplier {
  private final Set types;
  
  private final Supplier supplier1;
  
  private final Supplier supplier2;
  
  private final Supplier supplier3;
  
  private final Supplier supplier4;
  
  private final Supplier supplier5;

  public String getIdentifier() {
    return "8bMErVHgSawapF2GbNnT9DOkSWM";
  }

  public Object get() {
    return this;
  }

  /**
   * The order of these lookups follows TemplateProducer's constructor arguments: engine, context,
   * content types, launch mode, rendered results.
   */
  private TemplateProducer doCreate(CreationalContext creationalContext) {
    InjectableReferenceProvider<Engine> irp = (InjectableReferenceProvider)this.supplier1.get();
    // Each dependency gets its own child creational context under the parent, so dependents
    // obtained here are released with it.
    CreationalContextImpl<Engine> cc = CreationalContextImpl.child(irp, creationalContext);
    Engine engine = irp.get(cc);
    InjectableReferenceProvider<QuteRecorder.QuteContext> irp1 = (InjectableReferenceProvider)this.supplier2.get();
    CreationalContextImpl<QuteRecorder.QuteContext> cc1 = CreationalContextImpl.child(irp1, creationalContext);
    QuteRecorder.QuteContext quteContext = irp1.get(cc1);
    InjectableReferenceProvider<ContentTypes> irp2 = (InjectableReferenceProvider)this.supplier3.get();
    CreationalContextImpl<ContentTypes> cc2 = CreationalContextImpl.child(irp2, creationalContext);
    ContentTypes contentTypes = irp2.get(cc2);
    InjectableReferenceProvider<LaunchMode> irp3 = (InjectableReferenceProvider)this.supplier4.get();
    CreationalContextImpl<LaunchMode> cc3 = CreationalContextImpl.child(irp3, creationalContext);
    LaunchMode launchMode = irp3.get(cc3);
    InjectableReferenceProvider<Instance<RenderedResults>> irp4 = (InjectableReferenceProvider)this.supplier5.get();
    CreationalContextImpl<Instance<RenderedResults>> cc4 = CreationalContextImpl.child(irp4, creationalContext);
    // The Instance is a lazy handle: RenderedResults beans are looked up only when it is used, and
    // may be absent.
    Instance<RenderedResults> renderedResultsInstance = irp4.get(cc4);
    TemplateProducer instance = new TemplateProducer(engine, quteContext, contentTypes, launchMode, renderedResultsInstance);
    return instance;
  }

  public TemplateProducer create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    } 
  }

  public TemplateProducer get(CreationalContext creationalContext) {
    ArcContainer arcContainer = Arc.container();
    CreationalContextImpl<TemplateProducer> ic = new CreationalContextImpl(this);
    // The Singleton context calls create only for the first request; later calls return the stored
    // instance.
    TemplateProducer instance = (TemplateProducer)arcContainer.getActiveContext(Singleton.class).get(this, ic);
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return TemplateProducer.class;
  }

  /**
   * Never suppressed, so this bean always takes part in resolution.
   */
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to any InjectableBean that reports the same identifier.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null)
      return false; 
    if (obj instanceof InjectableBean)
      return "8bMErVHgSawapF2GbNnT9DOkSWM".equals(((InjectableBean)obj).getIdentifier()); 
    return false;
  }

  /**
   * Fixed hash, in line with equality comparing only the identifier.
   */
  public int hashCode() {
    return 1247017896;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * The four suppliers must provide, in order, the Engine, QuteContext, ContentTypes and
   * LaunchMode references; they come from whoever builds this bean.
   */
  public TemplateProducer_Bean(Supplier supplier1, Supplier supplier2, Supplier supplier3, Supplier supplier4) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.supplier1 = supplier1;
      this.supplier2 = supplier2;
      this.supplier3 = supplier3;
      this.supplier4 = supplier4;
      // Instance<RenderedResults> with default qualifiers is built here rather than passed in; the
      // 4 is handed to InstanceProvider as it stands.
      this.supplier5 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName("io.quarkus.qute.RenderedResults", false, Thread.currentThread().getContextClassLoader()) }, null), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 4, false));
      // The bean types are exactly TemplateProducer and Object.
      this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.TemplateProducer", false, cl), Object.class);
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
