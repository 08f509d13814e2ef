package app.image;

/** A role holder of the ad measurement start-up (kind 15); it keeps only its kind. */
public final class ImagePickerIntents {
    public final int kind;

    public ImagePickerIntents(int kind) {
        this.kind = kind;
    }
}
