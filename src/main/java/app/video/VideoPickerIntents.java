package app.video;

/** A role holder of the ad measurement start-up (kind 14: the volume source, 20: the clock); it keeps only its kind. */
public final class VideoPickerIntents {
    public final int kind;

    public VideoPickerIntents(int kind) {
        this.kind = kind;
    }
}
