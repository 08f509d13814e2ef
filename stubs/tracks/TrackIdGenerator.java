// Stand-in for ExoPlayer internals: hands out the track ids (and their format ids) of a stream.
package tracks;

public final class TrackIdGenerator {
    public final int firstId;
    public final int idIncrement;
    public int trackId;
    public String defaultLanguage;

    public TrackIdGenerator(int firstId, int idIncrement) {
        this.firstId = firstId;
        this.idIncrement = idIncrement;
        reset();
    }

    public void reset() {
        trackId = Integer.MIN_VALUE;
    }

    /** The next id: the first one, then each increment after it. */
    public void advance() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + idIncrement;
        defaultLanguage = String.valueOf(trackId);
    }
}
