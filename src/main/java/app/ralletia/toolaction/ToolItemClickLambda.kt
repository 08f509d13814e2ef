/*
 * Handles item clicks for two different screens, chosen by branch. With branch 0 the host is
 * EditVideoActivity and the clicked ToolEdit is matched by id; with any other value the host is
 * BottomOptionFragment and the clicked EditOption is matched by its type's ordinal. The binding
 * and position arguments are only cast. In the edit-video branch, every tool except loop pauses
 * the player before it opens a dialog, fragment or activity. The bottom-sheet branch ends by
 * dismissing the fragment, and invoke returns Unit.
 */
package app.ralletia.toolaction

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.core.os.bundleOf
import app.audio.mixer.AudioMixerItem
import app.billing.ToastUtils
import app.dialog3.BottomOptionFragment
import app.dialog3.BulkAction
import app.dialog3.BulkActionDialogFragment
import app.dialog3.EditOption
import app.fade.AudioFadeFragment
import app.intents.ImagePickerIntents
import app.media3.MediaUtils
import app.media3.ToolEditIds
import app.trim.TrimAudioFragment
import app.ui.binding.ItemOptionBinding
import app.ui.binding.VideoToolBinding as ToolViewBinding
import app.ui.binding.VideoEditBinding
import app.volume.AudioVolumeFragment
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.ToolEdit
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 3 lets an instance be passed wherever a Function3 is expected. host
 * must have the type that branch selects, or the first cast in invoke throws ClassCastException.
 */
