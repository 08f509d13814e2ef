/*
 * Dispatches clicks in EditVideoActivity by an action code fixed at construction, calling one
 * activity method per code. Several codes share a behavior: 0 and 7 toggle playback, 3 and 6 call
 * openAddMusic, and 1 and the default case seek back and forward by 5000 (five seconds). Code 8
 * gates export: it checks that the video file and every mixed audio file still exist before
 * calling exportVideo.
 */
package app.ralletia.toolaction;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions.ActionDispatcher;
import app.audio.mixer.AudioMixerItem;
import app.dialog.IllegalAudioDialog;
import app.dialog.VideoNotFoundDialog;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.tutorial.TutorialDialogFragment;
import app.ui.binding.IllegalAudioBinding;
import app.ui.binding.TutorialBinding;
import app.ui.binding.VideoEditBinding;
import app.ui.binding.VideoNotFoundBinding;
import app.ui.dialog.BindingDialogFragment;
import app.volume.VideoVolumeFragment;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.VideoEditInfo;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import java.io.File;
import java.util.ArrayList;

public final class EditVideoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value from 0 to 10 has its own case.
     */
    public final int action;
    public final EditVideoActivity activity;

    public EditVideoClickListener(EditVideoActivity editVideoActivity, int action) {
        super();
        this.action = action;
        this.activity = editVideoActivity;
    }

    @Override
    public final void onClick(View v) {

        final EditVideoActivity activity = this.activity;
        final int i = this.action;

        // Any code above 10, or a negative one, lands in the default branch and seeks forward.
        switch (i) {
            case 0: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.togglePlayback();
                return;
            }
            case 1: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                // No lower bound is applied to the backward seek, so progress 3000 gives -2000,
                // which is passed to seekTo unchanged.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Seek back 5 seconds
                int progress = ((VideoEditBinding) activity.getBinding()).addMusicView.getProgress() - 5000;
                ((VideoEditBinding) activity.getBinding()).addMusicView.seekTo(progress);
                return;
            }
            case 2: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BindingDialogFragment<TutorialBinding> dialog = new TutorialDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialog.show(supportFragmentManager, "TutorialDialog");
                return;
            }
            case 3: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openAddMusic();
                return;
            }
            case 4: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Pauses playback, then opens VideoVolumeFragment with the timeline's current
                // video in its arguments under the key "video_uri". A null video throws at the
                // check below, before the fragment is shown.
                activity.pausePlayback();
                Pair[] pairs = new Pair[1];
                Video video = ((VideoEditBinding) activity.getBinding()).addMusicView.getVideoMixer().video;
                Intrinsics.checkNotNullParameter(video, "video");
                VideoVolumeFragment fragment = new VideoVolumeFragment();
                pairs[0] = new Pair("video_uri", video);
                fragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                fragment.show(supportFragmentManager, "VideoVolumeFragment");
                return;
            }
            case 5: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackClick();
                return;
            }
            case 6: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openAddMusic();
                return;
            }
            case 7: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.togglePlayback();
                return;
            }
            case 8: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The video and its mixed audio items both come from this one export-data object.
                VideoEditInfo videoExportData = ((VideoEditBinding) activity.getBinding()).addMusicView.getVideoExportData();
                // A missing video file only shows VideoNotFoundDialog; the audio files are not
                // checked and nothing is exported.
                if (!new File(videoExportData.getVideo().getUrl()).exists()) {
                    BindingDialogFragment<VideoNotFoundBinding> dialog = new VideoNotFoundDialog();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, VideoNotFoundDialog.class.getName());
                } else {
                    // Collect the mixed audio items whose files are gone
                    ArrayList list = new ArrayList<>();
                    // For example, three mixed items with one deleted audio file give a list of
                    // one, which shows IllegalAudioDialog instead of exporting.
                    for (AudioMixerItem item : videoExportData.getAudioMixerItems()) {
                        if (!new File(item.audio.getUrl()).exists()) {
                            list.add(item);
                        }
                    }
                    EditVideoViewModel model = activity.getViewModel();
                    // Written on every export attempt that reaches this point, so an empty list
                    // replaces the list from an earlier failed attempt.
                    model.selectedItems = list;
                    if (!list.isEmpty()) {
                        androidx.fragment.app.DialogFragment dialog = new IllegalAudioDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, IllegalAudioDialog.class.getName());
                    } else {
                        // Export runs only when the video and every mixed audio file exist.
                        activity.exportVideo();
                    }
                }
                return;
            }
            case 9: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runAction(new ActionDispatcher(activity, 1));
                return;
            }
            case 10: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openTextEditor(false);
                return;
            }
            default: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                // Like the backward seek, the forward seek applies no upper bound here.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Seek forward 5 seconds
                int progress = ((VideoEditBinding) activity.getBinding()).addMusicView.getProgress() + 5000;
                ((VideoEditBinding) activity.getBinding()).addMusicView.seekTo(progress);
                return;
            }
        }
    }
}
