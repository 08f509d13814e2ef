// Stand-in for the AppLovin MAX SDK: the click hook the project names; with no MAX native ads served, a click does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void b(MaxNativeAd nativeAd, View view) {
    }
}