class ToolItemClickLambda(
    private val host: Any,
    private val branch: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (branch) {
            0 -> {
                val activity = host as EditVideoActivity
                // These casts act as type checks: a wrong argument type throws ClassCastException
                // before any action runs.
                a as ToolEdit
                b as ToolViewBinding
                (c as Number).toInt()
                // Ids that match none of the ToolEditIds entries below fall through and do
                // nothing.
                when (a.id) {
                    ToolEditIds.loop.id -> {
                        val audio = activity.viewModel.currentAudio
                        if (audio != null) {
                            // The loop flag is inverted, for example false becomes true, and the
                            // new value goes to both the live data and the add-music view. Without
                            // a current audio, nothing changes.
                            activity.viewModel.loopLiveData.value = !audio.loop
                            (activity.binding as VideoEditBinding).addMusicView.setLoopAudio(!audio.loop)
                        }
                    }
                    ToolEditIds.delete.id -> {
                        activity.pausePlayer()
                        BulkActionDialogFragment().apply {
                            // The TYPE argument tells the shared bulk-action dialog to act as a
                            // delete confirmation.
                            arguments = bundleOf("TYPE" to BulkAction.DELETE_FILE)
                        }.show(activity.supportFragmentManager, "ConfirmWarningDialog")
                    }
                    ToolEditIds.trim.id -> {
                        activity.pausePlayer()
                        // Trim requires the selected item to be an AudioMixerItem. The cast has no
                        // check, so any other value, null included, throws.
                        val item = activity.viewModel.selectedItem.value as AudioMixerItem
                        TrimAudioFragment().apply {
                            // Trim receives only the item's audio, while volume and fade receive
                            // the whole mixer item.
                            arguments = bundleOf("arg_audio" to item.audio)
                        }.show(activity.supportFragmentManager, "TrimFragment")
                    }
                    ToolEditIds.volume.id -> {
                        activity.pausePlayer()
                        val item = activity.viewModel.selectedItem.value
                        // Selected items that are not AudioMixerItem are ignored without feedback.
                        if (item is AudioMixerItem) {
                            AudioVolumeFragment().apply {
                                arguments = bundleOf("arg_audio_mixer_item" to item)
                            }.show(activity.supportFragmentManager, "AudioVolumeFragment")
                        }
                    }
                    ToolEditIds.effect.id -> {
                        activity.pausePlayer()
                        val item = activity.viewModel.selectedItem.value
                        if (item is AudioMixerItem) {
                            // The effect screen opens only when the isInternetAvailable flag is
                            // true; otherwise a short toast appears and nothing is launched.
                            if (androidx.work.F_2.E().isInternetAvailable) {
                                val intent = Intent(activity, AudioEffectActivity::class.java)
                                intent.putExtra("audioMixerItem", item)
                                // The effect screen is started through selectMediaLauncher, so its
                                // result comes back to that launcher's callback in the activity.
                                activity.selectMediaLauncher.launch(intent)
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.err_no_internet_connection,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    ToolEditIds.fade.id -> {
                        activity.pausePlayer()
                        val item = activity.viewModel.selectedItem.value
                        if (item != null && item is AudioMixerItem) {
                            activity.pausePlayer()
                            AudioFadeFragment().apply {
                                arguments = bundleOf("arg_audio_mixer_item" to item)
                            }.show(activity.supportFragmentManager, "AudioFadeFragment")
                        }
                    }
                }
            }
            else -> {
                // Any branch value other than 0 lands here, so the host must be a
                // BottomOptionFragment.
                val fragment = host as BottomOptionFragment
                a as EditOption
                b as ItemOptionBinding
                (c as Number).toInt()
                // Options are matched by their position in the option type enum
                when (a.type.ordinal) {
                    0 -> MediaUtils.shareFile(fragment.requireContext(), fragment.file)
                    1 -> {
                        // The id comes from the video if there is one, then from the audio, then
                        // defaults to 0L. For example, with no video and an audio of id 42, 42 is
                        // reported.
                        val id = fragment.video?.id ?: fragment.audio?.id
                            ?: 0L
                        fragment.listener?.onFileReady(fragment.file, id)
                    }
                    // The video is preferred over the audio. If both are null, no listener call is
                    // made.
                    8 -> {
                        val video = fragment.video
                        if (video != null) {
                            fragment.listener?.onItemSelected(video)
                        } else {
                            fragment.audio?.let { fragment.listener?.onItemSelected(it) }
                        }
                    }
                    // Ordinals 2 and 6 need a video and ordinals 3 and 7 need an audio. When that
                    // value is null, nothing is launched, but the fragment is still dismissed.
                    2 -> fragment.video?.let {
                        fragment.launchActivity(
                            Intent(
                                fragment.requireContext(),
                                CutVideoActivity::class.java
                            ).apply {
                                putExtra("EXTRA_VIDEO", it)
                            })
                    }
                    3 -> fragment.audio?.let {
                        fragment.launchActivity(
                            ImagePickerIntents.garsaTecIntent(
                                fragment.requireContext(),
                                it
                            )
                        )
                    }
                    4 -> {
                        fragment.launchActivity(
                            Intent(
                                fragment.requireContext(),
                                SelectVideoActivity::class.java
                            ).apply {
                                // Select-for code 2 and the current file are passed so that the
                                // selection screen knows what it is choosing for.
                                putExtra("EXTRA_SELECT_FOR", 2)
                                putExtra("bundle_video_selected", fragment.file)
                            })
                    }
                    5 -> {
                        fragment.launchActivity(
                            androidx.work.F_2.F(
                                fragment.requireContext(),
                                fragment.audio
                            )
                        )
                    }
                    6 -> fragment.video?.let {
                        fragment.launchActivity(
                            Intent(
                                fragment.requireContext(),
                                PelroLinActivity::class.java
                            ).apply {
                                putExtra("EXTRA_VIDEO", it)
                            })
                    }
                    7 -> fragment.audio?.let {
                        // Setting the ringtone needs the write-settings permission, so canWrite is
                        // checked first. The URI is the audio collection URI with the media id
                        // appended, for example ending in /42 for id 42. On Q and later the
                        // collection is resolved for VOLUME_EXTERNAL.
                        if (Settings.System.canWrite(fragment.requireContext())) {
                            val context = fragment.requireContext()
                            try {
                                RingtoneManager.setActualDefaultRingtoneUri(
                                    context,
                                    RingtoneManager.TYPE_RINGTONE, Uri.withAppendedPath(
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Audio.Media.getContentUri(
                                            MediaStore.VOLUME_EXTERNAL
                                        ) else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                        it.id.toString()
                                    )
                                )
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.msg_audio_set_as_ringtone, it.name),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (e: Exception) {
                                // A failure is logged and an error toast is shown.
                                e.printStackTrace()
                                // Any exception from setting the ringtone, such as a
                                // SecurityException, is caught here, so the click never crashes
                                // the fragment.
                                ToastUtils.showToast(R.string.err_something_went_wrong, fragment)
                            }
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.err_write_setting_permission),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Without the permission, the user sees a toast and is sent to the
                            // system write-settings page for this package. The NEW_TASK flag
                            // starts that page in its own task.
                            val intent =
                                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                                    data = Uri.parse("package:" + fragment.requireContext().packageName)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            try {
                                // If no activity can handle the settings intent, the exception is
                                // caught and the generic error toast is shown instead.
                                fragment.startActivity(intent)
                            } catch (ex: Exception) {
                                ToastUtils.showToast(
                                    R.string.err_something_went_wrong,
                                    fragment
                                )
                            }
                        }
                    }
                    else -> ToastUtils.showToast(2131951826, fragment)
                }
                // Dismissal runs after every option, including unmatched ordinals and options that
                // did nothing because their video or audio was null.
                fragment.dismiss()
            }
        }
        // Unit is returned because Function3 here declares an Any? result.
        return Unit
    }
}
