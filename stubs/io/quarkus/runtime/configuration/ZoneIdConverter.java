// Stand-in for the framework's time zone (ZoneId) config converter.
package io.quarkus.runtime.configuration;

import java.time.ZoneId;

import org.eclipse.microprofile.config.spi.Converter;

public class ZoneIdConverter implements Converter<ZoneId> {

    @Override
    public ZoneId convert(String value) {
        return ZoneId.of(value.trim());
    }
}
