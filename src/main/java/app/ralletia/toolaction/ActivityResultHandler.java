/*
 * Handles results returned to EditVideoActivity that carry music. Mode 0 expects an AudioMixerItem
 * under "audioMixerItem", and any other mode expects an Audio under "EXTRA_ADD_AUDIO". In both
 * cases the value is applied to the timeline at once if addMusicView has finished initializing;
 * otherwise it is kept on the view model.
 */
package app.ralletia.toolaction;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.AudioPlaybackAction;
import app.audiomixer.AudioTimelineView;
import app.audiomixer.InitState;
import app.audio.container.MixerContainer;
import app.audiomixer.RedrawFocusedItemTask;
import app.billing.ToastUtils;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final EditVideoActivity activity;
    public ActivityResultHandler(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(ActivityResult resultObj) {
        final int mode = this.mode;
        final EditVideoActivity activity = this.activity;

        switch (mode) {
            case 0: {
                ActivityResult result = (ActivityResult) resultObj;
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A canceled result, missing data or a missing extra all fall through with no
                // effect.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        AudioMixerItem audioMixerItem = (AudioMixerItem) data.getParcelableExtra("audioMixerItem");
                        if (audioMixerItem != null) {
                            // Only a fully initialized timeline gets the item now; any other state
                            // sends it to previewManager instead.
                            if (((VideoEditBinding) activity.getBinding()).addMusicView.getInitState() == InitState.DONE_INITIALIZATION) {
                                Log.d("dfsfsdfs", "mixerInitState: " + ((VideoEditBinding) activity.getBinding()).addMusicView.getInitState());
                                // Publishes the returned item through statusLiveData so the view
                                // model's observers see it.
                                activity.getViewModel().statusLiveData.setValue(audioMixerItem);
                                AudioTimelineView audioTimelineView = ((VideoEditBinding) activity.getBinding()).addMusicView;
                                MixerContainer mixerContainer = audioTimelineView.mixerContainer;
                                AudioMixerItem activeElement = mixerContainer.selectedItem;
                                // With no selected item on the timeline, the audio is not loaded,
                                // but the redraw and the playback call below still run.
                                if (activeElement != null) {
                                    // Once the returned item's audio is loaded,
                                    // AudioPlaybackAction with mode 1 receives both the selected
                                    // item and the returned one.
                                    ToastUtils.loadAudio(audioMixerItem.audio, new AudioPlaybackAction(
                                            1, activeElement, audioMixerItem
                                    ));
                                }
                                // Starts RedrawFocusedItemTask for the timeline view with a null
                                // continuation, then turns playback on.
                                CoroutineBuilders.m(CoroutineBuilders.a(Dispatchers.b), null, new RedrawFocusedItemTask(audioTimelineView, null), 3);
                                activity.setPlayerPlaying(true);
                            } else {
                                Log.d("dfsfsdfs", "mixerInitState: save to view model");
                                // Kept until the timeline is ready; a later result overwrites an
                                // earlier one.
                                activity.getViewModel().previewManager = audioMixerItem;
                            }
                        }
                    }
                }
                return;
            }
            default: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter((ActivityResult) resultObj, "result");
                if (((ActivityResult) resultObj).getResultCode() == Activity.RESULT_OK) {
                    Intent data = ((ActivityResult) resultObj).getData();
                    if (data != null) {
                        Audio audio = (Audio) data.getParcelableExtra("EXTRA_ADD_AUDIO");
                        if (audio != null) {
                            // Same readiness check as mode 0: a ready timeline adds the audio now,
                            // and otherwise it waits in the view model's audio field, replacing
                            // any earlier value.
                            if (((VideoEditBinding) activity.getBinding()).addMusicView.getInitState() == InitState.DONE_INITIALIZATION) {

                                activity.addAudio(audio);

                            } else {
                                activity.getViewModel().audio = audio;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
