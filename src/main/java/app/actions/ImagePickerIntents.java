package app.actions;

/** A role holder of the ad measurement start-up (kind 14: the volume callback); it keeps only its kind. */
public final class ImagePickerIntents {
    public final int kind;

    public ImagePickerIntents(int kind) {
        this.kind = kind;
    }
}
