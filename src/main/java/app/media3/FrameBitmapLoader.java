/*
 * Works like CenterCropBitmapLoader, but is sized by MediaState.getOutputWidth and getOutputHeight
 * instead of a preset lookup. Glide loads the image at path twice, fit inside and center-cropped
 * to that size. The fitted copy is drawn centered on a mutable copy of the cropped one, so the
 * cropped image fills any bands. create and invoke rebuild the instance and run the body at once.
 * It returns the composed bitmap, or null on any exception.
 */
package app.media3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FrameBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final String path;

    public FrameBitmapLoader(Context context, String str, Continuation continuation) {
        super(2, continuation);

        this.context = context;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FrameBitmapLoader(this.context, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FrameBitmapLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Never suspends; both Glide get() calls block, so this must run off the main thread.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object fallback = null;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {

            // Sizes are read once here, and a null QualityConfig in MediaState makes this throw,
            // which ends in null.
            int outputWidth = MediaState.getOutputWidth();
            int outputHeight = MediaState.getOutputHeight();

            Bitmap scaled = (Bitmap) ((RequestBuilder) Glide.with(this.context).asBitmap().fitCenter()).load(this.path).submit(outputWidth, outputHeight).get();


            // A second load of the same path at the same size. A mutable copy of this bitmap is
            // drawn on and returned.
            Object loaded = ((RequestBuilder) Glide.with(this.context).asBitmap().load(this.path).centerCrop()).submit(outputWidth, outputHeight).get();
            Intrinsics.checkNotNullExpressionValue(loaded, "get(...)");

            // The copy is made mutable so the Canvas below can draw into it.
            Bitmap bitmap = ((Bitmap) loaded).copy(Bitmap.Config.ARGB_8888, true);
            com.bumptech.glide.c_2.e(bitmap);
            Matrix matrix = new Matrix();

            // Draw the scaled image centered over the second one
            matrix.postTranslate((bitmap.getWidth() - scaled.getWidth()) / 2.0f, (bitmap.getHeight() - scaled.getHeight()) / 2.0f);

            // For a 1920 by 1080 output and a portrait image fitting as 608 by 1080, the offset is
            // (656, 0).
            new Canvas(bitmap).drawBitmap(scaled, matrix, new Paint());

            return bitmap;
        } catch (Exception e) {
        }

        // fallback is never assigned, so any failure returns null.
        return fallback;
    }

}
