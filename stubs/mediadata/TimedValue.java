// Stand-in for ExoPlayer internals: a value with its time.
package mediadata;

public class TimedValue {
    public long timeUs;
}
