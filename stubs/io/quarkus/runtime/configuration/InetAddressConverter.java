// Stand-in for the framework's InetAddress config converter: an IP literal or a host name to resolve.
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.Inet;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

public class InetAddressConverter implements Converter<InetAddress> {

    @Override
    public InetAddress convert(String value) {
        InetAddress literal = Inet.parseInetAddress(value.trim());
        if (literal != null) {
            return literal;
        }
        try {
            return InetAddress.getByName(value.trim());
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Unable to resolve host " + value, e);
        }
    }
}
