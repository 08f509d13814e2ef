package callbacks;

/** The list adapter a preview serves; dismissing the preview stops the adapter's player. */
public class AdapterCallback {
    public final Object adapter;

    public AdapterCallback(Object adapter) {
        this.adapter = adapter;
    }
}
