/*
 * This is the language screen opened from settings. It keeps LanguageActivity's list and continue
 * button and adds a back-button listener. On continue it opens MainActivity with launch flags set
 * on the intent and then finishes. Component creation and injection follow the same pattern as
 * OnboardingLanguageActivity.
 */
package com.norderel.addmusictovideo.feature.setting.language;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActionClickListener;
import app.actions.ActivityInjector;

import app.common.Provider;


import app.ui.binding.ActivityLanguageBinding;

import app.util.TimeFormatter;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

public final class SettingLanguageActivity extends LanguageActivity implements Provider {
    public static final int DEFAULT_INDEX = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingLanguageActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public final void setupListeners() {
        // super is called first so that the continue listener from LanguageActivity is kept
        // alongside the back listener added here.
        super.setupListeners();
        ((ActivityLanguageBinding) getBinding()).btnBack.setOnClickListener(new ActionClickListener(this, 21));
    }

    @Override
    public final void navigateNext() {
        Intent intent = new Intent(this, MainActivity.class);
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(0x10008000);
        startActivityWithAd(intent);
        // Finishing removes this screen from the back stack once MainActivity has been requested.
        finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // This uses the same double-checked creation as the onboarding variant, so each activity
        // instance gets at most one manager.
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
