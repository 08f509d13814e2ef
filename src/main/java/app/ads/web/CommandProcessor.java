/*
 * Handles a named command with its arguments and returns a boolean outcome to the caller.
 */
package app.ads.web;

import app.command.CommandArgs;

public interface CommandProcessor {
    public boolean processCommand(String str, CommandArgs commandArgs);
}
