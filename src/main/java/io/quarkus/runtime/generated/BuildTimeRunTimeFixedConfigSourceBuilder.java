/*
 * Supplies SmallRyeConfig with one fixed set of default property values, built once in the static
 * initializer and shared by every instance of this builder. configBuilder adds that single source
 * to the builder it is given and returns what withSources returns.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Created once, when the class initializes, and added to every builder passed to
     * configBuilder.
     */
    static final ConfigSource source;

    public BuildTimeRunTimeFixedConfigSourceBuilder() {
    }

    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }

    static {
        // Map.ofEntries rejects duplicate keys and null values. The copy into a HashMap gives
        // DefaultValuesConfigSource a mutable map. The source is named "BuildTime RunTime Fixed"
        // and has ordinal Integer.MAX_VALUE, the largest int. Under MicroProfile Config ordering,
        // these values therefore win over any source with a lower ordinal. DisableableConfigSource
        // wraps the result.
        source = new DisableableConfigSource(new DefaultValuesConfigSource(new HashMap<>(Map.ofEntries(Map.entry("quarkus.analytics.disabled", "true"), Map.entry("quarkus.analytics.timeout", "3000"), Map.entry("quarkus.application.name", "quarkus-cli"), Map.entry("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)"), Map.entry("quarkus.application.version", "3.27.0"), Map.entry("quarkus.jackson.accept-case-insensitive-enums", "false"), Map.entry("quarkus.jackson.fail-on-empty-beans", "true"), Map.entry("quarkus.jackson.fail-on-unknown-properties", "false"), Map.entry("quarkus.jackson.timezone", "UTC"), Map.entry("quarkus.jackson.write-dates-as-timestamps", "false"), Map.entry("quarkus.jackson.write-durations-as-timestamps", "true"), Map.entry("quarkus.live-reload.connect-timeout", "30s"), Map.entry("quarkus.live-reload.enabled", "true"), Map.entry("quarkus.live-reload.instrumentation", "false"), Map.entry("quarkus.live-reload.retry-interval", "2s"), Map.entry("quarkus.live-reload.retry-max-attempts", "10"), Map.entry("quarkus.locales", "en-"), Map.entry("quarkus.log.decorate-stacktraces", "true"), Map.entry("quarkus.log.metrics.enabled", "false"), Map.entry("quarkus.log.min-level", "DEBUG"), Map.entry("quarkus.qute.default-charset", "UTF-8"), Map.entry("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE"), Map.entry("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml"), Map.entry("quarkus.qute.iteration-metadata-prefix", "<alias_>"), Map.entry("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt"), Map.entry("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$"), Map.entry("quarkus.qute.test-mode.record-rendered-results", "true"))), "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }
}
