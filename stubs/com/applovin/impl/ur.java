// Stand-in for AppLovin SDK internals: ad view helpers; no ads are shown here, so there is nothing to do.
package com.applovin.impl;

public final class ur {
    private ur() {
    }

    public static void b(com.applovin.impl.adview.b_2 adView) {
    }
}
