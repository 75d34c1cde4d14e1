// Stand-in for the framework's Locale config converter: tags such as en, en-US or en_US; an ill-formed trailing part, as in en-, is dropped.
package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

public class LocaleConverter implements Converter<Locale> {

    @Override
    public Locale convert(String value) {
        return Locale.forLanguageTag(value.trim().replace('_', '-'));
    }
}
