/*
 * Handles clicks for AudioQualityFragment, with the action picked by the type code given at
 * construction. Codes 0 to 3 open the options dialog or pick one of three bitrates from the view
 * model's qualities list, and 4 dismisses. Any other code hands the settings to the activity,
 * starts GarsaTecCoroutine and dismisses. The fragment view model's GarsaTecInfo is the shared
 * state: bitrate choices write into it, and the export branch passes that same object to the
 * activity's view model.
 */
package app.rewarddialog;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import app.ralletia.cut.GarsaTecCoroutine;
import app.media3.AudioBitrate;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.ui.binding.AudioQualityBinding;

public final class GarsaTecClickListener implements View.OnClickListener {
    /**
     * Each branch reads this fragment's view model, binding or listener, so the fragment must be
     * created and bound before a click arrives.
     */
    public final AudioQualityFragment owner;
    public final int type;

    public GarsaTecClickListener(AudioQualityFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Shown on the child fragment manager with the class's simple name as the tag, so
                // the dialog belongs to this fragment.
                AudioOptionsDialog audioOptionsDialog = new AudioOptionsDialog();
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                audioOptionsDialog.show(childFragmentManager, AudioOptionsDialog.class.getSimpleName());
                return;
            }
            case 1: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 0 is the first quality; qualities must hold at least three entries,
                // because cases 2 and 3 read indices 1 and 2. Case 1 leaves the highlight to
                // updateQualitySelection, while cases 2 and 3 set the three option views inline.
                this$0.getViewModel().getGarsaTecInfo().setBitrate((AudioBitrate) this$0.getViewModel().qualities.get(0));
                this$0.updateQualitySelection();
                return;
            }
            case 2: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 1; only the medium option view ends up selected.
                this$0.getViewModel().getGarsaTecInfo().setBitrate((AudioBitrate) this$0.getViewModel().qualities.get(1));
                ((AudioQualityBinding) this$0.getBinding()).lowQualityOption.setSelected(false);
                ((AudioQualityBinding) this$0.getBinding()).mediumQualityOption.setSelected(true);
                ((AudioQualityBinding) this$0.getBinding()).highQualityOption.setSelected(false);
                return;
            }
            case 3: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 2; only the high option view ends up selected.
                this$0.getViewModel().getGarsaTecInfo().setBitrate((AudioBitrate) this$0.getViewModel().qualities.get(2));
                ((AudioQualityBinding) this$0.getBinding()).lowQualityOption.setSelected(false);
                ((AudioQualityBinding) this$0.getBinding()).mediumQualityOption.setSelected(false);
                ((AudioQualityBinding) this$0.getBinding()).highQualityOption.setSelected(true);
                return;
            }
            case 4: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            // Every code other than 0 to 4 takes this export path.
            default: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no listener, the export step is skipped but the fragment still dismisses
                // below.
                WriterContext listener = this$0.listener;
                if (listener != null) {
                    GarsaTecInfo garsaTecInfo = this$0.getViewModel().getGarsaTecInfo();
                    // The listener is cast to GarsaTecActivity, so any other implementation fails
                    // here.
                    GarsaTecActivity garsaTecActivity = (GarsaTecActivity) listener;
                    GarsaTecViewModel viewModel = garsaTecActivity.getViewModel();
                    // The activity's view model takes the fragment's own info object (the same
                    // reference). The activity view model's fade in, fade out, audio, start time
                    // and end time are then written onto it, overwriting those fields.
                    viewModel.garsaTecInfo = garsaTecInfo;
                    garsaTecInfo.setFadeIn(viewModel.fadeIn);
                    GarsaTecInfo garsaTecInfo2 = viewModel.garsaTecInfo;
                    if (garsaTecInfo2 != null) {
                        garsaTecInfo2.setFadeOut(viewModel.fadeOut);
                    }
                    GarsaTecInfo garsaTecInfo3 = viewModel.garsaTecInfo;
                    if (garsaTecInfo3 != null) {
                        garsaTecInfo3.setAudio(viewModel.audio);
                    }
                    GarsaTecInfo garsaTecInfo4 = viewModel.garsaTecInfo;
                    if (garsaTecInfo4 != null) {
                        garsaTecInfo4.setStartTime(viewModel.startTime);
                    }
                    GarsaTecInfo garsaTecInfo5 = viewModel.garsaTecInfo;
                    if (garsaTecInfo5 != null) {
                        garsaTecInfo5.setEndTime(viewModel.endTime);
                    }
                    GarsaTecInfo garsaTecInfo6 = viewModel.garsaTecInfo;
                    if (garsaTecInfo6 != null) {
                        Audio audio = viewModel.audio;
                        // The extension is taken from the audio URL by MediaUtils.getMp3Extension,
                        // or is FileExtension.MP3's value when no audio is set.
                        garsaTecInfo6.setExtensionExport(audio != null ? MediaUtils.getMp3Extension(audio.getUrl()) : FileExtension.MP3.getValue());
                    }
                    // launchWhenCreated holds GarsaTecCoroutine until the activity's lifecycle is
                    // at least CREATED; by then the fields above are already filled.
                    LifecycleOwnerKt.getLifecycleScope(garsaTecActivity).launchWhenCreated(new GarsaTecCoroutine(garsaTecActivity, null));
                }
                // Dismissal happens whether or not a listener was present.
                this$0.dismiss();
                return;
            }
        }
    }
}
