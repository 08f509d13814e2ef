/*
 * Reads a video's resolution and frame rate from its file, then hands both to a
 * ResolutionTextUpdate that writes them into a grid item's text. The reads happen in this body.
 * The text update is passed to z_2.m together with a scope that z_2.a builds from the main
 * dispatcher, and the binding and context are carried through unchanged.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import T9.H_2;
import T9.z_2;

import kotlinx.coroutines.CoroutineScope;

import app.media3.MediaStoreHelper;
import app.media3.MediaUtils;

import app.ui.binding.VideoGridItemBinding;

import com.norderel.addmusictovideo.model.Resolution;
import com.norderel.addmusictovideo.model.Video;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class ResolutionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Video video;
    public final VideoGridItemBinding binding;
    public final Context context;

    public ResolutionLoader(Video video, VideoGridItemBinding videoGridItemBinding, Context context,
            Continuation continuation) {
        super(2, continuation);
        this.video = video;
        this.binding = videoGridItemBinding;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolutionLoader(this.video, this.binding, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolutionLoader loader = (ResolutionLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = MediaStoreHelper.TITLE_COLUMN;
        // Both reads take the video's url as a local file path.
        Resolution resolution = MediaStoreHelper.readVideoResolution(new File(this.video.getUrl()));
        int frameRate = MediaUtils.getVideoFrameRate(this.video.getUrl());
        CoroutineDispatcher defaultDispatcher = H_2.a;
        // The frame rate goes into ResolutionTextUpdate's index parameter, so that field carries
        // frames per second, not a position. The null argument fills the continuation slot.
        z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new ResolutionTextUpdate(this.binding, this.context, frameRate, resolution, null), 3);
        return Unit.INSTANCE;
    }
}
