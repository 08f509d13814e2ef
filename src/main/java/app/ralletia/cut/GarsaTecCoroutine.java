/*
 * Coroutine body started for GarsaTecActivity that acts on the audio and cut range held by its
 * view model. A launch goes through create and invoke into invokeSuspend. Depending on the view
 * model's cutDirectly flag and the activity's fromArrangeAudio flag, it then runs a GarsaTecTask
 * at once, loads the audio for a GarsaTecObserver, or shows an interstitial with a
 * MultiTaskHandler that carries the same info.
 */
package app.ralletia.cut;

import kotlin.ResultKt;
import app.ads3.InterstitialShower;
import app.billing.MultiTaskHandler;
import app.billing.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

/**
 * Coroutine body bound to one GarsaTecActivity. It reads the view model once and picks one of
 * three paths for the chosen audio and cut range.
 */
public final class GarsaTecCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GarsaTecActivity activity;

    /**
     * Arity 2 matches the Function2 this lambda implements: a scope and a continuation.
     */
    public GarsaTecCoroutine(GarsaTecActivity garsaTecActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = garsaTecActivity;
    }

    /**
     * Builds a fresh instance bound to the same activity for each start, so each run gets its own
     * object.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new GarsaTecCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation; otherwise the casts throw.
        return ((GarsaTecCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * This never suspends and always returns Unit. Nothing happens unless both audio and
     * garsaTecInfo are set.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this was resumed with a failed result, before any view model read.
        ResultKt.throwOnFailure(obj);
        int i = GarsaTecActivity.NO_OFFSET;
        Audio audio = this.activity.getViewModel().audio;
        if (audio != null) {
            GarsaTecInfo garsaTecInfo = this.activity.getViewModel().garsaTecInfo;
            if (garsaTecInfo != null) {
                if (this.activity.getViewModel().cutDirectly) {
                    final GarsaTecActivity activity = this.activity;
                    // The cutDirectly path gives the task the activity, audio and range with mode
                    // 0; no load or ad step runs.
                    activity.runTask(new GarsaTecTask(
                            activity,
                            audio,
                            garsaTecInfo,
                            0
                    ));
                } else if (this.activity.getViewModel().garsaTecInfo != null) {
                    if (this.activity.fromArrangeAudio) {
                        // The value is stored on the view model before loading, so the observer
                        // can read garsaTecInfoArrange when the load completes.
                        this.activity.getViewModel().garsaTecInfoArrange = garsaTecInfo;
                        GarsaTecInfo value = this.activity.getViewModel().garsaTecInfoArrange;
                        if (value == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("garsaTecInfoArrange");
                            throw null;
                        }
                        ToastUtils.loadAudio(value.getAudio(), new GarsaTecObserver(this.activity, 1));
                    } else {
                        // The ad helper lives in binding2. If it was never set, this throws an
                        // UninitializedPropertyAccessException naming interstitialAdHelper.
                        InterstitialShower helper = this.activity.binding2;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdHelper");
                            throw null;
                        }

                        // A MultiTaskHandler with mode 2, holding the activity and garsaTecInfo,
                        // is handed to the helper's show.
                        helper.show(
                                new MultiTaskHandler(
                                        2, this.activity, garsaTecInfo
                                )
                        );
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
