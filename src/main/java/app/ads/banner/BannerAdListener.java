/*
 * Routes ad callbacks according to a kind number. Kind 0 expects the banner's FrameLayout, its
 * AdBannerLoader and its AdView. On failure, the other kinds treat owner as a ConstraintLayout and
 * container as a ShimmerFrameLayout. Arguments that don't match the kind cause a
 * ClassCastException when those callbacks run.
 */
package app.ads.banner;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.DispatchingListener;

import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener for ad events. Kind 0 serves a {@link AdBannerLoader} banner; other kinds
 * hide a replacement layout and stop a shimmer when loading fails.
 */
public final class BannerAdListener extends AdListener {
  /**
   * The kind chooses both the branch in each callback and the types the three stored references
   * are cast to.
   */
  public final int kind;
  public final ViewGroup container;
  public final Object owner;
  public final ViewGroup layout;

  public BannerAdListener(ViewGroup layout, Object owner, ViewGroup container, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.owner = owner;
    this.container = container;
  }

  @Override
  public final void onAdLoaded() {
    switch (kind) {
      case 0:
        // After a load, the layout is shown and the loader's flag is cleared so loadBanner can
        // request again. Paid events then go to a DispatchingListener built with the view and 5.
        layout.setVisibility(View.VISIBLE);
        ((AdBannerLoader) owner).loading = false;
        BaseAdView adView = (AdView) container;
        adView.setOnPaidEventListener(new DispatchingListener(adView, 5));
        break;
      // For the other kinds, a successful load only gets the base behaviour.
      default:
        super.onAdLoaded();
        break;
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    switch (kind) {
      case 0:
        // A failure hides the banner layout and clears the flag, so a later loadBanner call can
        // retry.
        Intrinsics.checkNotNullParameter(adError, "adError");
        ((FrameLayout) layout).setVisibility(View.GONE);
        ((AdBannerLoader) owner).loading = false;
        break;
      default:
        Intrinsics.checkNotNullParameter(adError, "adError");
        // For the other kinds, both layout and owner are passed to d_2.v and the shimmer in
        // container is stopped.
        d_2.v(layout);
        ConstraintLayout constraintLayout = (ConstraintLayout) owner;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "$layoutReplace");
        d_2.v(constraintLayout);
        ((ShimmerFrameLayout) container).stopShimmer();
        break;
    }
  }

  @Override
  public void onAdClosed() {
    // Both branches call super, so the kind does not change how a close is handled.
    switch (kind) {
      case 1:
        super.onAdClosed();
        break;
      default:
        super.onAdClosed();
        break;
    }
  }
}
