// Stand-in for Play Billing internals: the settings handed to a new billing client (pending purchases), under the
// name the code uses.
package picker;

public final class ImagePickerIntents {
    public final int kind;

    public ImagePickerIntents(int kind) {
        this.kind = kind;
    }
}
