package app.media3;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Loads one slideshow image at the output size: fitted on the chosen background colour (a colour
 * resource), or over a cropped copy of itself when none is chosen. Blocks on Glide, so it runs off
 * the main thread; null when the image can't be loaded. The bitmap is the caller's own:
 * PreviewImageBuilder recycles it when its run ends.
 */
public final class PreviewImageRequest {
    public final Integer backgroundColor;
    public final Context context;
    public final String path;

    public PreviewImageRequest(Integer backgroundColor, Context context, String path) {
        this.backgroundColor = backgroundColor;
        this.context = context;
        this.path = path;
    }

    public final Bitmap load() {
        if (this.backgroundColor == null) {
            // FrameBitmapLoader returns the bitmap Glide keeps and hands out again: the caller gets a copy.
            Bitmap bitmap = (Bitmap) new FrameBitmapLoader(this.context, this.path, null).invokeSuspend(Unit.INSTANCE);
            return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return (Bitmap) new ColoredFrameBitmapLoader(this.context, this.path, this.backgroundColor, null).invokeSuspend(Unit.INSTANCE);
    }
}
