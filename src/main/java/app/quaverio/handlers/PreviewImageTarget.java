package app.quaverio.handlers;

import android.graphics.Bitmap;

import app.ui.binding.QuaveRioBinding;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

/**
 * Glide target that puts each loaded frame into the preview image view.
 */
public final class PreviewImageTarget extends com.bumptech.glide.request.target.BaseTarget {
    public final QuaveRioActivity activity;

    public PreviewImageTarget(QuaveRioActivity quaveRioActivity) {
        this.activity = quaveRioActivity;
    }

    @Override
    public final void onResourceReady(Object object, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) object;
        ((QuaveRioBinding) this.activity.getBinding()).previewImage.setImageBitmap(bitmap);
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback callback) {
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback callback) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL for both sides, so frames are
        // requested at full size.
        if (!com.bumptech.glide.util.Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
