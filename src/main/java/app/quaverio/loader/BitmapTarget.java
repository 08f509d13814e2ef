/*
 * Turns a bitmap delivered by a Glide load into an ImageSticker and passes it on to a callback.
 * onResourceReady wraps the bitmap in a BitmapDrawable built from the context's resources. It
 * pairs that drawable with the file path, a duration and the resize flag. It then hands the
 * sticker to a coroutine object that carries onLoaded. LoadBitmapCoroutine creates this target
 * with targetType 0, and clearing the load does nothing.
 */
package app.quaverio.loader;

import kotlin.jvm.functions.Function1;

import T9.H_2;
import T9.z_2;


import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.quaverio.handlers.PreviewCallbackCoroutine;
import app.media.LoadingViewModel;
import app.sticker.ImageSticker;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

/**
 * Load target that wraps the loaded bitmap in an ImageSticker and hands it to onLoaded from a
 * newly launched coroutine. For targetType 0 the view model must be an EditVideoViewModel, and for
 * any other value an QuaveRioViewModel. A mismatch fails the cast.
 */
public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final Context context;
    public final String filePath;
    public final boolean isResize;
    public final Function1 onLoaded;
    public final LoadingViewModel viewModel;
    /**
     * 0 selects the EditVideoViewModel branch and ApplyStickerCoroutine, and any other value
     * selects the QuaveRioViewModel branch and PreviewCallbackCoroutine.
     */
    public final int targetType;

    public BitmapTarget(Context context, String str, LoadingViewModel loadingViewModel, boolean z, Function1 function1, int i) {
        super();
        this.targetType = i;
        this.context = context;
        this.filePath = str;
        this.viewModel = loadingViewModel;
        this.isResize = z;
        this.onLoaded = function1;
    }

    private final void ignoreLoadStart(Drawable drawable) {}

    private final void ignoreLoadFailed(Drawable drawable) {}

    // Type 0 takes the sticker duration from the edited video, any other type from the preview duration.
    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {

        switch (targetType) {
            case 0: {
                // Glide delivers the resource as Object, and this cast holds because
                // LoadBitmapCoroutine builds the request with asBitmap.
                Bitmap bitmap = (Bitmap) obj;

                BitmapDrawable preBitmap = new BitmapDrawable(this.context.getResources(), bitmap);
                BitmapDrawable bitmapDrawable = preBitmap;
                String str = this.filePath;
                ImageSticker imageSticker = new ImageSticker(bitmapDrawable, str, ((EditVideoViewModel) this.viewModel).getVideo().getDuration(), this.isResize);
                CoroutineDispatcher defaultDispatcher = H_2.a;
                // The sticker reaches onLoaded through ApplyStickerCoroutine, which calls it with
                // this sticker. The scope passed alongside is built over Dispatchers.getMain().
                z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new ApplyStickerCoroutine(this.onLoaded, imageSticker, null), 3);
                return;
            }
            default: {
                Bitmap bitmap2 = (Bitmap) obj;
                BitmapDrawable preBitmap = new BitmapDrawable(this.context.getResources(), bitmap2);
                BitmapDrawable bitmapDrawable2 = preBitmap;
                String str2 = this.filePath;
                int intValue;
                // The LiveData may hold no value yet. Null falls back to 0, giving the sticker a
                // zero duration, while a value such as 5000 is unboxed and passed through
                // unchanged.
                Object duration = ((QuaveRioViewModel) this.viewModel).duration.getValue();
                if (duration == null) {
                    intValue = 0;
                } else {
                    intValue = ((Integer) duration).intValue();
                }
                ImageSticker imageSticker = new ImageSticker(bitmapDrawable2, str2, intValue, this.isResize);
                CoroutineDispatcher defaultDispatcher = H_2.a;
                // The preview branch hands the sticker to PreviewCallbackCoroutine instead of
                // ApplyStickerCoroutine, with the same onLoaded callback.
                z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new PreviewCallbackCoroutine(this.onLoaded, imageSticker, null), 3);
                return;
            }
        }
    }


    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Both branches ignore the drawable, and the target keeps no field pointing at the loaded
        // bitmap, so nothing is released here.
        switch (targetType) {
            case 0:
                break;
            default:
                break;
        }
    }
}
