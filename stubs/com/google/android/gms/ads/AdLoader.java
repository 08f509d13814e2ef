// Stand-in for Google Mobile Ads (play-services-ads): native ad loader; a load serves the ads asked for, each a plain
// text-only ad (headline, body, call to action), to the native ad listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < maxNumberOfAds && nativeAdListener != null; i++) {
                nativeAdListener.onNativeAdLoaded(new PlainNativeAd());
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }

    /** The stand-in's native ad: text only, no icon or media. */
    private static final class PlainNativeAd extends NativeAd {
        @Override
        public String getHeadline() {
            return "Stand-in ad";
        }

        @Override
        public String getBody() {
            return "An ad would be shown here.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        }
    }
}
