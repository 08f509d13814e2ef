// Stand-in for AppLovin SDK internals: reads a native ad value from an ad response; none are served here.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }

    public static Object x(ql response) {
        return null;
    }
}
