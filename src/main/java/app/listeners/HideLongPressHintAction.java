/*
 * Runs, as a coroutine body without suspending, a single UI step: it takes tvLongPressToPreview
 * from the SelectVideoActivity's binding, checks it is non-null and passes it to d_2.v. create
 * ignores its scope argument and copies only the activity, and invoke runs the new instance at
 * once.
 */
package app.listeners;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class HideLongPressHintAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectVideoActivity activity;

    public HideLongPressHintAction(SelectVideoActivity selectVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = selectVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLongPressHintAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideLongPressHintAction action = (HideLongPressHintAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so invoke always yields Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        TextView tvLongPressToPreview = this.activity.getBinding().tvLongPressToPreview;
        // Throws if the binding holds no such view, before d_2.v is reached.
        Intrinsics.checkNotNullExpressionValue(tvLongPressToPreview, "tvLongPressToPreview");
        com.bumptech.glide.d_2.v(tvLongPressToPreview);
        return Unit.INSTANCE;
    }
}
