package app.ref;

/** A preview's screen and the list it opens from (the list stops scrolling while it shows). */
public final class ActivityRef {
    public final Object activity;
    public final Object parent;

    public ActivityRef(Object activity, Object parent) {
        this.activity = activity;
        this.parent = parent;
    }
}
