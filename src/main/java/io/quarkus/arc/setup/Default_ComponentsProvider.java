/*
 * Assembles the full set of dependency-injection components for the container (bean objects,
 * observer objects, bootstrap class names, qualifier names, nonbinding qualifier members and scope
 * handlers) and returns them in one Components value. getComponents fills a local HashMap of beans
 * keyed by string identifiers through addBeans_1 and addBeans_2, then builds observers through
 * addObservers_1, which reads beans back out of that same map. A bean that depends on another
 * receives it as a Supplier fetched from the map by key, so each bean must be put before any later
 * constructor looks it up. The map is local to each call, so every call builds new bean and
 * observer objects.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Bean;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU;
import io.quarkus.arc.runtime.LaunchModeProducer_Bean;
import io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean;
import io.quarkus.cli.Main_Bean;
import io.quarkus.cli.QuarkusCli_Bean;
import io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean;
import io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.qute.i18n.MessageBundles_Bean;
import io.quarkus.qute.i18n.MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y;
import io.quarkus.qute.i18n.MessageTemplateLocator_Bean;
import io.quarkus.qute.runtime.ContentTypes_Bean;
import io.quarkus.qute.runtime.EngineProducer_Bean;
import io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo;
import io.quarkus.qute.runtime.EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q;
import io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean;
import io.quarkus.qute.runtime.QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRecorder_QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean;
import io.quarkus.qute.runtime.TemplateProducer_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean;
import io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Bean;
import io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E;
import io.quarkus.runtime.LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Holds no fields. All state lives in locals of getComponents, so repeated calls do not share bean
 * or observer instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  /**
   * The currentContextFactory argument is not read here. Scope handling comes only from the scopes
   * map built below.
   */
  @Override
  public Components getComponents(CurrentContextFactory currentContextFactory) {
    // Raw map from a string identifier to a bean object. HashMap.put replaces on a duplicate key,
    // so reusing an identifier would silently drop the earlier bean and any later lookup would
    // return the newer one.
    Map beans = new HashMap();

    // Both bean batches must run before addObservers_1, because observers look up their declaring
    // beans in this map by key.
    addBeans_1(beans);
    addBeans_2(beans);
    List observers = new ArrayList();
    // Runs after both bean batches. If it ran before them, every lookup in it would return null
    // and each observer would be built around a null Supplier.
    addObservers_1(beans, observers);
    // Stays empty here, so the container receives no removed beans.
    Collection removedBeans = new ArrayList();
    // Holds three annotation or class names, passed to the container as strings rather than Class
    // objects.
    Set bootstrapClasses = new HashSet();
    bootstrapClasses.add("jakarta.enterprise.context.control.ActivateRequestContext");
    bootstrapClasses.add("io.quarkus.arc.Lock");
    bootstrapClasses.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
    // Stays empty, so no context providers are registered through this map.
    Map contextProviders = new HashMap();
    // HashMap.values() is a live view backed by the map, and its iteration order follows hashing
    // rather than insertion order.
    Collection beansColl=beans.values();
    Set emptyObservers= Collections.emptySet();
    // Built around an empty set, so this supplier has no observers to hand out.
    Supplier emptyObserversSupplier = new FixedValueSupplier(emptyObservers);
    // Holds 20 qualifier annotation names as strings. A HashSet ignores any duplicate add.
    Set qualifiers = new HashSet();
    qualifiers.add("jakarta.enterprise.inject.Any");
    qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
    qualifiers.add("io.quarkus.netty.MainEventLoopGroup");
    qualifiers.add("jakarta.enterprise.inject.Default");
    qualifiers.add("io.quarkus.picocli.runtime.annotations.TopCommand");
    qualifiers.add("io.quarkus.arc.log.LoggerName");
    qualifiers.add("jakarta.enterprise.inject.Decorated");
    qualifiers.add("io.quarkus.qute.Location");
    qualifiers.add("io.quarkus.runtime.annotations.CommandLineArguments");
    qualifiers.add("io.quarkus.arc.All");
    qualifiers.add("jakarta.enterprise.inject.Intercepted");
    qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperty");
    qualifiers.add("io.quarkus.netty.BossEventLoopGroup");
    qualifiers.add("jakarta.enterprise.context.Initialized");
    qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperties");
    qualifiers.add("io.quarkus.qute.i18n.Localized");
    qualifiers.add("jakarta.enterprise.context.Destroyed");
    qualifiers.add("io.quarkus.arc.impl.Identified");
    qualifiers.add("io.smallrye.common.annotation.Identifier");
    qualifiers.add("jakarta.inject.Named");
    // Maps a qualifier name to the set of its members that are nonbinding, which under CDI rules
    // are left out when qualifiers are compared. Only the value member of io.quarkus.qute.Location
    // is listed.
    Map qualifierNonbindingMembers = new HashMap();
    Set nonbindingMembers = new HashSet();
    nonbindingMembers.add("value");
    qualifierNonbindingMembers.put("io.quarkus.qute.Location",nonbindingMembers);
    // Keys are scope annotation classes and values are the handler objects for those scopes.
    // Exactly two scopes, application and request, are registered.
    Map scopes = new HashMap();
    Default_ComponentsProvider$$function$$1 applicationScopedComponent = new Default_ComponentsProvider$$function$$1();
    scopes.put(ApplicationScoped.class,applicationScopedComponent);
    Default_ComponentsProvider$$function$$2 requestScopedComponent = new Default_ComponentsProvider$$function$$2();
    scopes.put(RequestScoped.class,requestScopedComponent);
    // Hands over the collections built above in the order the Components constructor takes them.
    // Note the qualifier map comes before the qualifier set.
    return new Components(beansColl,observers,removedBeans,bootstrapClasses,contextProviders,emptyObserversSupplier,qualifierNonbindingMembers,qualifiers,scopes);}
  /**
   * The raw Map turns each put into an unchecked call, which this annotation silences. The casts
   * to Supplier are plain runtime casts.
   */
  @SuppressWarnings("unchecked")
  private void addBeans_1(Map beans) {
    // Beans with no dependencies are put first so that later constructors can fetch them. Within
    // this method, every get follows the put of the same key.
    beans.put("5pjiGQNqKHSnVAGqd2Azxof6LvY",new PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
    beans.put("7CdlftOjU7bn-NS0rAbXVTF2YfA",new JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
    beans.put("OzSSXGfyttSZeVtD9RnrdQlzAK0",new QuteRecorder_QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean());
    beans.put("QS_HLtfWOML5ehzHnperOoQtAeE",new PicocliCommandLineProducer_Bean());
    beans.put("_gC3WMTGUKP_WWMm7elqIUDEA1o",new LaunchModeProducer_Bean());
    beans.put("a62PwRYL60-QJDWO-KNbuvZXEyk",new QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean());
    // Fetches the bean put two lines above and passes it on as a Supplier. If this lookup ran
    // before that put, it would return null, and the cast would let null through to the
    // constructor.
    Object launchModeProducer = beans.get("_gC3WMTGUKP_WWMm7elqIUDEA1o");
    beans.put("aXyZ9ShMJAfk_4WkzrAQenonsPM",new LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean((Supplier) launchModeProducer));
    beans.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM",new JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
    beans.put("hgtjiRE_VbWZjt-phzFfB02a69U",new LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean());
    // Taken from the put at the top of this method. The same object is fetched again further down
    // for the command-line producer method, so both producer-method beans share one declaring
    // bean.
    Object picocliCommandLineProducer = beans.get("QS_HLtfWOML5ehzHnperOoQtAeE");
    beans.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q",new PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean((Supplier) picocliCommandLineProducer));
    beans.put("vU_KdvSzEduBsR_LkN8dF6LgU_0",new QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean());
    // Fetched right after its put because ContentTypes_Bean needs it at construction.
    Object quteConfig = beans.get("vU_KdvSzEduBsR_LkN8dF6LgU_0");
    beans.put("YBbow-CTndltOLvZikhrazhFZH4",new ContentTypes_Bean((Supplier) quteConfig));
    // Gathers the six inputs for EngineProducer_Bean. The order of the Supplier arguments must
    // match its constructor, since all six are typed only as raw Supplier and a swap would still
    // compile.
    Object quteContext = beans.get("OzSSXGfyttSZeVtD9RnrdQlzAK0");
    Object quteConfig2 = beans.get("vU_KdvSzEduBsR_LkN8dF6LgU_0");
    Object quteRuntimeConfig = beans.get("a62PwRYL60-QJDWO-KNbuvZXEyk");
    Object contentTypes = beans.get("YBbow-CTndltOLvZikhrazhFZH4");
    Object launchMode = beans.get("aXyZ9ShMJAfk_4WkzrAQenonsPM");
    Object localesBuildTimeConfig = beans.get("hgtjiRE_VbWZjt-phzFfB02a69U");
    beans.put("c3cenFwrKykFWi_m_t25WYKmraA",new EngineProducer_Bean((Supplier) quteContext,(Supplier) quteConfig2,(Supplier) quteRuntimeConfig,(Supplier) contentTypes,(Supplier) launchMode,(Supplier) localesBuildTimeConfig));
    Object picocliConfiguration = beans.get("5pjiGQNqKHSnVAGqd2Azxof6LvY");
    Object picocliFactory = beans.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q");
    beans.put("jBBdr-TWsCftj7PB-J_gb7jITh8",new DefaultPicocliCommandLineFactory_Bean((Supplier) picocliConfiguration,(Supplier) picocliFactory));
    // The engine producer-method bean can only be built after EngineProducer_Bean (put just
    // above), and TemplateProducer_Bean in turn needs this engine bean. So these three puts must
    // keep this relative order.
    Object engineProducer = beans.get("c3cenFwrKykFWi_m_t25WYKmraA");
    beans.put("9MWzc8HR2ZbF0Bt-y2a4HYbiqJA",new EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean((Supplier) engineProducer));
    Object picocliCommandLineProducer2 = beans.get("QS_HLtfWOML5ehzHnperOoQtAeE");
    Object picocliCommandLineFactory = beans.get("jBBdr-TWsCftj7PB-J_gb7jITh8");
    beans.put("YSGLiyBZfk0zbamrWaShtT_rXNg",new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean((Supplier) picocliCommandLineProducer2,(Supplier) picocliCommandLineFactory));
    // Repeated lookups of the same key, such as quteContext2 and quteContext, return the same
    // object, so dependents share one bean instance.
    Object engine = beans.get("9MWzc8HR2ZbF0Bt-y2a4HYbiqJA");
    Object quteContext2 = beans.get("OzSSXGfyttSZeVtD9RnrdQlzAK0");
    Object contentTypes2 = beans.get("YBbow-CTndltOLvZikhrazhFZH4");
    Object launchMode2 = beans.get("aXyZ9ShMJAfk_4WkzrAQenonsPM");
    beans.put("8bMErVHgSawapF2GbNnT9DOkSWM",new TemplateProducer_Bean((Supplier) engine,(Supplier) quteContext2,(Supplier) contentTypes2,(Supplier) launchMode2));
    // Has no constructor inputs here, but addObservers_1 later looks it up by this key for its two
    // observers.
    beans.put("-u6cgssHA7nCg7cbrkiXE18ig04",new MessageBundles_Bean());
    Object templateProducer = beans.get("8bMErVHgSawapF2GbNnT9DOkSWM");
    beans.put("FyEy9JW2SD-gQRNyDzFSem6CwdQ",new TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean((Supplier) templateProducer));
    Object picocliFactory2 = beans.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q");
    // Reuses the picocliFactory producer-method bean put earlier in this method.
    beans.put("H9gy98d-ClgDaX5OoFSCKdJicaM",new QuarkusCli_Bean((Supplier) picocliFactory2));
    Object picocliCommandLine = beans.get("YSGLiyBZfk0zbamrWaShtT_rXNg");
    // Depends on the picocliCommandLine producer-method bean, which itself needs the command-line
    // factory bean. This gives a three-step chain that must stay in put order.
    beans.put("KoSorlWEfMnsQG-rPOFi1g8F84M",new PicocliRunner_Bean((Supplier) picocliCommandLine));
    Object templateProducer2 = beans.get("8bMErVHgSawapF2GbNnT9DOkSWM");
    beans.put("LtRJcnjcldOO7rviEAp_bX0O0Xw",new TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean((Supplier) templateProducer2));
    // Also read back by key in addObservers_1 for the configureEngine observer.
    beans.put("UvUXV-rn6achslW_qrinoD0PkYY",new MissingCacheConfigurator_Bean());
    beans.put("Ux0zDH8EoQEPxDg3JajLCEXpvp8",new Main_Bean());
    // Read back by key in addObservers_1 for the onStart observer.
    beans.put("WxzLIHPHdOBXTdptDUEqyye3xzs",new ConfigStaticInitValues_Bean());
    beans.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI",new EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
    // Both dependencies were put near the top of this method, so they are present when this lookup
    // runs.
    Object jacksonBuildTimeConfig = beans.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM");
    Object jacksonSupport = beans.get("7CdlftOjU7bn-NS0rAbXVTF2YfA");
    beans.put("jcWMwRKAZbXLN6lZ21FeueWFCU8",new ConfigurationCustomizer_Bean((Supplier) jacksonBuildTimeConfig,(Supplier) jacksonSupport));
    beans.put("kvHDo4zTYet60nqf5jJO26V0iuE",new EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
    beans.put("nGQSPoU0mrMYWLu586fbJU5BNwI",new Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
    // The last bean of this batch. Nothing in this method reads it back.
    beans.put("vNW1kPsra8rlm9ht4beAKd9l8FI",new DefaultAsyncObserverExceptionHandler_Bean());
  }

  /**
   * Adds a single bean with no dependencies. It runs after addBeans_1, so a later bean batch could
   * look up any bean from the first one.
   */
  @SuppressWarnings("unchecked")
  private void addBeans_2(Map beans) {
    beans.put("zpdIxr8fWPFoe1ADOl0-NRSWDjQ",new MessageTemplateLocator_Bean());
  }

  /**
   * Each observer takes its declaring bean as a Supplier, looked up by the same key used in
   * addBeans_1. A mistyped key would yield null rather than an error at this point.
   */
  @SuppressWarnings("unchecked")
  private void addObservers_1(Map beans,List observers) {
    // Two separate lookups of one key give both MessageBundles observers the same bean object.
    Object messageBundles = beans.get("-u6cgssHA7nCg7cbrkiXE18ig04");
    observers.add(new MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0((Supplier) messageBundles));
    Object messageBundles2 = beans.get("-u6cgssHA7nCg7cbrkiXE18ig04");
    observers.add(new MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y((Supplier) messageBundles2));
    Object configStaticInitValues = beans.get("WxzLIHPHdOBXTdptDUEqyye3xzs");
    observers.add(new ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((Supplier) configStaticInitValues));
    Object missingCacheConfigurator = beans.get("UvUXV-rn6achslW_qrinoD0PkYY");
    observers.add(new MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E((Supplier) missingCacheConfigurator));
    // Same bean object that EngineProducer_ProducerMethod_getEngine received as its Supplier in
    // addBeans_1.
    Object engineProducer = beans.get("c3cenFwrKykFWi_m_t25WYKmraA");
    observers.add(new EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q((Supplier) engineProducer));
    // The only observer built without a bean Supplier. Six observers are added in all, in this
    // list order.
    observers.add(new EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo());
  }
}
