/*
 * Writes a resolution line into a video grid item by formatting the video_resolution string with
 * three integers and setting the result on resolutionText. create copies all four captured values
 * into a fresh instance, and invoke runs it at once and returns Unit.
 */
package app.listeners;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.ui.binding.VideoGridItemBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Resolution;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ResolutionTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoGridItemBinding binding;
    public final Context context;
    /**
     * Despite its name, ResolutionLoader fills this with the video's frame rate.
     */
    public final int index;
    /**
     * Must be non-null, because invokeSuspend calls getWidth and getHeight on it.
     */
    public final Resolution resolution;

    public ResolutionTextUpdate(VideoGridItemBinding videoGridItemBinding, Context context, int i, Resolution resolution,
            Continuation continuation) {
        super(2, continuation);
        this.binding = videoGridItemBinding;
        this.context = context;
        this.index = i;
        this.resolution = resolution;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolutionTextUpdate(this.binding, this.context, this.index, this.resolution, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolutionTextUpdate textUpdate = (ResolutionTextUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Arguments reach the format in the order index, width, height, so the string's
        // placeholders must accept three integers in that order; for example 30, 1920, 1080.
        this.binding.resolutionText.setText(this.context.getString(
                R.string.video_resolution,
                new Integer(this.index),
                new Integer(this.resolution.getWidth()),
                new Integer(this.resolution.getHeight())));
        return Unit.INSTANCE;
    }
}
