// Stand-in for the framework's Duration config converter: 30s, 500ms, 2h, 5m, 1d, a bare number of seconds, or ISO-8601.
package io.quarkus.runtime.configuration;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

public class DurationConverter implements Converter<Duration> {

    private static final Pattern SIMPLE = Pattern.compile("(-?\\d+)(ms|s|m|h|d)?", Pattern.CASE_INSENSITIVE);

    @Override
    public Duration convert(String value) {
        String trimmed = value.trim();
        Matcher matcher = SIMPLE.matcher(trimmed);
        if (!matcher.matches()) {
            // Other text goes to Duration.parse unchanged, so 1h30m throws here, while Quarkus
            // adds the PT prefix first.
            return Duration.parse(trimmed);
        }
        String unit = matcher.group(2) == null ? "s" : matcher.group(2).toLowerCase();
        ChronoUnit chronoUnit = unit.equals("ms") ? ChronoUnit.MILLIS : unit.equals("s") ? ChronoUnit.SECONDS
                : unit.equals("m") ? ChronoUnit.MINUTES : unit.equals("h") ? ChronoUnit.HOURS : ChronoUnit.DAYS;
        return Duration.of(Long.parseLong(matcher.group(1)), chronoUnit);
    }
}
