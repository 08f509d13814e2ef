/*
 * Suspend lambda that starts the Google Mobile Ads SDK for the given App, passing a new
 * AdsInitListener. Its body runs in one step without suspending.
 */
package app.di2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.google.android.gms.ads.MobileAds;
import com.norderel.addmusictovideo.App;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine block that initializes the Mobile Ads SDK with the application.
 */
public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The captured application, copied into every instance that create makes.
     */
    public final App app;

    public MobileAdsInitCoroutine(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MobileAdsInitCoroutine(this.app, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on a fresh copy and returns Unit. MobileAds.initialize returns
        // before initialization finishes, and completion is reported to the listener.
        MobileAdsInitCoroutine coroutine = (MobileAdsInitCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdsInitListener adsInitListener = new AdsInitListener();
        // The application, not an activity, is the context here, so no activity is kept by the SDK
        // call.
        MobileAds.initialize(this.app, adsInitListener);
        return Unit.INSTANCE;
    }
}
