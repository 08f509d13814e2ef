/*
 * Holds a bitmap in a releasable buffer that, when released, passes itself to the recycle method
 * of the ImageCache it was built with.
 */
package app.image;

import android.graphics.Bitmap;

import app.buffer.ReleasableBuffer;

public final class BitmapTarget extends ReleasableBuffer {

    public final ImageCache cache;
    public Bitmap bitmap;

    public BitmapTarget(ImageCache imageCache) {
        this.cache = imageCache;
    }

    @Override
    public final void onRelease() {
        this.cache.recycle(this);
    }
}
