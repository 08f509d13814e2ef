package app.files

import android.net.Uri
import app.media3.MediaStoreHelper
import com.norderel.addmusictovideo.model.Audio
import java.io.File

/** An Audio for a file outside MediaStore (id -1), its duration read from the file. */
fun File.toAudio(): Audio =
    Audio(-1, Uri.fromFile(this), absolutePath, name, MediaStoreHelper.readDurationMillis(absolutePath).toInt())
