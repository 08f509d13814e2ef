/*
 * Coroutine body run for LaunchActivity that picks the next screen from stored preferences and
 * then finishes the launch activity. Users who have not accepted terms go to language onboarding;
 * accepted users are routed by comparing today's day of year with save_date, landing on
 * MainActivity or, for a non-first, non-VIP open, on VipActivity. It never suspends.
 */
package app.screens;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.prefs.SharedPrefs;

import android.content.Intent;

import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.setting.language.OnboardingLanguageActivity;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;

import java.util.Calendar;

public final class LaunchNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;

    public LaunchNavigationCoroutine(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchNavigationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, runs it to completion synchronously and returns Unit
        // in place of invokeSuspend's result.
        LaunchNavigationCoroutine launchNavigationCoroutine = (LaunchNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (this.activity.getSharedPref().prefs.getBoolean("accept_terms", false)) {
            Calendar instance = Calendar.getInstance();
            long savedDate = this.activity.getAppPrefs().prefs.getLong("save_date", 0L);
            // Calendar field 6 is DAY_OF_YEAR, so a day number (1 to 366) is compared with
            // save_date plus a large constant; with save_date 0 and day 100, 100 >= 86400000 is
            // false and the MainActivity branch runs.
            if (instance.get(6) >= savedDate + 86400000) {
                // On a first open or for a VIP user no screen is started here, yet the activity
                // still finishes below.
                if (!this.activity.getAppPrefs().prefs.getBoolean("first_time_open_main_app", true) && !this.activity.getSharedPref().isVipUser()) {
                    SharedPrefs appPrefs = this.activity.getAppPrefs();
                    long currentDay = instance.get(6);
                    // Stores the day of year as the next save_date baseline.
                    appPrefs.prefs.edit().putLong("save_date", currentDay).apply();
                    Intent intent = new Intent(this.activity, VipActivity.class);
                    intent.putExtra("vip_screen", true);
                    this.activity.startActivity(intent);
                }
            } else {
                Intent intent2 = new Intent(this.activity, MainActivity.class);
                intent2.setFlags(268468224);
                this.activity.startActivity(intent2);
            }
        } else {
            int state = OnboardingLanguageActivity.state;
            this.activity.startActivity(new Intent(this.activity, OnboardingLanguageActivity.class));
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
