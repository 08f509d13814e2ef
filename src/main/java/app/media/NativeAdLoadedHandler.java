package app.media;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows a native ad loaded for a list row the way the adapter shows a cached one, and keeps it. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdAdapter adapter;
    public final ViewGroup group;
    public final ConstraintLayout adContent;
    public final LinearLayout loadingLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdLoadedHandler(NativeAdAdapter adapter, ViewGroup group, ConstraintLayout adContent, LinearLayout loadingLayout, ShimmerFrameLayout shimmerLayout) {
        this.adapter = adapter;
        this.group = group;
        this.adContent = adContent;
        this.loadingLayout = loadingLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adapter.populateNativeAdView((NativeAdView) group, nativeAd, true);
        com.bumptech.glide.d_2.v(adContent);
        com.bumptech.glide.d_2.J(loadingLayout);
        if (shimmerLayout != null) {
            shimmerLayout.hideShimmer();
        }
    }
}
