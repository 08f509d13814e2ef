/*
 * Runs the settings screen. createBinding inflates the layout, requires seventeen child views plus
 * one checked only for presence, and throws with the resource name of the first one missing.
 * initConfig loads the current locale's flag into the language icon, formats the version text and
 * fills the storage figures from storageManager. It then passes the advertising, VIP and terms
 * rows to d_2.v depending on consent status and premium state. initListeners gives each of ten
 * buttons a SettingClickListener, and onResume rechecks premium state and the hide-rate preference
 * each time the screen comes back.
 */
package com.norderel.addmusictovideo.feature.setting;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;
import app.actions.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;


import app.lanvibex.HiltBaseActivity;

import app.ads.consent.ConsentHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.permission.SettingClickListener;

import com.bumptech.glide.d_2;
import com.google.android.ump.ConsentInformation;

import app.prefs.SharedPrefs;

import app.ui.binding.ActivitySettingBinding;

import app.billing.SettingsPreferences;

import kotlin.Lazy;

import app.media3.LocaleManager;

public final class SettingActivity extends HiltBaseActivity {
    public static final int defaultValue = 0;
    /**
     * storageManager, languageProvider and sharedPref are not assigned in this class; reading one
     * that is still null throws UninitializedPropertyAccessException naming that field.
     */
    public SettingsPreferences storageManager;
    public LocaleManager languageProvider;
    public SharedPrefs sharedPref;
    /**
     * Built by the ActionDispatcher initializer on the first getValue call in initConfig, then
     * reused. Kotlin's lazy without a mode argument synchronizes that first initialization. The
     * value is cast to ConsentHelper when it is read.
     */
    public final Lazy consentHelper = LazyKt.lazy(new ActionDispatcher(this, 21));

