// Stand-in for the framework's base of generated config builders: static helpers that register defaults, converters, sources and mappings.
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

import org.eclipse.microprofile.config.spi.Converter;

public abstract class AbstractConfigBuilder {

    protected static void withDefaultValues(SmallRyeConfigBuilder builder, Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void withConverter(SmallRyeConfigBuilder builder, String className, int priority,
            Converter<?> converter) {
        Class type = loadClass(className);
        builder.withConverter(type, priority, Converters.newEmptyValueConverter((Converter) converter));
    }

    protected static void withSource(SmallRyeConfigBuilder builder, ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(SmallRyeConfigBuilder builder, ConfigMappings.ConfigClass configClass) {
        builder.withMapping(configClass);
    }

    protected static void withMappingInstance(SmallRyeConfigBuilder builder, ConfigMappings.ConfigClass configClass) {
        builder.withMapping(configClass);
    }

    protected static ConfigMappings.ConfigClass configClass(String className, String prefix) {
        return ConfigMappings.ConfigClass.configClass(loadClass(className), prefix);
    }

    protected static void ensureLoaded(String className) {
        loadClass(className);
    }

    private static Class<?> loadClass(String className) {
        try {
            return Class.forName(className, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load class " + className, e);
        }
    }
}
