/*
 * Fragment with a dismiss button that closes it, an exit button that finishes its activity, and a
 * container for a native ad. onCreate checks this dialog's ad config, registers a listener with
 * the injected native ad helper, starts a load and renders whatever ad is ready. The listener
 * re-renders when the helper notifies it, and onDestroyView unregisters it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionDispatcher;
import app.cache.TypedWrapper;
import app.ui.binding.ExitAppDialogBinding;

import ads.nativead.NativeAdHelper;
import ads.nativead.NativeAdHolder;

import managers.AdHelperBase;

import androidx.viewbinding.ViewBindings;

import app.ads.config.ModuleInfo;

import app.ads.ConfigLookup;

import androidx.viewbinding.ViewBinding;

public final class ExitAppDialogFragment extends BaseHiltFragment<ExitAppDialogBinding> {
    /**
     * Set by inject during attach, so it is present before onCreate reads it.
     */
    public TypedWrapper nativeAdHelper;

    /**
     * The ad holder is built on the first getValue call, from ActionDispatcher with this fragment
     * and kind 15.
     */
    public final Lazy nativeAdView = LazyKt.lazy(new ActionDispatcher(this, 15));
    /**
     * Kind 0 makes a notification from the helper call updateNativeAdView on this fragment.
     */
    public final DeferredAction onNativeAdFetchedListener = new DeferredAction(this, 0);

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558526, null, false);
        // missingId tracks the view currently being looked up, so the exception names the first
        // required child that is absent. The three ids are checked in order, and the binding is
        // built only when all are found.
        int missingId = 2131362028;
        CardView dismissButton = (CardView) ViewBindings.findChildViewById(view, 2131362028);
        if (dismissButton != null) {
            missingId = 2131362058;
            CardView exitButton = (CardView) ViewBindings.findChildViewById(view, 2131362058);
            if (exitButton != null) {
                missingId = 2131362935;
                FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362935);
                if (nativeAdContainer != null) {
                    return new ExitAppDialogBinding((ConstraintLayout) view, dismissButton, exitButton, nativeAdContainer);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by a fixed key for this dialog. With no entry or a disabled one, no listener
        // is added and no ad is requested.
        ModuleInfo dialogConfig = ConfigLookup.getConfigForNative("com.norderel.addmusictovideo.EXIT_APP_DIALOG");

        if (dialogConfig != null && dialogConfig.isEnabled()) {
            // The wrapped value is cast to NativeAdHelper to reach its listener list.
            AdHelperBase adHelper = (NativeAdHelper) nativeAdHelper.value;
            adHelper.listeners.add(onNativeAdFetchedListener);
            nativeAdHelper.loadNativeAd();

            // Renders right away so an ad that is already available appears without waiting for
            // the listener.
            updateNativeAdView();
        }
    }

    public final void updateNativeAdView() {
        NativeAdHolder holder = (NativeAdHolder) nativeAdView.getValue();
        View adView = holder.createAdView();

        // When the holder produces no view, the container is passed to d_2.v. Otherwise it is
        // passed to d_2.J and its children are replaced by the new ad view.
        if (adView == null) {
            FrameLayout nativeAdView = getBinding().nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
            com.bumptech.glide.d_2.v(nativeAdView);
        } else {
            FrameLayout nativeAdView = getBinding().nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
            com.bumptech.glide.d_2.J(nativeAdView);
            // Clearing first keeps at most one ad view in the container across repeated updates.
            getBinding().nativeAdContainer.removeAllViews();
            getBinding().nativeAdContainer.addView(adView);
        }
    }

    @Override
    public final void setupListeners() {
        // Action 0 dismisses this fragment; action 1 finishes the host activity.
        getBinding().dismissButton.setOnClickListener(new FragmentCloseClickListener(this, 0));
        getBinding().exitButton.setOnClickListener(new FragmentCloseClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        AdHelperBase adHelper = (NativeAdHelper) nativeAdHelper.value;
        // Unregistering before the view is torn down stops later notifications from reaching
        // updateNativeAdView through this fragment.
        adHelper.listeners.remove(onNativeAdFetchedListener);
        super.onDestroyView();
    }
}
