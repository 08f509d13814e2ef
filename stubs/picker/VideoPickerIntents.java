// Stand-in for ad measurement (OMID) internals: the foreground tracker's event dispatcher.
package picker;

public final class VideoPickerIntents {
    public final int kind;

    public VideoPickerIntents(int kind) {
        this.kind = kind;
    }
}
