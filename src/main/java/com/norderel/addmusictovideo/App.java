package com.norderel.addmusictovideo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import adrevenue.MathUtils;

import app.ads.AdUnlockStore;
import app.ads4.AppOpenAdManager;
import app.billing2.BillingManager;
import app.compat.CompatHelper;
import app.di2.AdRevenueTracker;
import app.di2.AppComponent;
import app.di2.AppLifecycleCallbacks;
import app.di2.AppStartCoroutine;
import app.di2.MobileAdsInitCoroutine;
import app.media3.AppCallback;
import app.media3.MediaUtils;
import app.media3.NetworkChangeCallback;
import app.modules.AppModule;
import app.prefs.SharedPrefs;
import app.vip.VipActionHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The application: builds the app component on first use, injects its own fields from it in
 * onCreate, and is the listener that the network checks across the app report to.
 */
public final class App extends Application implements AppCallback, GeneratedComponentManagerHolder {
    public static App instance;

    public Activity currentActivity;
    public AppOpenAdManager adOpenManager;
    public SharedPrefs preferenceStore;
    public AdUnlockStore appComponentHelper;
    public BillingManager billingManager;
    /** Base URL of the music catalogue server; empty until remote config supplies it. */
    public String baseUrl = "";
    public boolean isInternetAvailable;
    /** False while an effect player holds the audio (VoiceChangerActivity), true otherwise. */
    public boolean m = true;
    /** Set once the main screen has offered the notification permission in this run. */
    public boolean d;
    public boolean adsStarted;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new CompatHelper(0), new AppModule(), new ApplicationContextModule(this), new CompatHelper(0), new AppModule()));

    public static App instance() {
        return instance;
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Fields are injected before anything else runs, as a Hilt application does.
        ((AppComponent) generatedComponent()).injectApp(this);
        super.onCreate();
        instance = this;
        MediaUtils.app = this;
        MathUtils.paidEventCallback = AdRevenueTracker.instance;
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        reminder.DailyReminder.schedule(this);
        // The purchases found at start set (or clear) premium and the ads unlock.
        billingManager.addListener(new VipActionHandler(this, 1));
        try {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(new NetworkChangeCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartCoroutine(2, null));
        initAnalyticsAndAds();
    }

    /**
     * Reads the network state into isInternetAvailable; the first time a network is found,
     * analytics and the Mobile Ads SDK are started.
     */
    public final void initAnalyticsAndAds() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        isInternetAvailable = info != null && info.isConnectedOrConnecting();
        if (isInternetAvailable && !adsStarted) {
            adsStarted = true;
            FirebaseAnalytics.getInstance(this);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitCoroutine(this, null));
        }
    }

    public final void onNetworkStateChanged() {
        initAnalyticsAndAds();
    }

    public final void onNetworkChecked() {
        initAnalyticsAndAds();
    }
}
