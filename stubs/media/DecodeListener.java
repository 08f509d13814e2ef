// Stand-in for Glide internals: told when a bitmap's bounds are read and when it is decoded.
package media;

import android.graphics.Bitmap;

import bitmaps.BitmapCache;

public interface DecodeListener {
    void onBoundsReady();

    void onDecoded(BitmapCache pool, Bitmap bitmap);
}
