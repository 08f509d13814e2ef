/*
 * A coroutine body that letterboxes the image at path on a solid background, at the size of the
 * first preset in RatioPresets.presets whose quality and ratio match the fields. Glide loads the
 * image fit inside that size. A blank ARGB_8888 bitmap of exactly that size is filled with the
 * color resolved from the color field, and the image is drawn centered on it. create copies the
 * fields for a new continuation, and invoke runs the body directly. It returns the new bitmap, or
 * null when no preset matches or any step throws.
 */
package app.media3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import videomodel.AspectRatio;
import videomodel.QualityConfig;
import videomodel.RatioPresets;
import videomodel.Resolution2;

public final class ColorBackgroundBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A color resource id rather than a packed ARGB value, since it is only resolved through
     * ContextCompat.getColor at draw time.
     */
    public final int color;

    public final Context context;

    public final Resolution2 quality;

    public final AspectRatio ratio;

    public final String path;

    public ColorBackgroundBitmapLoader(Resolution2 resolution, AspectRatio aspectRatio, Context context, String str, int i, Continuation continuation) {
        super(2, continuation);

        this.path = str;
        this.context = context;
        this.quality = resolution;
        this.ratio = aspectRatio;
        this.color = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        int i = this.color;

        return new ColorBackgroundBitmapLoader(this.quality, this.ratio, this.context, str, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance for the completion continuation and runs its body at once with
        // Unit.
        return ((ColorBackgroundBitmapLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends; the Glide get() call blocks, so this must run off the main thread.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);


        try {
            Iterator it = RatioPresets.presets.iterator();


            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                QualityConfig qualityConfig = (QualityConfig) next;
                // Compared with ==, so only the same instances match; the first matching preset is
                // used.
                if (this.quality == qualityConfig.getQuality() && this.ratio == qualityConfig.getRatio()) {
                    match = next;
                    break;
                }
            }


            QualityConfig config = (QualityConfig) match;
            if (config != null) {
                Context context = this.context;
                String str = this.path;
                int i = this.color;

                int width = config.getWidth();
                int height = config.getHeight();
                // Scaled to fit inside the preset size keeping aspect, so it may be narrower or
                // shorter than the canvas.
                Bitmap scaled = (Bitmap) ((RequestBuilder) Glide.with(context).asBitmap().fitCenter()).load(str).submit(width, height).get();


                // The canvas starts blank at exactly the preset size, so the translation below
                // centers the image inside it.
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");


                Matrix matrix = new Matrix();
                // For a 1280 by 720 preset and a portrait image that fits as 405 by 720, the
                // offset is (437.5, 0), leaving colored bands on the left and right.
                matrix.postTranslate((createBitmap.getWidth() - scaled.getWidth()) / 2.0f, (createBitmap.getHeight() - scaled.getHeight()) / 2.0f);


                // Fill with the background color, then draw the image centered
                Canvas canvas = new Canvas(createBitmap);
                // The fill must come before drawBitmap, or it would paint over the image. The
                // color value goes through ContextCompat.getColor rather than being drawn
                // directly.
                canvas.drawColor(ContextCompat.getColor(context, i));
                canvas.drawBitmap(scaled, matrix, new Paint());

                return createBitmap;
            }
        } catch (Exception e) {
        }
        // Returned both when no preset matched and after any swallowed exception.
        return null;
    }
}
