// Stand-in for AndroidX internals: the callback a font request hands its typeface to.
package app.content;

import android.graphics.Typeface;

public interface ContentCallback {
    void onTypefaceLoaded(Typeface typeface);
}
