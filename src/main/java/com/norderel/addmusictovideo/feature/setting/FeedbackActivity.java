/*
 * Supplies the feedback screen. createBinding inflates a layout, looks up its required child views
 * one by one, and fails with the resource name of the first one missing. initListeners attaches a
 * FeedbackClickListener to the back and send buttons, told apart by the integers 0 and 1.
 * Injection is registered from the constructor through a context-available listener, and
 * generatedComponent builds the Hilt component manager lazily; provide forwards to it.
 */
package com.norderel.addmusictovideo.feature.setting;

import androidx.viewbinding.ViewBindings;
import app.actions.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseActivity;

import app.ui.binding.ActivityFeedbackBinding;

import app.permission.FeedbackClickListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class FeedbackActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int defaultValue = 0;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FeedbackActivity() {
        // Registered in the constructor, before onCreate, so the injector runs when the context
        // first becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558438, null, false);
        // missingId is set to each ID just before its lookup, so the throw at the end names the
        // view that failed. If only the send button is absent, the first lookup succeeds and
        // missingId holds 2131362133 when the chain falls through.
        int missingId = 2131362065;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(root, 2131362065);
        if (btnBack != null) {
            missingId = 2131362133;
            TextView btnSend = (TextView) ViewBindings.findChildViewById(root, 2131362133);
            if (btnSend != null) {
                missingId = 2131362286;
                AppCompatEditText edtFeedback = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131362286);
                if (edtFeedback != null) {
                    missingId = 2131362419;
                    // The Guideline and the LinearLayout are only checked for presence, and
                    // neither is passed to the binding.
                    if ((Guideline) ViewBindings.findChildViewById(root, 2131362419) != null) {
                        missingId = 2131362614;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362614) != null) {
                            return new ActivityFeedbackBinding((ConstraintLayout) root, btnBack, btnSend, edtFeedback);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID is turned into its resource name for
        // the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, false, false);
    }

    @Override
    public final void initListeners() {
        ((ActivityFeedbackBinding) getBinding()).btnBack.setOnClickListener(new FeedbackClickListener(this, 0));
        ((ActivityFeedbackBinding) getBinding()).btnSend.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock (double-checked)
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that two threads that both saw null do not each
                // create a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}
