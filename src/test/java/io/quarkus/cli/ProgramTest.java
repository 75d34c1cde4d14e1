/*
 * Runs the command line through Main.run and checks exit codes and printed text. System.out and
 * System.err are redirected into one buffer before each test and restored afterwards, so usage and
 * error text are checked together.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProgramTest {

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

    @BeforeEach
    void capture() {
        System.setOut(new PrintStream(captured, true));
        System.setErr(new PrintStream(captured, true));
    }

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    @Test
    void versionPrintsTheConfiguredVersion() {
        assertEquals(0, Main.run("--version"));
        // The printed version is the same build-time 3.27.0 that ConfigTest expects for
        // quarkus.application.version.
        assertEquals("3.27.0", captured.toString().trim());
    }

    @Test
    void noArgumentsPrintsTheUsageNamedAfterTheApplication() {
        assertEquals(0, Main.run());
        assertTrue(captured.toString().startsWith("Usage: quarkus-cli [-hV]"), captured.toString());
        // reset empties the buffer so that the --help output is checked on its own.
        captured.reset();
        assertEquals(0, Main.run("--help"));
        assertTrue(captured.toString().startsWith("Usage: quarkus-cli [-hV]"), captured.toString());
    }

    @Test
    void unknownOptionPrintsTheErrorAndExitsWithTwo() {
        // 2 is picocli's exit code for invalid user input.
        assertEquals(2, Main.run("--bogus"));
        assertTrue(captured.toString().startsWith("Unknown option: '--bogus'"), captured.toString());
        assertTrue(captured.toString().contains("Usage: quarkus-cli"));
    }
}
