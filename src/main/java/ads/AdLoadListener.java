package ads;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of a native ad slot. Kind 1: a list row; when no ad comes, the row's ad content
 * and shimmer are hidden.
 */
public final class AdLoadListener extends AdListener {
    public final ViewGroup group;
    public final ConstraintLayout adContent;
    public final ShimmerFrameLayout shimmerLayout;
    public final int kind;

    public AdLoadListener(ViewGroup group, ConstraintLayout adContent, ShimmerFrameLayout shimmerLayout, int kind) {
        this.group = group;
        this.adContent = adContent;
        this.shimmerLayout = shimmerLayout;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (shimmerLayout != null) {
            shimmerLayout.hideShimmer();
        }
        com.bumptech.glide.d_2.v(group);
    }
}
