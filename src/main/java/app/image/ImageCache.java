package app.image;

import java.util.ArrayDeque;

/**
 * Pool of BitmapTargets: a released target is kept here for reuse.
 */
public final class ImageCache {
    public final ArrayDeque<BitmapTarget> pool = new ArrayDeque<>();

    public void recycle(BitmapTarget target) {
        this.pool.offer(target);
    }
}
