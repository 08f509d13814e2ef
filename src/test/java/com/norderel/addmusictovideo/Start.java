package com.norderel.addmusictovideo;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The program's start on this machine: Robolectric is its host, so it runs the start (StartTest) in
 * the host and prints each screen that the program shows, from the launcher to the main screen.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartTest.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
