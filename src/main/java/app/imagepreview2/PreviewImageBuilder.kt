/*
 * Renders transition frames between each consecutive pair of images, saves them as JPEG files and
 * records them in the shared MediaState lists and PrepareVideoService.frameStore. run walks the
 * pairs, loads bitmaps on an IO thread, reseeds RandomMatrix and lets a theme effect produce one
 * frame per step, which saveFrame writes to disk. A change of previewService.version after a run
 * begins stops or discards its work. Progress and completion are announced through EventBus.
 */
package app.imagepreview2

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.norderel.addmusictovideo.images.image_to_video.PrepareVideoService
import com.norderel.addmusictovideo.images.image_to_video.lib.RandomMatrix
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview
import events.PreviewReset as PreviewFinished
import app.imagemodel.PreviewImageItem
import events.PreviewStarted
import events.PreviewProgress as ProgressChanged
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media3.MediaState
import app.media3.PreviewImageRequest
import org.greenrobot.eventbus.EventBus

class PreviewImageBuilder(
    private val previewData: DataPreview,
    private val previewService: PrepareVideoService
){


    suspend fun run() {
        // Fresh lists make every run count frames and progress from empty.
        MediaState.videoList = ArrayList()
        MediaState.audioList = ArrayList()
        val imagePaths = previewData.images.map { it.url }
        val version = previewService.version
        val width = MediaState.getOutputWidth()
        val height = MediaState.getOutputHeight()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        var bmpCurrent: Bitmap? = null
        var bmpNext: Bitmap? = null
        val size = previewData.images.size

        // One pass per adjacent pair: 3 images give pairs (0,1) and (1,2), and fewer than 2 images
        // run no pass.
        for (index in 0 until size - 1) {
            if (index == 0) {
                bmpCurrent = loadBitmap(imagePaths[0])
            } else {
                val previous = bmpNext
                // The previous pass's bmpNext is reused unless it is missing or recycled, in which
                // case image index is reloaded.
                if (previous == null || previous.isRecycled) {
                    bmpNext = loadBitmap(imagePaths[index])
                }
                // The end image of the last transition becomes the start image of this one
                val loaded = bmpNext
                if (loaded != null) {
                    bmpCurrent = loaded
                }
            }
            bmpNext = loadBitmap(imagePaths[index + 1])

            // Each row becomes a random permutation of 0..20
            RandomMatrix.matrix = Array(21) { IntArray(21) }
            for (row in 0 until 21) {
                for (column in 0 until 21) {
                    RandomMatrix.matrix[row][column] = 55
                }
            }
            for (value in 0 until 21) {
                for (row in 0 until 21) {
                    val random = RandomMatrix.random
                    var column = random.nextInt(21)
                    // Cells already holding a smaller value are rejected; at step value a row
                    // still has 21 - value free cells, so the retry ends.
                    while (RandomMatrix.matrix[row][column] <= value) {
                        column = random.nextInt(21)
                    }
                    RandomMatrix.matrix[row][column] = value
                }
            }

            val effects = previewData.selectedTheme.effects
            // Effects cycle by pair index, e.g. with 3 effects pair 4 uses effects[1].
            val effect = effects[index % effects.size]

            effect.initConfig(bmpCurrent, bmpNext, width, height)

            for (j in 0 until MediaState.secondsPerImage) {
                bmpCurrent ?: break
                bmpNext ?: break
                val result: Bitmap? = effect.combineBitmap(
                    previewService.context,
                    bmpCurrent,
                    bmpNext,
                    width,
                    height,
                    j
                )
                // If version changed since the run started, the run stops at once, skipping the
                // end events and isSelected.
                if (version != previewService.version) {
                    return
                }

                // True only for the last step of the last pair, e.g. 4 images and 10 steps give
                // index 2, j 9.
                val isLastFrame = (previewData.images.size - 2 == index)
                        && j == MediaState.secondsPerImage - 1

                result ?: continue
                val item = saveFrame(result, index, j) ?: continue
                // The file is already written and frameStore updated here, but a stale version
                // keeps the frame out of videoList.
                if (version != previewService.version) {
                    continue
                }

                MediaState.videoList.add(item)
                val imageCount = MediaState.images.size
                // Integer arithmetic: 5 images, totalDuration 250 and selectedPosition 500 give
                // remaining 50 and repeatCount 500 / 5 / 50 = 2.
                val remaining = 100L - MediaState.totalDuration / imageCount
                if (MediaState.videoList.size > 0) {
                    if (remaining > 0L) {
                        val repeatCount = MediaState.selectedPosition / imageCount / remaining
                        if (repeatCount > 0L) {
                            // A pair's first frame (type 0) is added repeatCount times and other
                            // frames once; the final frame then gets repeatCount extra copies.
                            if (item.type == 0) {
                                for (r in 0L until repeatCount) {
                                    MediaState.audioList.add(item)
                                }
                            } else {
                                MediaState.audioList.add(item)
                            }
                            if (isLastFrame) {
                                for (r in 0L until repeatCount) {
                                    MediaState.audioList.add(item)
                                }
                            }
                        }
                    }
                }

                // E.g. 30 frames with totalDuration 120 and selectedPosition 100 give 25; an event
                // goes out only on change or the last frame, after which fileCount resets to 0.
                val progress = (MediaState.videoList.size.toFloat() / MediaState.totalDuration * MediaState.selectedPosition).roundToInt()
                if (isLastFrame || progress != MediaState.fileCount) {
                    MediaState.fileCount = progress
                    EventBus.getDefault().post(ProgressChanged)
                    if (isLastFrame) {
                        MediaState.fileCount = 0
                    }
                }
            }
        }

        bmpCurrent?.recycle()
        bmpNext?.recycle()

        if (previewService.isPreviewMode) {
            EventBus.getDefault().post(PreviewFinished)
        } else {
            EventBus.getDefault().post(PreviewStarted)
        }

        MediaState.isSelected = true
    }

    private suspend fun loadBitmap(path: String) = withContext(Dispatchers.IO) {
        PreviewImageRequest(MediaState.selectedIndex, previewService.context, path).load()
    }

    private fun saveFrame(bitmap: Bitmap, index: Int, j: Int): PreviewImageItem? {
        val file = File(previewService.filesDir, "preview_image_dir")
        file.mkdirs()

        // E.g. index 3, step 7 gives preview_image_dir/IMG_003/img07.jpg; an existing file is
        // deleted and rewritten.
        val imageDir = File(file, String.format(Locale.US, "IMG_%03d", index))
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        val file4 = File(imageDir, String.format(Locale.US, "img%02d.jpg", Integer.valueOf(j)))

        try {
            val exists = file4.exists()
            if (exists) {
                file4.delete()
            }
            val fileOutputStream = FileOutputStream(file4)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()

        } catch (e: Exception) {
            // Any write failure returns null, so run skips this frame.
            e.printStackTrace()
            return null
        }

        // Step 0 is type 0 even if it equals transitionDuration; the step equal to
        // transitionDuration is type 2; all others are type 1.
        var type = if (j == MediaState.transitionDuration) 2 else 1
        if (j == 0) {
            type = 0
        }
        val pathImage = file4.absolutePath
        val item = PreviewImageItem(pathImage, type)

        val frameStore = PrepareVideoService.frameStore
        // The lock keeps items, framePaths and progress of the shared frameStore consistent while
        // they change together.
        synchronized(frameStore) {
            frameStore.items.add(PreviewImageItem(pathImage, type))
            // Extra path copies are split between type 0 and type 2 frames, the odd one to type 2,
            // plus one from each inclusive range: extraFrames 7 gives 4 copies and 5 copies.
            val extraFrames = MediaState.maxDuration * MediaState.minImages - MediaState.secondsPerImage
            when (type) {
                0 -> {
                    val count = extraFrames / 2
                    for (i in 0..count) {
                        frameStore.framePaths.add(pathImage)
                    }
                }
                1 -> frameStore.framePaths.add(pathImage)
                2 -> {
                    val count = extraFrames / 2 + extraFrames % 2
                    for (i in 0..count) {
                        frameStore.framePaths.add(pathImage)
                    }
                }
            }
            // Percent of totalFrames saved so far, e.g. 45 of 180 gives 25; an event goes out only
            // when this integer changes.
            val progress = frameStore.items.size * 100 / frameStore.totalFrames
            if (progress != frameStore.progress) {
                frameStore.progress = progress
                EventBus.getDefault().post(ProgressChanged)
            }
        }
        return item
    }

}
