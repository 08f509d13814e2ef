package app.buffer;

/**
 * A pooled entry; onRelease hands it back once its user is done with it.
 */
public abstract class ReleasableBuffer {
    public abstract void onRelease();
}
