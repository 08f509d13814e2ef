/*
 * Ad-load callbacks that keep the retry state on the shared helper. A failure clears isLoading,
 * grows retryDelay and records when it failed. A success clears isLoading and sets both retryDelay
 * and lastFailureTime back to zero.
 */
package ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import managers.AdHelperBase;

public final class NativeAdListener extends AdListener {
    public final NativeAdHelper helper;

    public NativeAdListener(NativeAdHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("log_native_ad", "adError: " + adError.getMessage());
        AdHelperBase base = helper;
        base.isLoading = false;
        int delay = base.retryDelay;
        // Back off before the next attempt: 5 s, then doubled up to 40 s
        base.retryDelay = delay == 0 ? 5000 : Math.min(delay * 2, 40000);
        base.lastFailureTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdHelperBase base = helper;
        base.isLoading = false;
        base.retryDelay = 0;
        base.lastFailureTime = 0L;
    }
}
