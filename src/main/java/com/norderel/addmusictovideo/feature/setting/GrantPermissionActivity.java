/*
 * Drives a screen that shows whether the app can read audio and video files. createBinding
 * requires six views and fails naming the first one missing. initConfig picks the title text and
 * treats the video card differently on API 33 and later. initListeners attaches a continue handler
 * and a PermissionSwitchListener to each switch. Every onResume sets the switches from
 * permissionManager, so a permission granted elsewhere shows when the screen returns. The
 * component manager is created lazily and shared through generatedComponent and provide.
 */
package com.norderel.addmusictovideo.feature.setting;

import androidx.viewbinding.ViewBindings;
import app.actions.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseActivity;

import com.bumptech.glide.d_2;
import com.kyleduo.switchbutton.SwitchButton;

import app.ui.binding.ActivityGrantPermissionBinding;

import app.permission.PermissionSwitchListener;

import app.actions.ActionClickListener;

import app.media3.PermissionChecker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class GrantPermissionActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int defaultValue = 0;
    public volatile ActivityComponentManager componentManager;
    /**
     * Not assigned by this class; onResume throws UninitializedPropertyAccessException naming it
     * if it is still null when the activity resumes.
     */
    public PermissionChecker permissionManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Final and set to true in the constructor, so isExportCutScreen returns true for every
     * instance.
     */
    public final boolean exportCutScreen;

    public GrantPermissionActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
        exportCutScreen = true;
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558439, null, false);
        // Tracks the ID being looked up, so the exception after the chain names the first view
        // that was not found.
        int missingId = 2131361986;
        FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131361986);
        if (topFrame != null) {
            missingId = 2131362012;
            AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362012);
            if (btnContinue != null) {
                missingId = 2131362233;
                CardView cvReadVideo = (CardView) ViewBindings.findChildViewById(root, 2131362233);
                if (cvReadVideo != null) {
                    missingId = 2131363210;
                    SwitchButton switchReadAudio = (SwitchButton) ViewBindings.findChildViewById(root, 2131363210);
                    if (switchReadAudio != null) {
                        missingId = 2131363211;
                        SwitchButton switchReadVideo = (SwitchButton) ViewBindings.findChildViewById(root, 2131363211);
                        if (switchReadVideo != null) {
                            missingId = 2131363344;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363344);
                            if (tvTitle != null) {
                                // The inflated root is cast to ConstraintLayout here, so a layout
                                // with a different root type fails with ClassCastException.
                                return new ActivityGrantPermissionBinding((ConstraintLayout) root, topFrame, btnContinue,
                                        cvReadVideo, switchReadAudio, switchReadVideo, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isExportCutScreen() {
        return exportCutScreen;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, false, false);
        // From API 33 the broad storage read permission no longer covers media, which is why
        // onResume checks separate audio and video permissions there. Here the two ranges also
        // part ways: the video card goes to d_2.J or d_2.v, and each range gets its own title
        // string.
        if (Build.VERSION.SDK_INT >= 33) {
            CardView cvReadVideo = ((ActivityGrantPermissionBinding) getBinding()).cvReadVideo;
            // Throws with the field name if the binding holds null for the card, before the card
            // reaches d_2.J.
            Intrinsics.checkNotNullExpressionValue(cvReadVideo, "cvReadVideo");
            d_2.J(cvReadVideo);
            ((ActivityGrantPermissionBinding) getBinding()).tvTitle.setText(getString(2131952463));
            return;
        }
        CardView cvReadVideo = ((ActivityGrantPermissionBinding) getBinding()).cvReadVideo;
        Intrinsics.checkNotNullExpressionValue(cvReadVideo, "cvReadVideo");
        d_2.v(cvReadVideo);
        ((ActivityGrantPermissionBinding) getBinding()).tvTitle.setText(getString(2131952023));
    }

    @Override
    public final void initListeners() {
        ((ActivityGrantPermissionBinding) getBinding()).btnContinue.setOnClickListener(new ActionClickListener(this, 17));
        ((ActivityGrantPermissionBinding) getBinding()).switchReadAudio.setOnCheckedChangeListener(new PermissionSwitchListener(this, 0));
        ((ActivityGrantPermissionBinding) getBinding()).switchReadVideo.setOnCheckedChangeListener(new PermissionSwitchListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A granted permission checks the switch and disables it, so it cannot be turned off from
        // this screen. A missing one only unchecks it and leaves its enabled state as it was.
        PermissionChecker permissionChecker = this.permissionManager;
        // Below API 33 both switches test this same permission, so there they always show the same
        // state.
        String legacyPermission = "android.permission.READ_EXTERNAL_STORAGE";
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (permissionChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        } else if (permissionChecker.hasPermission(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : legacyPermission)) {
            ((ActivityGrantPermissionBinding) getBinding()).switchReadAudio.setChecked(true);
            ((ActivityGrantPermissionBinding) getBinding()).switchReadAudio.setEnabled(false);
        } else {
            ((ActivityGrantPermissionBinding) getBinding()).switchReadAudio.setChecked(false);
        }
        // Read from the field again rather than reusing the first local, and checked the same way.
        PermissionChecker permissionCheckerForVideo = this.permissionManager;
        if (permissionCheckerForVideo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        } else if (permissionCheckerForVideo.hasPermission(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : legacyPermission)) {
            ((ActivityGrantPermissionBinding) getBinding()).switchReadVideo.setChecked(true);
            ((ActivityGrantPermissionBinding) getBinding()).switchReadVideo.setEnabled(false);
        } else {
            ((ActivityGrantPermissionBinding) getBinding()).switchReadVideo.setChecked(false);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock (double-checked)
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock keeps two racing threads from creating two
                // managers.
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
