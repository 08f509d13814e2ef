/*
 * Handles every click on the audio preview screen through one listener class, where the action
 * code given at construction picks the behaviour. The actions are play or pause, close, skip 3 s
 * forward or back, open an options sheet, delete, and share. Each one works on
 * PreviewAudioActivity's mediaPreviewManager, its PreviewAudioBinding, or the Audio held by its
 * view model. Delete and share first reset activity.audios to that single Audio and do nothing
 * while no audio has loaded. On API R and later, delete goes straight through the content resolver
 * or through a system delete request. Below R it opens a DeleteFileDialog.
 */
package app.preview

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.MediaStore
import android.view.View
import app.billing2.ViewAndTextUtils
import app.dialog2.DeleteFileDialog
import app.dialog3.BottomOptionFragment
import app.dialog3.EditOptionLists
import androidx.activity.result.IntentSenderRequest as ImagePickerAdapter
import app.permission.UriPermissionHelper as StorageHelper
import app.ui.binding.PreviewAudioBinding
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity
import com.norderel.addmusictovideo.model.Audio

class PreviewClickListener(
    private val activity: PreviewAudioActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {

                // Pause when playing, otherwise start playback
                val manager = activity.mediaPreviewManager
                val player = manager.player
                // A null player falls through to manager.play(). The player is read again before
                // pausing, and it is paused only if it is still playing.
                if (player != null && player.isPlaying) {
                    val current = manager.player
                    if (current != null && current.isPlaying) {
                        current.pause()
                    }
                } else {
                    manager.play()
                }

            }
            1 -> {


                activity.finish()

            }
            2 -> {

                // Skip forward 3 seconds, capped at the duration
                val currentPosition = activity.mediaPreviewManager.player?.currentPosition ?: 0L
                // For example, a position of 58000 ms with a 60000 ms duration becomes 61000 and
                // is capped at 60000, so the label reads "01:00".
                val newPosition = currentPosition + 3000

                val duration = activity.mediaPreviewManager.duration
                val safePosition =
                    if (newPosition < duration) newPosition else duration

                (activity.binding as PreviewAudioBinding).seekBar.progress = safePosition.toInt()
                // The seek bar, the player and the position label are set from the same value so
                // that they agree. The label shows whole minutes and leftover whole seconds.
                activity.mediaPreviewManager.seekTo(safePosition)
                (activity.binding as PreviewAudioBinding).positionText.text = String.format(
                    "%02d:%02d",
                    safePosition.toInt() / 60000,
                    safePosition.toInt() / 1000 % 60
                )

            }
            3 -> {

                // Skip back 3 seconds, not before the start
                val currentPosition = activity.mediaPreviewManager.player?.currentPosition ?: 0L
                val newPosition = currentPosition - 3000
                // For example, a position of 2000 ms gives -1000, which is clamped to 0, so the
                // label reads "00:00".
                val safePosition = if (newPosition > 0) newPosition else 0L

                (activity.binding as PreviewAudioBinding).seekBar.progress = safePosition.toInt()
                activity.mediaPreviewManager.seekTo(safePosition)
                (activity.binding as PreviewAudioBinding).positionText.text = String.format(
                    "%02d:%02d",
                    safePosition.toInt() / 60000,
                    safePosition.toInt() / 1000 % 60
                )
            }
            4 -> {


                val item = activity.getViewModel().audio.value

                // The options sheet is not shown until the audio has loaded.
                item ?: return

                // Builds the bottom options sheet for the loaded audio from the ralleTiaOptions
                // list.
                val fragment = ViewAndTextUtils.createAudioFragment(item, 0, EditOptionLists.ralleTiaOptions, 0)

                fragment.show(
                    activity.supportFragmentManager,
                    BottomOptionFragment::class.java.simpleName
                )

            }
            5 -> {


                // Nothing is deleted until the audio has loaded. activity.audios ends up holding
                // only this one item.
                val arrayList = arrayListOf(activity.getViewModel().audio.value as? Audio ?: return)
                activity.audios.apply {
                    clear()
                    addAll(arrayList)
                }

                // API R and later check write access per URI. Older versions hand deletion to
                // DeleteFileDialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val uriList = arrayList.map { it.uri }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val needPermissionUris = ArrayList<Uri>()
                        uriList.forEach {
                            // Write permission is checked for the calling process and user id, and
                            // only URIs lacking it are collected into needPermissionUris.
                            if (activity.checkUriPermission(
                                    it,
                                    Binder.getCallingPid(),
                                    Binder.getCallingUid(),
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                needPermissionUris.add(it)
                            }
                        }

                        if (needPermissionUris.isNotEmpty()) {
                            // The collected URIs are passed to
                            // StorageHelper.requestMediaPermission. A MediaStore delete request
                            // for the same list is then wrapped as an IntentSenderRequest and
                            // launched through deleteRequestLauncher, so the user's answer arrives
                            // in that launcher's callback.
                            StorageHelper.requestMediaPermission(
                                activity.contentResolver,
                                needPermissionUris
                            )

                            // after user confirm, delete uris
                            val intentSender =
                                MediaStore
                                    .createDeleteRequest(
                                        activity.contentResolver,
                                        needPermissionUris
                                    )
                                    .intentSender
                            val options = ImagePickerAdapter.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build()
                            activity.deleteRequestLauncher.launch(options)
                        } else {
                            // When every URI is already writable, each one is deleted through the
                            // content resolver and finishWithSuccess is called after each delete.
                            uriList.forEach {
                                activity.contentResolver.delete(it, null, null)
                                activity.finishWithSuccess()
                            }
                        }
                    }
                } else
                    DeleteFileDialog().show(activity.supportFragmentManager, DeleteFileDialog::class.java.simpleName)
            }

            else -> {


                // Share uses the same loaded-audio guard and audios reset as delete.
                val arrayList = arrayListOf(activity.getViewModel().audio.value as? Audio ?: return)
                activity.audios.apply {
                    clear()
                    addAll(arrayList)
                }

                val uriList = arrayList.map { it.uri }
                try {
                    activity.startActivity(Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        type = "audio/*"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
                    })
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()

                }
            }
        }
    }
}
