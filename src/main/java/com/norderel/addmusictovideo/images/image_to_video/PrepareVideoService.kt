package com.norderel.addmusictovideo.images.image_to_video

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.imagepreview2.PreviewImageBuilder
import app.media3.MediaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import services.PrepareServiceState

/**
 * Renders the transition frames of MediaState.dataPreview in the background: for the preview
 * (prepare_image_action) or for an export (prepare_export_image_action). A new request makes the
 * running one stop (version); destroy_action stops the service.
 */
class PrepareVideoService : Service() {
    @Volatile
    var version = 0
    @Volatile
    var isPreviewMode = true
    val context: Context
        get() = this

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "prepare_image_action", "prepare_export_image_action" -> {
                version++
                isPreviewMode = intent.action == "prepare_image_action"
                // The preview renders at the preview size (SD), an export at its chosen quality.
                MediaState.isLandscape = isPreviewMode
                val dataPreview = MediaState.dataPreview ?: return START_NOT_STICKY
                frameStore.reset(MediaState.totalDuration)
                scope.launch { PreviewImageBuilder(dataPreview, this@PrepareVideoService).run() }
            }
            "destroy_action" -> {
                version++
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        version++
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val state = PrepareServiceState()

        // The frames of the current run, shared with PreviewImageBuilder.
        @JvmField
        val frameStore = state
    }
}
