/*
 * Assembles a TooltipController from a layout id and a container, both given beforehand through
 * the chained setters. build inflates the layout into a new full-screen overlay that starts
 * hidden, fully transparent and dimmed black at alpha 160. It adds the overlay to the activity's
 * content view and hands the overlay, the preview, the container and helper objects to the
 * controller. It also gives the controller a gesture detector, the system touch slop and a timer,
 * and registers a layout listener on the overlay last.
 */
package app.playerview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Timer;

import anim.PopupViews;
import app.animation.AnimationHolder;
import app.ref.ActivityRef;
import host.ActivityHost;
import ui.popup.GlobalLayoutDispatcher;
import ui.popup.TooltipController;
import ui.popup.TooltipGestureListener;

/**
 * Builds a list's long-press preview (TooltipController): the given layout, shown over the screen
 * on a dimmed overlay while an item is held. container is the list that stops scrolling meanwhile.
 */
public final class PlayerViewBuilder {
    private final Activity activity;
    private int layoutId;
    private ViewGroup container;

    public PlayerViewBuilder(Activity activity) {
        this.activity = activity;
    }

    public PlayerViewBuilder layoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PlayerViewBuilder container(ViewGroup container) {
        this.container = container;
        return this;
    }

    public TooltipController build() {
        TooltipController tooltip = new TooltipController();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(160, 0, 0, 0));
        // GONE with alpha 0 keeps the overlay out of layout and touch handling until something
        // makes it visible.
        overlay.setVisibility(View.GONE);
        overlay.setAlpha(0f);
        // Inflated with the overlay as parent for its layout params, but not attached, so that
        // addView can place it centered at full width.
        View preview = LayoutInflater.from(activity).inflate(layoutId, overlay, false);
        overlay.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The preview starts at 85% of its size in both directions.
        preview.setScaleX(0.85f);
        preview.setScaleY(0.85f);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tooltip.overlay = overlay;
        tooltip.anchorView = preview;
        tooltip.container = container;
        tooltip.contentView = content;
        tooltip.player = new ActivityHost(activity);
        tooltip.activityRef = new ActivityRef(activity, container);
        tooltip.popupViews = new PopupViews(overlay, preview, activity);
        tooltip.animationHolder = new AnimationHolder(overlay, preview);
        tooltip.pendingOnHide = new ArrayList();
        tooltip.pendingOnShow = new ArrayList();
        tooltip.gestureListener = new TooltipGestureListener(tooltip);
        // One listener object serves both as the preview listener and as the gesture detector's
        // listener.
        tooltip.previewListener = tooltip.gestureListener;
        tooltip.gestureDetector = new GestureDetector(activity, tooltip.gestureListener);
        tooltip.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        tooltip.timer = new Timer();
        overlay.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(tooltip, 0));
        return tooltip;
    }
}
