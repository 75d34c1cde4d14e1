// Stand-in for the command-line runtime's factory of the command line of the top command.
package io.quarkus.picocli.runtime;

import jakarta.enterprise.inject.Instance;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory {

    private final Instance<Object> topCommand;
    private final CommandLine.IFactory factory;

    /**
     * The config argument is ignored here.
     */
    public DefaultPicocliCommandLineFactory(Instance<Object> topCommand, PicocliConfiguration config,
            CommandLine.IFactory factory) {
        this.topCommand = topCommand;
        this.factory = factory;
    }

    public CommandLine create() {
        return new CommandLine(topCommand.get(), factory);
    }
}
