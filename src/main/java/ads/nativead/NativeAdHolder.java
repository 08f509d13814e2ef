/*
 * Pairs one NativeAdBinder with a native ad. The first createAdView call that finds an ad takes it
 * from the helper's preloaded list. Later calls rebind that same ad, so a holder takes at most one
 * entry from the list.
 */
package ads.nativead;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ads.nativeview.NativeAdBinder;

public final class NativeAdHolder {
    public NativeAd nativeAd;
    public final NativeAdHelper nativeAdHelper;
    public final NativeAdBinder adView;

    public NativeAdHolder(NativeAdHelper nativeAdHelper, NativeAdBinder adView) {
        Intrinsics.checkNotNullParameter(nativeAdHelper, "nativeAdHelper");
        this.nativeAdHelper = nativeAdHelper;
        this.adView = adView;
    }

    public final View createAdView() {
        NativeAd ad = nativeAd;
        // This branch runs only while no ad is held. If it finds nothing, nativeAd stays null and
        // the next call tries the list again.
        if (ad == null) {
            // Take the next preloaded ad, if there is one
            ArrayList loadedAds = nativeAdHelper.loadedAds;
            Object first;
            // On an empty list, get(0) throws and the catch turns that into null. On success,
            // remove(first) deletes that front entry so the list does not hand it out again.
            try {
                first = loadedAds.get(0);
                loadedAds.remove(first);
            } catch (Exception e) {
                first = null;
            }
            ad = (NativeAd) first;
        }
        nativeAd = ad;
        // The ad is bound before the binder's view is returned. With no ad, nothing is bound and
        // the method returns null.
        if (ad != null) {
            NativeAdBinder binder = adView;
            binder.bind(ad);
            return binder.getView();
        }
        return null;
    }
}
