package app.di2;

import com.google.android.gms.ads.MobileAds;
import com.norderel.addmusictovideo.App;

import T9.w_2;
import v9.y_2;

/**
 * Coroutine block that initializes the Mobile Ads SDK with the application.
 */
public final class MobileAdsInitCoroutine extends B9.i_2 implements I9.p_2 {
    public final App app;

    public MobileAdsInitCoroutine(App app, z9.d_2 completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final z9.d_2 create(Object value, z9.d_2 completion) {
        return new MobileAdsInitCoroutine(this.app, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a fresh copy from create(). The body's result is dropped and unit is
        // returned instead.
        MobileAdsInitCoroutine coroutine = (MobileAdsInitCoroutine) create((w_2) p1, (z9.d_2) p2);
        y_2 unit = y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(result);
        AdsInitListener adsInitListener = new AdsInitListener();
        // Runs with the App instance passed to the constructor. The body never suspends.
        MobileAds.initialize(this.app, adsInitListener);
        return y_2.a;
    }
}
