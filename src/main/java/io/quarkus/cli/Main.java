/*
 * main only forwards to run and exits the JVM with its result, so run can be called without ending
 * the process. run keeps a fixed order: build and register config, store the QuteContext provider,
 * initialize the container, fire StartupEvent, and run PicocliRunner. After that it fires
 * ShutdownEvent and, in a finally block, shuts down and releases config.
 */
package io.quarkus.cli;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.picocli.runtime.PicocliRunner;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The start: builds and registers the config, starts the container, runs the top command with the
 * program's arguments, shuts down and exits with the command's exit code.
 */
public class Main {

    /**
     * The key must exactly equal the one the consuming bean looks up in
     * ArcRecorder.syntheticBeanProviders, or that bean reports its provider as not initialized.
     */
    static final String QUTE_CONTEXT_KEY = "io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd";

    public static void main(String... args) {
        System.exit(run(args));
    }

    static SmallRyeConfig config() {
        SmallRyeConfigBuilder builder = new BuildTimeRunTimeFixedConfigSourceBuilder()
                .configBuilder(new SmallRyeConfigBuilder().addSystemSources().withValidateUnknown(false));
        // The customizer works on the builder after the fixed build-time sources are added and
        // before build runs.
        new RunTimeConfigCustomizer().configBuilder(builder);
        return builder.build();
    }

    static int run(String... args) {
        SmallRyeConfig config = config();
        // The config is registered before the container starts, so ConfigProvider.getConfig, as
        // QuarkusCli.setSpec uses it, finds this config.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        try {
            // The provider is stored before Arc.initialize so it is in place before any lookup of
            // the bean that reads it.
            ArcRecorder.syntheticBeanProviders.put(QUTE_CONTEXT_KEY, context -> new QuteRecorder.QuteContext());
            ArcContainer container = Arc.initialize();
            container.fire(new StartupEvent());
            int exitCode = container.<PicocliRunner> select(PicocliRunner.class).get().run(args);
            // Reached only when the command returns normally. An exception skips ShutdownEvent and
            // goes straight to the finally block.
            container.fire(new ShutdownEvent());
            return exitCode;
        } finally {
            Arc.shutdown();
            ConfigProviderResolver.instance().releaseConfig(config);
        }
    }
}
