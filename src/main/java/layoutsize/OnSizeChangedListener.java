package layoutsize;

/** Told the new size of a view after a layout pass (width, height in pixels). */
public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height);
}
