// Stand-in for the AppLovin MAX SDK: a native ad (none is ever served here).
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
}
