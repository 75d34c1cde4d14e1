// Stand-in for the framework's log level config converter: java.util.logging names, and FATAL, ERROR, WARN, INFO, DEBUG, TRACE.
package io.quarkus.runtime.logging;

import java.util.Locale;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;

public class LevelConverter implements Converter<Level> {

    @Override
    public Level convert(String value) {
        String name = value.trim().toUpperCase(Locale.ROOT);
        switch (name) {
            // The framework keeps distinct levels for these names.
            case "FATAL":
            case "ERROR":
                return Level.SEVERE;
            case "WARN":
                return Level.WARNING;
            case "DEBUG":
                return Level.FINE;
            case "TRACE":
                return Level.FINER;
            default:
                return Level.parse(name);
        }
    }
}
