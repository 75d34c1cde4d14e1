// Stand-in for the command-line runtime's runner: executes the command line with the program's arguments.
package io.quarkus.picocli.runtime;

import picocli.CommandLine;

public class PicocliRunner {

    private final CommandLine commandLine;

    public PicocliRunner(CommandLine commandLine) {
        this.commandLine = commandLine;
    }

    public int run(String... args) {
        return commandLine.execute(args);
    }
}
