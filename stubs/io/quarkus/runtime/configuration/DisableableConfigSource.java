// Stand-in for the framework's wrapper config source: passes every call to the wrapped source.
package io.quarkus.runtime.configuration;

import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Has no disabled state, so every call reaches the wrapped source, unlike the Quarkus class, which
 * can switch the source off.
 */
public class DisableableConfigSource implements ConfigSource {
    private final ConfigSource source;

    public DisableableConfigSource(ConfigSource source) {
        this.source = source;
    }

    @Override
    public Set<String> getPropertyNames() {
        return source.getPropertyNames();
    }

    @Override
    public String getValue(String propertyName) {
        return source.getValue(propertyName);
    }

    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public int getOrdinal() {
        return source.getOrdinal();
    }

    @Override
    public Map<String, String> getProperties() {
        return source.getProperties();
    }
}
