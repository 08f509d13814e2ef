/*
 * A coroutine body that renders the image at path into a frame. The frame is sized by the first
 * preset in RatioPresets.presets whose quality and ratio match the fields. Glide loads the image
 * twice at that size, once center-cropped to fill it and once fit inside it. The fitted copy is
 * then drawn centered over a mutable copy of the cropped one. create clones the captured fields
 * for a new continuation, and invoke runs the body at once. The result is the bitmap, or null when
 * no preset matches or any step throws.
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

public final class CenterCropBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final Resolution2 quality;

    public final AspectRatio ratio;

    public final String path;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public CenterCropBitmapLoader(Resolution2 resolution, AspectRatio aspectRatio, Context context, String str, Continuation continuation) {
        super(2, continuation);

        this.path = str;
        this.context = context;
        this.quality = resolution;
        this.ratio = aspectRatio;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        Context context = this.context;

        return new CenterCropBitmapLoader(this.quality, this.ratio, context, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance bound to the completion continuation and runs its body right
        // away with Unit.
        return ((CenterCropBitmapLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Never suspends. Each Glide submit(...).get() blocks until the load finishes, so this must
     * run off the main thread, where Glide rejects a blocking get.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object match = null;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Iterator it = RatioPresets.presets.iterator();


            while (true) {
                if (!it.hasNext()) {

                    break;
                }
                Object next = it.next();
                QualityConfig qualityConfig = (QualityConfig) next;
                // Values are compared with ==, so only the same instances match, and the first
                // matching preset wins.
                if (this.quality == qualityConfig.getQuality() && this.ratio == qualityConfig.getRatio()) {
                    match = next;
                    break;
                }
            }

            QualityConfig config = (QualityConfig) match;
            if (config != null) {
                Context context = this.context;
                String str = this.path;
                int width = config.getWidth();
                int height = config.getHeight();
                // fitCenter scales the image to fit within width by height, keeping its aspect, so
                // one side may come out shorter; this is the image drawn on top.
                Bitmap scaled = (Bitmap) ((RequestBuilder) Glide.with(context).asBitmap().fitCenter()).load(str).submit(width, height).get();

                // A second load of the same path at the same target size. A mutable copy of this
                // bitmap becomes the canvas and is returned.
                Object loaded = ((RequestBuilder) Glide.with(context).asBitmap().load(str).centerCrop()).submit(width, height).get();
                Intrinsics.checkNotNullExpressionValue(loaded, "get(...)");

                // The copy is made mutable so a Canvas can draw into it; the bitmap Glide returned
                // is not drawn on.
                Bitmap bitmap = ((Bitmap) loaded).copy(Bitmap.Config.ARGB_8888, true);
                com.bumptech.glide.c_2.e(bitmap);
                Matrix matrix = new Matrix();

                // Draw the scaled image centered over the second one
                matrix.postTranslate((bitmap.getWidth() - scaled.getWidth()) / 2.0f, (bitmap.getHeight() - scaled.getHeight()) / 2.0f);

                // With a 1080 by 1920 preset, the cropped copy is 1080 by 1920 and a landscape
                // image fits as 1080 by 608. The translation is then (0, 656), and the cropped
                // image shows in the bands above and below.
                new Canvas(bitmap).drawBitmap(scaled, matrix, new Paint());

                return bitmap;
            }
        } catch (Exception e) {
        }
        // Reached when no preset matched, or when any exception, including a failed or interrupted
        // Glide load, was swallowed.
        return null;
    }
}
