package app.command;

/** Stands in for the Vungle SDK's MRAID command arguments handed to a command processor. */
public class CommandArgs {
}
