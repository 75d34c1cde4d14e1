// Stand-in for the framework's memory size config converter: a number of bytes with an optional K, M, G or T suffix (powers of 1024).
package io.quarkus.runtime.configuration;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

public class MemorySizeConverter implements Converter<MemorySize> {

    private static final Pattern SIZE = Pattern.compile("(\\d+)([kmgt])?", Pattern.CASE_INSENSITIVE);

    @Override
    public MemorySize convert(String value) {
        Matcher matcher = SIZE.matcher(value.trim());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid memory size: " + value);
        }
        int power = matcher.group(2) == null ? 0 : "kmgt".indexOf(matcher.group(2).toLowerCase()) + 1;
        return new MemorySize(new BigInteger(matcher.group(1)).shiftLeft(10 * power));
    }
}
