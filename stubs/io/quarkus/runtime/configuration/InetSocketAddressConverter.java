// Stand-in for the framework's InetSocketAddress config converter: host:port, the host possibly a bracketed IPv6 literal.
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.Inet;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

public class InetSocketAddressConverter implements Converter<InetSocketAddress> {

    @Override
    public InetSocketAddress convert(String value) {
        String trimmed = value.trim();
        int colon = trimmed.lastIndexOf(':');
        // An empty or blank value throws here, unlike the framework's converter, which returns
        // null for empty input.
        if (colon < 0) {
            throw new IllegalArgumentException("Expected host:port but got " + trimmed);
        }
        String host = trimmed.substring(0, colon).replaceAll("^\\[(.*)]$", "$1");
        int port = Integer.parseInt(trimmed.substring(colon + 1));
        InetAddress literal = Inet.parseInetAddress(host);
        return literal != null ? new InetSocketAddress(literal, port) : InetSocketAddress.createUnresolved(host, port);
    }
}
