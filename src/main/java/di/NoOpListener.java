package di;

/**
 * Implements Z4.a_2 and declares no members of its own.
 */
public final class NoOpListener implements Z4.a_2 {
}
