// Stand-in for the framework's memory size value: a number of bytes.
package io.quarkus.runtime.configuration;

import java.math.BigInteger;

public final class MemorySize {

    /**
     * No accessor here, unlike the framework class.
     */
    private final BigInteger value;

    public MemorySize(BigInteger value) {
        this.value = value;
    }
}