    public SettingActivity() {
        super(1);
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558455, null, false);
        // Each lookup first stores its ID here, so a failure names that view. If only tvVersion
        // were absent, all seventeen earlier lookups would pass and missingId would hold
        // 2131363363 at the throw.
        int missingId = 2131361985;
        FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131361985);
        if (topFrame != null) {
            missingId = 2131362004;
            LinearLayout btnAdvertising = (LinearLayout) ViewBindings.findChildViewById(root, 2131362004);
            if (btnAdvertising != null) {
                missingId = 2131362065;
                FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(root, 2131362065);
                if (btnBack != null) {
                    missingId = 2131362080;
                    LinearLayout btnFeedback = (LinearLayout) ViewBindings.findChildViewById(root, 2131362080);
                    if (btnFeedback != null) {
                        missingId = 2131362092;
                        LinearLayout btnLanguage = (LinearLayout) ViewBindings.findChildViewById(root, 2131362092);
                        if (btnLanguage != null) {
                            missingId = 2131362100;
                            LinearLayout btnMoreApps = (LinearLayout) ViewBindings.findChildViewById(root, 2131362100);
                            if (btnMoreApps != null) {
                                missingId = 2131362116;
                                LinearLayout btnPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(root, 2131362116);
                                if (btnPrivacyPolicy != null) {
                                    missingId = 2131362119;
                                    LinearLayout btnRateThisApp = (LinearLayout) ViewBindings.findChildViewById(root, 2131362119);
                                    if (btnRateThisApp != null) {
                                        missingId = 2131362129;
                                        LinearLayout btnShare = (LinearLayout) ViewBindings.findChildViewById(root, 2131362129);
                                        if (btnShare != null) {
                                            missingId = 2131362134;
                                            FrameLayout btnPremium = (FrameLayout) ViewBindings.findChildViewById(root, 2131362134);
                                            if (btnPremium != null) {
                                                missingId = 2131362135;
                                                LinearLayout btnTerms = (LinearLayout) ViewBindings.findChildViewById(root, 2131362135);
                                                if (btnTerms != null) {
                                                    missingId = 2131362054;
                                                    // This view must exist but is not kept; the binding
                                                    // receives no reference to it.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362054) != null) {
                                                        missingId = 2131362461;
                                                        ImageView imgLanguage = (ImageView) ViewBindings.findChildViewById(root, 2131362461);
                                                        if (imgLanguage != null) {
                                                            missingId = 2131362635;
                                                            LinearLayout layoutVip = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                    2131362635);
                                                            if (layoutVip != null) {
                                                                missingId = 2131362935;
                                                                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(root,
                                                                        2131362935);
                                                                if (adFrame != null) {
                                                                    missingId = 2131363423;
                                                                    TextView tvStorageUsed = (TextView) ViewBindings.findChildViewById(root,
                                                                            2131363423);
                                                                    if (tvStorageUsed != null) {
                                                                        missingId = 2131363424;
                                                                        TextView tvStorageTotal = (TextView) ViewBindings.findChildViewById(root,
                                                                                2131363424);
                                                                        if (tvStorageTotal != null) {
                                                                            missingId = 2131363363;
                                                                            TextView tvVersion = (TextView) ViewBindings.findChildViewById(root,
                                                                                    2131363363);
                                                                            if (tvVersion != null) {
                                                                                // The root must be a ConstraintLayout or this cast
                                                                                // fails with ClassCastException. The argument order
                                                                                // must match the binding constructor, because many
                                                                                // parameters share the LinearLayout or FrameLayout
                                                                                // type and a swap would not be caught.
                                                                                return new ActivitySettingBinding((ConstraintLayout) root,
                                                                                        topFrame, btnAdvertising, btnBack,
                                                                                        btnFeedback, btnLanguage, btnMoreApps,
                                                                                        btnPrivacyPolicy, btnRateThisApp,
                                                                                        btnShare, btnPremium, btnTerms,
                                                                                        imgLanguage, layoutVip, adFrame,
                                                                                        tvStorageUsed, tvStorageTotal,
                                                                                        tvVersion);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isExportCutScreen() {
        // Always true for this screen, regardless of state.
        return true;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, false, false);
        // Glide.with(this) ties the image request to this activity's lifecycle, so the load is
        // dropped when the activity is destroyed.
        RequestManager requestManager = Glide.with(this);
        LocaleManager localeManager = this.languageProvider;
        if (localeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageProvider");
            throw null;
        }
        // The flag is read once from the locale current when initConfig runs and is not reloaded
        // in onResume. On the next line the version string is passed as a format argument and
        // substituted into the string resource's placeholder.
        requestManager.load(localeManager.getCurrentLocale().flagIcon).into(((ActivitySettingBinding) getBinding()).imgLanguage);
        ((ActivitySettingBinding) getBinding()).tvVersion.setText(getString(2131952823, "4.1.2"));
        TextView tvStorageUsed = ((ActivitySettingBinding) getBinding()).tvStorageUsed;
        // storageManager is null-checked twice, once for each text view. A null at either read
        // throws before any of the consent or premium handling below runs.
        SettingsPreferences storage = this.storageManager;
        if (storage != null) {
            // usedSpace and totalSpace are cast to Lazy, and their values to String. A different
            // value type would fail the cast here.
            tvStorageUsed.setText((String) ((Lazy) storage.usedSpace).getValue());
            TextView tvStorageTotal = ((ActivitySettingBinding) getBinding()).tvStorageTotal;
            SettingsPreferences storageForTotal = this.storageManager;
            if (storageForTotal != null) {
                tvStorageTotal.setText((String) ((Lazy) storageForTotal.totalSpace).getValue());
                // The first access here runs the lazy initializer.
                ConsentHelper helper = (ConsentHelper) this.consentHelper.getValue();
                // Any status other than REQUIRED, which in the UMP library means NOT_REQUIRED or
                // UNKNOWN, sends the advertising row to d_2.v. When the status is REQUIRED, the
                // row is left as the layout declares it.
                if (helper.consentInformation.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    LinearLayout btnAdvertising = ((ActivitySettingBinding) getBinding()).btnAdvertising;
                    Intrinsics.checkNotNullExpressionValue(btnAdvertising, "btnAdvertising");
                    d_2.v(btnAdvertising);
                }
                // sharedPref is checked only after both storage texts are set, so a missing
                // sharedPref still leaves those texts filled when it throws.
                SharedPrefs sharedPrefs = this.sharedPref;
                if (sharedPrefs != null) {
                    // Only the premium case touches layoutVip here, while onResume handles both
                    // the premium and the non-premium case for the same row.
                    if (sharedPrefs.isPremium()) {
                        LinearLayout layoutVip = ((ActivitySettingBinding) getBinding()).layoutVip;
                        Intrinsics.checkNotNullExpressionValue(layoutVip, "layoutVip");
                        d_2.v(layoutVip);
                    }
                    // btnTerms goes to d_2.v unconditionally, even though initListeners still
                    // attaches a listener to it.
                    LinearLayout btnTerms = ((ActivitySettingBinding) getBinding()).btnTerms;
                    Intrinsics.checkNotNullExpressionValue(btnTerms, "btnTerms");
                    d_2.v(btnTerms);
                    return;
                }
                // Reached only when sharedPref is null; each throw null after such a call is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("storageManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storageManager");
        throw null;
    }

    /**
     * Each of the ten buttons gets a different integer from 0 to 9, and none is shared. The
     * integers do not follow the order of the calls, so match a button by its argument, not its
     * position.
     */
    @Override
    public final void initListeners() {
        ((ActivitySettingBinding) getBinding()).btnPremium.setOnClickListener(new SettingClickListener(this, 0));
        ((ActivitySettingBinding) getBinding()).btnBack.setOnClickListener(new SettingClickListener(this, 1));
        ((ActivitySettingBinding) getBinding()).btnFeedback.setOnClickListener(new SettingClickListener(this, 4));
        ((ActivitySettingBinding) getBinding()).btnRateThisApp.setOnClickListener(new SettingClickListener(this, 3));
        ((ActivitySettingBinding) getBinding()).btnLanguage.setOnClickListener(new SettingClickListener(this, 8));
        ((ActivitySettingBinding) getBinding()).btnShare.setOnClickListener(new SettingClickListener(this, 5));
        ((ActivitySettingBinding) getBinding()).btnPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 6));
        ((ActivitySettingBinding) getBinding()).btnTerms.setOnClickListener(new SettingClickListener(this, 7));
        ((ActivitySettingBinding) getBinding()).btnMoreApps.setOnClickListener(new SettingClickListener(this, 2));
        ((ActivitySettingBinding) getBinding()).btnAdvertising.setOnClickListener(new SettingClickListener(this, 9));
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, so a premium change made while another activity was
        // in front is applied here. A premium user's layoutVip goes to d_2.v; otherwise it goes to
        // d_2.J.
        super.onResume();
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            if (sharedPrefs.isPremium()) {
                LinearLayout layoutVip = ((ActivitySettingBinding) getBinding()).layoutVip;
                Intrinsics.checkNotNullExpressionValue(layoutVip, "layoutVip");
                d_2.v(layoutVip);
            } else {
                LinearLayout layoutVip = ((ActivitySettingBinding) getBinding()).layoutVip;
                Intrinsics.checkNotNullExpressionValue(layoutVip, "layoutVip");
                d_2.J(layoutVip);
            }
            // sharedPref is read a second time and checked again; a null at either read throws
            // naming sharedPref.
            SharedPrefs prefs = this.sharedPref;
            if (prefs != null) {
                // A missing is_hide_rate key counts as false. Only a true value has an effect,
                // passing btnRateThisApp to d_2.v. False leaves the row untouched, so nothing here
                // undoes an earlier true.
                if (prefs.preferences.getBoolean("is_hide_rate", false)) {
                    LinearLayout btnRateThisApp = ((ActivitySettingBinding) getBinding()).btnRateThisApp;
                    Intrinsics.checkNotNullExpressionValue(btnRateThisApp, "btnRateThisApp");
                    d_2.v(btnRateThisApp);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }
}
