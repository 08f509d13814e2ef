/*
 * This is the onboarding walkthrough that follows language selection. A ViewPager2 is filled from
 * AudioPagerAdapter, with a page-change handler, a page transformer and an offscreen limit of 2,
 * which keeps two pages on each side of the current one. createBinding refuses to build the
 * binding unless every required view is present. initConfig sets window flags and system UI
 * visibility before it configures the pager. setupListeners wires the skip and start buttons and a
 * lifecycle-bound back-press callback, and provide() creates the component manager on first
 * request, as the other activities do.
 */
package com.norderel.addmusictovideo.feature.splash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActionClickListener;
import app.actions.ActivityInjector;

import app.audio.mixer.CallbackLambda;

import kotlin.jvm.internal.Intrinsics;

import app.lanvibex.AudioPagerAdapter;

import app.editor.text.PageChangeHandler;

import app.common.Provider;


import app.billing2.ViewAndTextUtils;

import androidx.viewbinding.ViewBindings;

import app.prefs.SharedPrefs;

import app.screens.WalkThroughBackCallback;

import app.ui.binding.ActivityWalkThroughBinding;

import app.util.TimeFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.media.BaseActivity;

import com.bumptech.glide.c_2;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public final class WalkThoughtActivity extends BaseActivity implements Provider {
    public static final int DEFAULT_INDEX = 0;
    public int currentPage;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SharedPrefs sharedPref;

    public WalkThoughtActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558459, null, false);
        // Holds the id reported when a required view is missing
        int missingId = 2131361986;
        // Each lookup updates missingId first, so the exception names the first view that is
        // absent; the two ConstraintLayouts and the ImageView are only checked for presence.
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361986);
        if (adFrame != null) {
            missingId = 2131362106;
            AppCompatTextView btnSkip = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362106);
            if (btnSkip != null) {
                missingId = 2131362130;
                AppCompatTextView btnStart = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362130);
                if (btnStart != null) {
                    missingId = 2131362218;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362218) != null) {
                        missingId = 2131362482;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362482) != null) {
                            missingId = 2131362492;
                            View lineView = ViewBindings.findChildViewById(view, 2131362492);
                            if (lineView != null) {
                                missingId = 2131362662;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362662) != null) {
                                    missingId = 2131362991;
                                    PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(view, 2131362991);
                                    if (pageIndicator != null) {
                                        // The root is cast here, after the indicator check, so a
                                        // root of another type fails with ClassCastException even
                                        // when every child view exists.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = 2131363384;
                                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363384);
                                        if (titleText != null) {
                                            missingId = 2131363450;
                                            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363450);
                                            if (descriptionText != null) {
                                                missingId = 2131363486;
                                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363486);
                                                if (pager != null) {
                                                    // Reached only when every lookup succeeded; the
                                                    // binding gets the root plus eight child views.
                                                    return new ActivityWalkThroughBinding(rootLayout, adFrame, btnSkip,
                                                            btnStart, lineView, pageIndicator, titleText,
                                                            descriptionText, pager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is the id from the lookup that stopped the chain.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isExportCutScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);

        // Passing the same value as both flags and mask sets that bit and leaves the other window
        // flags unchanged.
        this.getWindow().setFlags(512, 512);

        Window window = this.getWindow();
        // The window must be non-null here, or the check throws before any system UI change is
        // made.
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // A failure while setting system UI visibility is printed, and the pager setup below still
        // runs.
        try {
            window.getDecorView().setSystemUiVisibility(4098);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ActivityWalkThroughBinding) getBinding()).pager.setAdapter(
                new AudioPagerAdapter(getSupportFragmentManager(), getLifecycle(), 1)
        );
        // Adds the page change handler straight to the pager's callback list
        ((ActivityWalkThroughBinding) getBinding()).pager.registerOnPageChangeCallback(new PageChangeHandler(this, 4));
        ((ActivityWalkThroughBinding) getBinding()).pager.setPageTransformer(new ViewAndTextUtils(19));
        ((ActivityWalkThroughBinding) getBinding()).pager.setOffscreenPageLimit(2);
    }

    @Override
    public final void setupListeners() {
        ((ActivityWalkThroughBinding) getBinding()).btnSkip.setOnClickListener(new ActionClickListener(this, 23));
        // The start button is registered through c_2.w with a CallbackLambda bound to this
        // activity, while the skip button gets an ActionClickListener directly.
        final AppCompatTextView btnStart = ((ActivityWalkThroughBinding) getBinding()).btnStart;
        c_2.w(btnStart, new CallbackLambda(this, 21));
        // Passing this activity as lifecycle owner keeps the callback active only while the
        // activity is started and removes it on destroy, so back presses reach it only during that
        // time.
        this.getOnBackPressedDispatcher().addCallback(this, new WalkThroughBackCallback(this, 0));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped by TimeFormatter.createFactory, as in the other activities
        // here.
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading sharedPref throws through the Kotlin uninitialized-property path if the field
        // was never set before resume.
        if (this.sharedPref != null) {
            this.sharedPref.isPremium();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }
    }

    @Override
    public final Object provide() {
        // This uses double-checked creation: the volatile read outside the lock and the second
        // check inside it give each instance a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
