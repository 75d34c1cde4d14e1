// Stand-in for the JSON mapper customizer; this program builds no JSON mapper, so there is nothing to customize.
package io.quarkus.jackson.runtime;

public class ConfigurationCustomizer {

    public ConfigurationCustomizer(JacksonBuildTimeConfig config, JacksonSupport support) {
    }
}
