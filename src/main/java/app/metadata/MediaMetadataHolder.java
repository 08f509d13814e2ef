package app.metadata;

/** A time range of the edited video (start and end in ms), as the edit screen's trimRange holds it. */
public final class MediaMetadataHolder {
    public final int start;
    public final int end;

    public MediaMetadataHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
