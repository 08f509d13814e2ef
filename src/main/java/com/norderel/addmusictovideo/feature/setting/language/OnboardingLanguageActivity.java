/*
 * This is the language step of onboarding. It reuses LanguageActivity's list and continue button,
 * passes the back button to d_2.v after the shared setup, and then continues to
 * WalkThoughtActivity. The constructor registers the injector, and provide() creates the
 * activity's component manager on first request.
 */
package com.norderel.addmusictovideo.feature.setting.language;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;

import app.common.Provider;


import app.ui.binding.ActivityLanguageBinding;

import app.util.TimeFormatter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity;

public final class OnboardingLanguageActivity extends LanguageActivity implements Provider {
    public static final int DEFAULT_INDEX = 0;
    /** DEFAULT_INDEX under the name the launch navigation reads. */
    public static final int state = DEFAULT_INDEX;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnboardingLanguageActivity() {
        // The listener runs when the activity's context becomes available at the start of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 20));
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        // The shared list setup runs first, and only after it does this screen handle its back
        // button.
        super.initConfig(savedInstanceState);
        FrameLayout btnBack = ((ActivityLanguageBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        d_2.v(btnBack);
    }

    @Override
    public final void navigateNext() {
        // finish() removes this screen from the back stack, so pressing back in the walkthrough
        // does not return to language selection.
        startActivityWithAd(new Intent(this, WalkThoughtActivity.class));
        finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // This is double-checked creation: the volatile field lets the unlocked check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
