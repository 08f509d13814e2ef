/*
 * Shows an anchored adaptive banner ad inside a caller's FrameLayout, but only when the user is
 * not premium, the pro flag is set and the consent information allows ad requests; otherwise the
 * layout is hidden. The loading flag blocks overlapping requests. BannerAdListener, created here
 * with kind 0, clears that flag and shows or hides the layout once the request finishes.
 */
package app.ads.banner;

import kotlin.jvm.internal.Intrinsics;

import app.ads.consent.AdConfig;
import app.ads.consent.ConsentHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

/**
 * Loader for banner ads.
 */
public final class AdBannerLoader {
  public final AdConfig consent;
  public final Activity activity;
  public AdView adView;
  /**
   * Set just before a request starts and cleared only by the kind-0 BannerAdListener callbacks, so
   * a second call while a request is pending returns without doing anything.
   */
  public boolean loading;

  public AdBannerLoader(Activity activity, AdConfig consent) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    this.consent = consent;
  }

  public final void loadBanner(FrameLayout layout, boolean isAdaptive, boolean isCollapsible, boolean pro) {
    // Premium users, or calls with pro set to false, take the else branch, which only hides the
    // layout.
    if (!consent.isPremium() && pro) {
      // When consent does not allow requests, the layout is hidden and the loading flag is left
      // unchanged.
      if (!ConsentHelper.instanceHolder.getInstance(activity).consentInformation.canRequestAds()) {
        layout.setVisibility(View.GONE);
        return;
      }
      if (loading) {
        return;
      }
      loading = true;
      try {
        layout.setVisibility(View.VISIBLE);
        final AdView adView2 = new AdView(activity);
        adView = adView2;
        // Removing all views first drops any earlier AdView, so the layout holds only the new one.
        layout.removeAllViews();
        layout.addView(adView2);
        adView2.setAdUnitId("YOUR_AD_UNIT_ID");
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth() is 0 before the layout has been measured, so the screen width is used
        // instead. Example: 1080 px at density 2.625 gives 411 dp, because the cast truncates
        // 411.43.
        float adWidthPixels = layout.getWidth();
        if (adWidthPixels == 0.0f) {
          adWidthPixels = outMetrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / density));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        adView2.setAdSize(adSize);
        final Bundle extras = new Bundle();
        // isAdaptive adds the "collapsible" extra set to "bottom", and isCollapsible adds a fresh
        // random request id on each call.
        if (isAdaptive) {
          extras.putString("collapsible", "bottom");
        }
        if (isCollapsible) {
          String uuidString = UUID.randomUUID().toString();
          extras.putString("collapsible_request_id", uuidString);
        }
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // Kind 0 makes the listener treat layout as the host, this loader as the owner and adView2
        // as the ad view.
        adView2.setAdListener(new BannerAdListener(layout, this, adView2, 0));
        // Any exception during setup is swallowed by the empty catch.
        adView2.loadAd(adRequest);
      } catch (Exception e) {
      }
    } else {
      layout.setVisibility(View.GONE);
    }
  }
}
