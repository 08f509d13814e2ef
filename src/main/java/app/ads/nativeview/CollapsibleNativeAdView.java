/*
 * Shows a Google Mobile Ads native ad in an inflated template that has a collapse button. Each
 * child view is looked up on first use through a Lazy holder backed by a CollapsibleViewLocator,
 * so the constructor creates the holders, inflates the layout and only then reads them. bind
 * copies the ad's headline, call-to-action, icon and body into those views, registers them with
 * the NativeAdView container and attaches the ad last.
 */
package app.ads.nativeview;

import runtime.ParameterChecks;

import kotlin.LazyKt;

import com.norderel.addmusictovideo.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.actions.ActionClickListener;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class CollapsibleNativeAdView extends FrameLayout implements NativeAdBinder {
    /**
     * Each holder runs its locator once, on the first getValue, and keeps that result for the life
     * of this view, even when the result is null.
     */
    public final Lazy callToActionView;
    /**
     * Written only by setOnCollapseListener, where a later call replaces the earlier listener.
     */
    public Function0 collapseListener;
    public final Lazy collapseButton;
    public final Lazy iconView;
    public final Lazy mediaView;
    public final Lazy nativeAdView;
    public final Lazy primaryView;
    public final Lazy tertiaryView;

    public CollapsibleNativeAdView(FragmentActivity context) {
        super(context, null);
        ParameterChecks.checkParameter(context, "context");
        // The index picks the id: 4 is native_ad_view, 3 ad_media, 2 ad_app_icon, 5 ad_headline, 6
        // falls to the default ad_body, 1 ad_call_to_action and 0 btnCollapse.
        this.nativeAdView = LazyKt.lazy(new CollapsibleViewLocator(this, 4));
        this.mediaView = LazyKt.lazy(new CollapsibleViewLocator(this, 3));
        this.iconView = LazyKt.lazy(new CollapsibleViewLocator(this, 2));
        this.primaryView = LazyKt.lazy(new CollapsibleViewLocator(this, 5));
        this.tertiaryView = LazyKt.lazy(new CollapsibleViewLocator(this, 6));
        this.callToActionView = LazyKt.lazy(new CollapsibleViewLocator(this, 1));
        this.collapseButton = LazyKt.lazy(new CollapsibleViewLocator(this, 0));
        // Inflation has to follow the holder setup and come before any getValue; a lookup made
        // earlier finds nothing, and the holder would keep that null.
        inflate(context, R.layout.template_collapsible_native_layout, this);
        AppCompatImageView btnCollapse = getBtnCollapse();
        // A template without btnCollapse gets no click listener, and construction still succeeds.
        if (btnCollapse != null) {
            btnCollapse.setOnClickListener(new ActionClickListener(this, 15));
        }
    }

    private final AppCompatImageView getBtnCollapse() {
        return (AppCompatImageView) this.collapseButton.getValue();
    }

    private final AppCompatTextView getCallToActionView() {
        return (AppCompatTextView) this.callToActionView.getValue();
    }

    private final ImageView getIconView() {
        return (ImageView) this.iconView.getValue();
    }

    private final MediaView getMediaView() {
        return (MediaView) this.mediaView.getValue();
    }

    private final NativeAdView getNativeAdView() {
        return (NativeAdView) this.nativeAdView.getValue();
    }

    private final TextView getPrimaryView() {
        return (TextView) this.primaryView.getValue();
    }

    private final TextView getTertiaryView() {
        return (TextView) this.tertiaryView.getValue();
    }

    /**
     * With no native_ad_view in the template this returns at once, so the other views keep what
     * they showed before.
     */
    private final void setNativeAd(NativeAd nativeAd) {
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView == null) {
            return;
        }
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        // The asset views are registered before the ad is attached at the end; a view the template
        // lacks is passed along as null.
        nativeAdView.setCallToActionView(getCallToActionView());
        nativeAdView.setHeadlineView(getPrimaryView());
        nativeAdView.setMediaView(getMediaView());
        TextView primaryView = getPrimaryView();
        if (primaryView != null) {
            primaryView.setText(headline);
        }
        TextView callToActionView = getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(callToAction);
        }
        // With an icon, the view is set to 0 (View.VISIBLE) and given the drawable. Without one,
        // it is set to 8 (View.GONE) and takes no room.
        if (icon != null) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setVisibility(0);
            }
            ImageView iconView2 = getIconView();
            if (iconView2 != null) {
                iconView2.setImageDrawable(icon.getDrawable());
            }
        } else {
            ImageView iconView3 = getIconView();
            if (iconView3 != null) {
                iconView3.setVisibility(8);
            }
        }
        // The body view is filled and registered only when ad_body exists. Each getter call
        // returns the cached view, so the repeated calls cost one lookup.
        if (getTertiaryView() != null) {
            TextView tertiaryView = getTertiaryView();
            if (tertiaryView != null) {
                tertiaryView.setText(body);
            }
            nativeAdView.setBodyView(getTertiaryView());
        }
        // Runs last, so the container already holds every view registered above.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final void bind(NativeAd nativeAd) {
        setNativeAd(nativeAd);
    }

    @Override
    public View getView() {
        return this;
    }

    public final void setOnCollapseListener(Function0 collapseListener) {
        this.collapseListener = collapseListener;
    }
}
