package launch;

import app.ads5.AppOpenAdManager;
import app.event.AppOpenAdsCloseEvent;
import app.rewarddialog.CountdownTimerHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs once consent is settled. A loaded app-open ad is shown, and its close is posted as
 * AppOpenAdsCloseEvent, which moves the launch screen on. Otherwise the launch timer waits a
 * moment for an interstitial and then moves on itself.
 */
public final class ContinueLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;

    public ContinueLaunchCoroutine(LaunchActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContinueLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinueLaunchCoroutine coroutine = (ContinueLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LaunchActivity activity = this.activity;
        AppOpenAdManager manager = (AppOpenAdManager) activity.appOpenAdManager;
        AppOpenAd ad = manager.appOpenAd;
        if (ad != null && !activity.getSharedPref().isPremium()) {
            // The ad is taken from the manager, so it shows once; a new one is loaded after it.
            manager.appOpenAd = null;
            if (!EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().register(activity);
            }
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    manager.loadAd();
                    EventBus.getDefault().post(new AppOpenAdsCloseEvent());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    manager.loadAd();
                    EventBus.getDefault().post(new AppOpenAdsCloseEvent());
                }
            });
            ad.show(activity);
        } else {
            activity.adTimer = new CountdownTimerHelper(activity).start();
        }
        return Unit.INSTANCE;
    }
}
