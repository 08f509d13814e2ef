// Stand-in for ExoPlayer internals: one encoded subtitle sample and its time.
package subtitle;

public final class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
