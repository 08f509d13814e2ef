@file:JvmName("FilesDir")

package app.media3

import android.content.Context
import java.io.File

/** The app's files folder, made if it is missing (MediaUtils.getFilesDirectory). */
fun ensureFilesDir(context: Context): File = MediaUtils.getFilesDirectory(context)
