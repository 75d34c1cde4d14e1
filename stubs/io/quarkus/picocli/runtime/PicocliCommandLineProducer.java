// Stand-in for the command-line runtime's producer of the picocli factory and command line.
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;

import jakarta.enterprise.inject.Instance;

import picocli.CommandLine;

public class PicocliCommandLineProducer {

    public CommandLine.IFactory picocliFactory() {
        return new CommandLine.IFactory() {
            @Override
            public <K> K create(Class<K> cls) throws Exception {
                Instance<K> instance = Arc.container().select(cls);
                return instance.isResolvable() ? instance.get() : CommandLine.defaultFactory().create(cls);
            }
        };
    }

    public CommandLine picocliCommandLine(DefaultPicocliCommandLineFactory factory) {
        return factory.create();
    }
}
