/*
 * Checks the configuration built by Main.config, where each call reflects the system properties
 * set before it. One test shows a build-time value that a system property cannot override. Another
 * shows runtime defaults being replaced by a system property or by a file named in
 * smallrye.config.locations. The rest cover converters registered for types such as Duration,
 * Charset, Level, Locale and Pattern. clear removes every property the tests set, so overrides
 * never leak into the next test.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.SmallRyeConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @AfterEach
    void clear() {
        System.clearProperty("quarkus.application.version");
        System.clearProperty("quarkus.banner.enabled");
        System.clearProperty("smallrye.config.locations");
    }

    @Test
    void fixedBuildTimeValueWinsOverASystemProperty() {
        System.setProperty("quarkus.application.version", "9.9.9");
        // The raw value stays 3.27.0 even though the property says 9.9.9, which shows this key is
        // fixed at build time.
        assertEquals("3.27.0", Main.config().getRawValue("quarkus.application.version"));
    }

    @Test
    void runTimeDefaultsHoldUntilASystemPropertyOrAFileSetsAnother(@TempDir Path dir) throws Exception {
        assertEquals("WARN", Main.config().getRawValue("quarkus.log.level"));
        assertEquals("prod", Main.config().getRawValue("quarkus.profile"));
        Path file = dir.resolve("app.properties");
        Files.writeString(file, "quarkus.log.level=INFO\n");
        // The locations property takes a URI, so the path is turned into one with toUri.
        System.setProperty("smallrye.config.locations", file.toUri().toString());
        System.setProperty("quarkus.banner.enabled", "true");
        // The file's INFO replaces the WARN default seen above, without any property naming the
        // key directly.
        assertEquals("INFO", Main.config().getRawValue("quarkus.log.level"));
        assertEquals("true", Main.config().getRawValue("quarkus.banner.enabled"));
    }

    @Test
    void registeredConvertersConvertTheConfigsOwnValues() {
        SmallRyeConfig config = Main.config();
        assertEquals(Duration.ofSeconds(30), config.getValue("quarkus.live-reload.connect-timeout", Duration.class));
        assertEquals(Duration.ofSeconds(2), config.getValue("quarkus.live-reload.retry-interval", Duration.class));
        assertEquals(StandardCharsets.UTF_8, config.getValue("quarkus.qute.default-charset", Charset.class));
        assertEquals(Level.FINE, config.getValue("quarkus.log.min-level", Level.class));
        // java.util.logging's Level.parse would reject WARN, so the registered level converter
        // must map this name to Level.WARNING.
        assertEquals(Level.WARNING, config.getValue("quarkus.log.level", Level.class));
        assertEquals(new Locale("en"), config.getValue("quarkus.locales", Locale.class));
        assertEquals(true, config.getValue("quarkus.qute.template-path-exclude", Pattern.class).matcher(".git").matches());
    }

    @Test
    void registeredConvertersLeaveAMissingOrEmptyValueEmpty() {
        // An empty system property must count as no value for every converter, just like a key
        // that does not exist.
        System.setProperty("quarkus.banner.enabled", "");
        SmallRyeConfig config = Main.config();
        for (Class<?> type : List.of(InetSocketAddress.class, Charset.class, CidrAddress.class, InetAddress.class,
                Pattern.class, Path.class, Duration.class, MemorySize.class, Locale.class, ZoneId.class, Level.class)) {
            assertEquals(Optional.empty(), config.getOptionalValue("quarkus.no-such-key", type), type.getName());
            assertEquals(Optional.empty(), config.getOptionalValue("quarkus.banner.enabled", type), type.getName());
        }
    }

    @Test
    void levelNamesConvertWhateverTheDefaultLocale() {
        Locale locale = Locale.getDefault();
        // Under the Turkish locale, case conversion treats the letter i differently, so lower-case
        // info must still convert to Level.INFO there.
        Locale.setDefault(new Locale("tr"));
        try {
            System.setProperty("quarkus.banner.enabled", "info");
            assertEquals(Level.INFO, Main.config().getValue("quarkus.banner.enabled", Level.class));
        } finally {
            // The default locale is JVM-wide, so it is restored even when the assertion fails.
            Locale.setDefault(locale);
        }
    }
}
