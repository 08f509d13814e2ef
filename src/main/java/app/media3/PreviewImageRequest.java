package app.media3;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Loads one slideshow image at the output size: fitted on the chosen background colour (a colour
 * resource), or over a cropped copy of itself when none is chosen. Blocks on Glide, so it runs off
 * the main thread; null when the image can't be loaded.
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
            return (Bitmap) new FrameBitmapLoader(this.context, this.path, null).invokeSuspend(Unit.INSTANCE);
        }
        return (Bitmap) new ColoredFrameBitmapLoader(this.context, this.path, this.backgroundColor, null).invokeSuspend(Unit.INSTANCE);
    }
}
