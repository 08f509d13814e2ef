package duration;

/** Listener of the duration seekbar (DurationDialog); the seekbar writes the chosen time through it. */
public interface DurationCustomListener {
}
