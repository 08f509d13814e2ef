/*
 * Runs as a coroutine body that first calls cancelJob on the SelectVideoViewModel and then passes
 * the captured video to the callback. The callback runs only when z_2.k returns true for the scope
 * that create stored in value. invoke runs a fresh instance at once and returns Unit.
 */
package app.listeners;

import T9.z_2;

import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VideoSelectionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectVideoViewModel model;
    public final Function1 callback;
    public final Video video;
    /**
     * Holds the scope argument from create; invokeSuspend reads it for the z_2.k check.
     */
    public Object value;

    public VideoSelectionCheck(SelectVideoViewModel selectVideoViewModel, Function1 function1, Video video,
            Continuation continuation) {
        super(2, continuation);
        this.model = selectVideoViewModel;
        this.callback = function1;
        this.video = video;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoSelectionCheck check = new VideoSelectionCheck(this.model, this.callback, this.video, continuation);
        check.value = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoSelectionCheck check = (VideoSelectionCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        // cancelJob runs before the check, so it happens even when the callback is skipped.
        this.model.cancelJob();
        if (z_2.k(scope)) {
            // The callback's return value is discarded.
            this.callback.invoke(this.video);
        }
        return Unit.INSTANCE;
    }
}
