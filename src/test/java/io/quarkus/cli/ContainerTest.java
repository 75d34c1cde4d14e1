/*
 * Boots the bean container through Arc.initialize and checks what the generated components
 * provide. Before booting, the configuration from Main.config is registered for the current class
 * loader. start can register the synthetic provider for the Qute context. stop shuts the container
 * down, releases the configuration and clears the profile property, so every test starts from an
 * uninitialized container. The tests cover component counts, launch mode by profile, and the
 * Engine with its client proxy. They also cover the observers that build the Engine on
 * StartupEvent, template clearing on ShutdownEvent, the Qute config mapping and recorder-backed
 * beans.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.Components;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.Default_ComponentsProvider;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.picocli.runtime.PicocliRunner;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy;
import io.quarkus.qute.Location;
import io.quarkus.qute.Template;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.qute.runtime.TemplateProducer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ContainerTest {

    /**
     * The Engine producer bean's identifier, which ApplicationScopedContextInstancesTest also uses
     * as a slot key.
     */
    private static final String ENGINE = "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA";

    private SmallRyeConfig config;

    /**
     * ArcRecorder.syntheticBeanProviders is static and outlives a single test. The Qute provider
     * is therefore put in or removed before initialize, so a provider from an earlier test never
     * leaks in.
     */
    private ArcContainer start(boolean quteContext) {
        config = Main.config();
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        if (quteContext) {
            ArcRecorder.syntheticBeanProviders.put(Main.QUTE_CONTEXT_KEY, context -> new QuteRecorder.QuteContext());
        } else {
            ArcRecorder.syntheticBeanProviders.remove(Main.QUTE_CONTEXT_KEY);
        }
        return Arc.initialize();
    }

    @AfterEach
    void stop() {
        // Arc.shutdown destroys the context instances and clears the static container, so the next
        // start builds a new container.
        Arc.shutdown();
        ConfigProviderResolver.instance().releaseConfig(config);
        System.clearProperty("quarkus.profile");
    }

    private static <T> T get(ArcContainer container, Class<T> type) {
        return container.<T> select(type).get();
    }

    @Test
    void providerHandsOverAllBeansObserversAndBothScopes() {
        Components components = new Default_ComponentsProvider().getComponents(null);
        // These counts must be updated whenever a bean or observer is added to or removed from the
        // generated components.
        assertEquals(31, components.getBeans().size());
        assertEquals(6, components.getObservers().size());
        assertEquals(2, components.getScopes().size());
        // Each scope entry is a supplier, and calling get checks that it builds a store.
        assertNotNull(components.getScopes().get(ApplicationScoped.class).get());
        assertNotNull(components.getScopes().get(RequestScoped.class).get());
    }

    @Test
    void launchModeFollowsTheProfile() {
        assertEquals(LaunchMode.NORMAL, get(start(true), LaunchMode.class));
        // stop is called by hand because initialize reuses an existing container. Without it, the
        // second start would keep the prod container instead of reading the dev profile.
        stop();
        System.setProperty("quarkus.profile", "dev");
        assertEquals(LaunchMode.DEVELOPMENT, get(start(true), LaunchMode.class));
    }

    @Test
    void engineIsAClientProxyOfOneEngineBuiltAtStartThatFindsTemplatesBySuffix() {
        ArcContainer container = start(true);
        InjectableBean<?> bean = container.bean(ENGINE);
        InjectableContext applicationContext = container.getActiveContext(ApplicationScoped.class);
        InjectableContext singletons = container.getActiveContext(Singleton.class);
        List<InjectableBean<?>> observing = List.of(container.bean("-u6cgssHA7nCg7cbrkiXE18ig04"),
                container.bean("UvUXV-rn6achslW_qrinoD0PkYY"), container.bean("WxzLIHPHdOBXTdptDUEqyye3xzs"));
        // Before any event neither the engine nor the three observing singletons exist, so these
        // beans are created lazily.
        assertNull(applicationContext.get(bean));
        observing.forEach(observer -> assertNull(singletons.get(observer)));
        // After this single event, the engine sits in its application-scoped slot and all three
        // observing beans sit in the Singleton context.
        container.fire(new StartupEvent());
        Object engine = applicationContext.get(bean);
        assertNotNull(engine);
        observing.forEach(observer -> assertNotNull(singletons.get(observer), observer.toString()));
        // Selecting by type gives the client proxy rather than the stored engine itself.
        Engine proxy = get(container, Engine.class);
        assertInstanceOf(EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy.class, proxy);
        Template hello = proxy.getTemplate("hello");
        assertEquals("hello", hello.getId());
        // The proxy and the stored engine return the same Template, so the proxy forwards to that
        // one engine, which caches the template.
        assertSame(hello, ((Engine) engine).getTemplate("hello"));
        // A name that already ends in a suffix is not found, because the suffixes are appended to
        // the requested name.
        assertNull(proxy.getTemplate("hello.html"));
        // Template lookups leave the engine's slot holding the same instance.
        assertSame(engine, applicationContext.get(bean));
    }

    @Test
    void shutdownEventClearsTheEnginesTemplates() {
        ArcContainer container = start(true);
        Engine engine = get(container, Engine.class);
        Template before = engine.getTemplate("hello");
        assertSame(before, engine.getTemplate("hello"));
        // ShutdownEvent clears the cached templates, so the next lookup through the same engine
        // yields a new Template for hello.
        container.fire(new ShutdownEvent());
        assertNotSame(before, engine.getTemplate("hello"));
    }

    @Test
    void quteConfigMappingGivesTheConfiguredSuffixes() {
        assertEquals(List.of("qute.html", "qute.txt", "html", "txt"), get(start(true), QuteConfig.class).suffixes());
    }

    @Test
    void recorderBackedBeansFailUntilTheirProviderIsRegisteredThenGiveOneInstance() {
        ArcContainer container = start(false);
        // With no Qute context provider registered, creating the synthetic bean fails with a not
        // initialized yet message.
        CreationException error = assertThrows(CreationException.class, () -> get(container, QuteRecorder.QuteContext.class));
        assertTrue(error.getMessage().contains("not initialized yet"), error.getMessage());
        // No provider is ever registered for JacksonSupport in these tests, so it fails the same
        // way.
        assertThrows(CreationException.class, () -> get(container, JacksonSupport.class));
        // Registering after start is enough, because the provider is looked up when the bean is
        // created, not at initialize.
        ArcRecorder.syntheticBeanProviders.put(Main.QUTE_CONTEXT_KEY, context -> new QuteRecorder.QuteContext());
        QuteRecorder.QuteContext context = get(container, QuteRecorder.QuteContext.class);
        // The second lookup gives the same object, so the created instance is kept rather than
        // built again.
        assertSame(context, get(container, QuteRecorder.QuteContext.class));
    }

    @Test
    void templateProducerIsCreatedOnceAndGivesTheTemplateNamedByLocation() {
        ArcContainer container = start(true);
        assertSame(get(container, TemplateProducer.class), get(container, TemplateProducer.class));
        Template template = container.<Template> select(Template.class, Location.Literal.of("hello")).get();
        assertEquals("hello", template.getId());
        // A Location naming no template yields null rather than an exception.
        assertNull(container.<Template> select(Template.class, Location.Literal.of("missing")).get());
    }

    @Test
    void commandLineBeansFillTheirApplicationScopedSlotsOnce() {
        ArcContainer container = start(true);
        PicocliRunner first = get(container, PicocliRunner.class);
        InjectableContext applicationContext = container.getActiveContext(ApplicationScoped.class);
        Object producer = applicationContext.get(container.bean("QS_HLtfWOML5ehzHnperOoQtAeE"));
        Object factory = applicationContext.get(container.bean("jBBdr-TWsCftj7PB-J_gb7jITh8"));
        assertNotNull(producer);
        assertNotNull(factory);
        // Each PicocliRunner lookup gives a new object. The producer and factory slots filled by
        // the first lookup keep their instances, as the next two assertions show.
        assertNotSame(first, get(container, PicocliRunner.class));
        assertSame(producer, applicationContext.get(container.bean("QS_HLtfWOML5ehzHnperOoQtAeE")));
        assertSame(factory, applicationContext.get(container.bean("jBBdr-TWsCftj7PB-J_gb7jITh8")));
    }
}
