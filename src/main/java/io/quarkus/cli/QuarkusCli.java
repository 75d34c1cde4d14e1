package io.quarkus.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import picocli.CommandLine;
import picocli.CommandLine.Model.CommandSpec;

/**
 * The top command. It is named after the configured application name and reports the configured
 * version; run with no arguments, it prints its usage.
 */
@TopCommand
@CommandLine.Command(mixinStandardHelpOptions = true)
public class QuarkusCli implements Runnable {

    /**
     * Set through setSpec before run; run needs it to be non-null.
     */
    private CommandSpec spec;

    /**
     * Takes the factory that its command line is built with; this command has no subcommands of
     * its own to create with it.
     */
    public QuarkusCli(CommandLine.IFactory factory) {
    }

    @CommandLine.Spec
    void setSpec(CommandSpec spec) {
        Config config = ConfigProvider.getConfig();
        // getValue throws if either property is missing, so both the name and the version must be
        // configured.
        spec.name(config.getValue("quarkus.application.name", String.class));
        spec.version(config.getValue("quarkus.application.version", String.class));
        this.spec = spec;
    }

    @Override
    public void run() {
        // Prints the usage text to the command line's own output stream.
        spec.commandLine().usage(spec.commandLine().getOut());
    }
}
