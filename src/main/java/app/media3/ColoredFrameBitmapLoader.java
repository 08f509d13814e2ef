/*
 * Letterboxes like ColorBackgroundBitmapLoader, but takes the frame size from
 * MediaState.getOutputWidth and getOutputHeight instead of a preset lookup. The size therefore
 * follows isLandscape and the current landscape or portrait QualityConfig. Glide loads the image
 * at path fit inside that size. A blank bitmap of that size is filled with the resolved color, and
 * the image is drawn centered. create and invoke copy the fields and run the body at once; the
 * result is the bitmap, or null on any exception.
 */
package app.media3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ColoredFrameBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A color resource id, resolved with ContextCompat.getColor when drawing.
     */
    public final int color;

    public final Context context;

    public final String path;

    public ColoredFrameBitmapLoader(Context context, String str, int i, Continuation continuation) {
        super(2, continuation);

        this.context = context;
        this.path = str;
        this.color = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        int i = this.color;

        return new ColoredFrameBitmapLoader(this.context, str, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ColoredFrameBitmapLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Never suspends; the blocking Glide get() means this must run off the main thread.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object fallback = null;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {

            // The sizes are read once, so a later change to MediaState does not affect this frame.
            // A null QualityConfig makes the getter throw, and the result ends up null.
            int outputWidth = MediaState.getOutputWidth();
            int outputHeight = MediaState.getOutputHeight();
            Bitmap scaled = (Bitmap) ((RequestBuilder) Glide.with(this.context).asBitmap().fitCenter()).load(this.path).submit(outputWidth, outputHeight).get();


            Bitmap createBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");

            Matrix matrix = new Matrix();

            // With a 720 by 1280 output and a square image fitting as 720 by 720, the offset is
            // (0, 280).
            matrix.postTranslate((createBitmap.getWidth() - scaled.getWidth()) / 2.0f, (createBitmap.getHeight() - scaled.getHeight()) / 2.0f);

            // Fill with the background color, then draw the image centered
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(ContextCompat.getColor(this.context, this.color));
            canvas.drawBitmap(scaled, matrix, new Paint());
            return createBitmap;
        } catch (Exception e) {
        }
        // fallback is never assigned, so every failure returns null.
        return fallback;
    }


}
