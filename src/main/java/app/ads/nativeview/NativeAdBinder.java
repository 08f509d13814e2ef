/*
 * Lets callers fill any ad template and place its view the same way.
 */
package app.ads.nativeview;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdBinder {
    void bind(NativeAd ad);

    View getView();
}
