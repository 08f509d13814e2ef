/*
 * This splash screen prepares app state and ads before moving on. initConfig resets and counts
 * launch preferences, makes sure the files directory exists, starts the interstitial, native and
 * app-open ad loads, and requests consent information, with both outcomes routed to one listener.
 * When an app-open ad closes, the EventBus handler unregisters and starts the navigation
 * coroutine, and onPause cancels any pending ad job and timer. sharedPref and appOpenAdManager
 * must be set before initConfig runs, because a null value in either makes it throw.
 */
package com.norderel.addmusictovideo.feature.splash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;

import app.ads.consent.ConsentHelper;

import kotlinx.coroutines.Job;
import app.coroutine.start.CoroutineBuilders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.media.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import app.prefs.SharedPrefs;

import app.ui.binding.ActivityLaunchBinding;

import app.billing.GarsaTecCallback;
import app.billing.ToastUtils;

import app.result.ResultKt;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;

import app.ads4.AppOpenAdManager;

import app.listeners.DispatchingListener;

import app.consent.ConsentCallback;

import app.screens.LaunchNavigationCoroutine;

import app.event.AppOpenAdsCloseEvent;

import app.common.Provider;


import app.util.TimeFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("CustomSplashScreen")
public final class LaunchActivity extends BaseActivity implements Provider {
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_STATE = 0;
    public ConsentHelper consentManager;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Both adJob and adTimer are cancelled and cleared in onPause; a null value means nothing is
     * pending.
     */
    public Job adJob;
    public CountDownTimer adTimer;
    public SharedPrefs sharedPref;

    public LaunchActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 22));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558446, null, false);
        // Holds the id reported when a required view is missing
        int missingId = 2131362419;
        // This is the same chain as in the other bindings: missingId is updated before each lookup
        // so the thrown message names the first missing view, and the two guidelines and the last
        // text view are only checked, not kept.
        if ((Guideline) ViewBindings.findChildViewById(view, 2131362419) != null) {
            missingId = 2131362420;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131362420) != null) {
                missingId = 2131362678;
                LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362678);
                if (lottieView != null) {
                    missingId = 2131363295;
                    TextView tvActionAds = (TextView) ViewBindings.findChildViewById(view, 2131363295);
                    if (tvActionAds != null) {
                        missingId = 2131363332;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363332) != null) {
                            return new ActivityLaunchBinding((ConstraintLayout) view, lottieView, tvActionAds);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);
        this.getWindow().setFlags(512, 512);

        // later_once is reset to false on every launch of this screen.
        ResultKt.putBoolean(getSharedPref().prefs, "later_once", false);

        GarsaTecCallback garsaTecCallback = new GarsaTecCallback(this, 7);
        // With no stored first-open time, the default 0 puts the threshold at 604800000 ms, which
        // is seven days after the epoch, so the value is true; otherwise it is true only once more
        // than seven days have passed since the stored time.
        garsaTecCallback.setValue(System.currentTimeMillis() > getAppPrefs().prefs.getLong("time_first_time_open_app", 0L) + 604800000);

        ((ActivityLaunchBinding) getBinding()).lottieView.setAnimation(2131886128);

        SharedPreferences prefs = getSharedPref().prefs;
        // open_app counts launches and stops at 3: a stored 0 becomes 1, then 2, then 3, and after
        // that nothing is written.
        int openApp = prefs.getInt("open_app", 0);
        if (openApp != 3) {
            prefs.edit().putInt("open_app", openApp + 1).apply();
        }

        // A failure while creating the directory is printed, and the launch continues.
        try {
            ToastUtils.ensureDirectory(this.getFilesDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

        GarsaTecCallback garsaTecCallback2 = new GarsaTecCallback(this, 7);
        garsaTecCallback2.setValue(false);

        // The interstitial and native loads start here, before the app-open ad and the consent
        // request below.
        this.getInterstitialShower().adManager.load();
        this.getNativeAdFactory().loadNativeAd();

        AppOpenAdManager adOpenManager = this.appOpenAdManager;
        // When appOpenAdManager is null, the ad load, the consent request and the premium check
        // are all skipped, and the else branch throws.
        if (adOpenManager != null) {
            adOpenManager.loadAd();
            this.consentManager = ConsentHelper.companion.getInstance(this);
            DispatchingListener listener = new DispatchingListener(this, 18);
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .build();
            ConsentCallback successCallback = new ConsentCallback(10, this, listener);
            DispatchingListener failureListener = new DispatchingListener(listener, 4);
            // The success callback and the failure listener both wrap the same
            // DispatchingListener, so either consent outcome reaches it.
            this.consentManager.consentInformation.requestConsentInfoUpdate(this, params, successCallback, failureListener);

            // The ads notice is hidden for premium users and shown otherwise
            if (getSharedPref().isPremium()) {
                d_2.v(((ActivityLaunchBinding) getBinding()).tvActionAds);
            } else {
                d_2.J(((ActivityLaunchBinding) getBinding()).tvActionAds);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adOpenManager");
        }
    }

    /**
     * Returns the field or throws; the null return is never reached, because the Intrinsics call
     * always throws.
     */
    public final SharedPrefs getSharedPref() {
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        return null;
    }

    public final void startAdFlow() {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchNavigationCoroutine(this, null), 3);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppOpenAdsClose(AppOpenAdsCloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "appOpenAdsCloseEvent");
        EventBus.getDefault().unregister(this);
        startAdFlow();
    }

    @Override
    public final void onPause() {
        // Cancels and clears the pending ad job and timer so that neither continues after the
        // screen leaves the foreground; the null checks allow a pause when neither was started.
        super.onPause();
        Job job = adJob;
        if (job != null) job.cancel(null);
        adJob = null;
        CountDownTimer countDownTimer = adTimer;
        if (countDownTimer != null) countDownTimer.cancel();
        adTimer = null;
    }

    @Override
    public final Object provide() {
        // This uses the same double-checked creation as the language activities: the volatile
        // field and the inner check give one manager per instance.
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
