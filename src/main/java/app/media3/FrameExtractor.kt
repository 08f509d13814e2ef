package app.media3

import android.graphics.Bitmap
import com.norderel.addmusictovideo.App
import videomodel.AspectRatio
import videomodel.Resolution2

/**
 * One image at the preset size of quality and ratio: fitted on the background colour (a colour
 * resource), or over a cropped copy of itself when none is chosen. Blocks on Glide; null when the
 * image can't be loaded.
 */
fun extractFrame(backgroundColor: Int?, ratio: AspectRatio, path: String, quality: Resolution2): Bitmap? {
    val bitmap = if (backgroundColor == null) CenterCropBitmapLoader(quality, ratio, App.instance, path, null).invokeSuspend(Unit)
    else ColorBackgroundBitmapLoader(quality, ratio, App.instance, path, backgroundColor, null).invokeSuspend(Unit)
    return bitmap as Bitmap?
}
