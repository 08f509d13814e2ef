/*
 * Handles the two buttons of the music selection screen. Mode 0 opens BottomPlayAudioFragment as a
 * bottom sheet in the child fragment manager. Any other mode starts a merge of the selected
 * audios. Fewer than 2 selected shows a message. A VIP user, or a selection below 5, launches the
 * arrange screen with the selection. In all other cases a RewardAdDialog is shown on the
 * activity's fragment manager.
 */
package app.selectmusic;

import L4.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;


import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.audioplay.BottomPlayAudioFragment;

import app.base.BaseBottomSheet;

import app.prefs.SharedPrefs;

import app.rewarddialog.RewardAdDialog;

import app.ui.binding.BottomPlayAudioBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import app.billing.e_2;

public final class SelectMusicClickListener implements View.OnClickListener {

    public final SelectMusicFragment fragment;
    /**
     * SelectMusicFragment.initListeners passes 0 for btnArrangeAudio and 1 for btnArrange.
     */
    public final int mode;

    public SelectMusicClickListener(SelectMusicFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SelectMusicFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseBottomSheet<BottomPlayAudioBinding> dialog = new BottomPlayAudioFragment();
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager, BottomPlayAudioFragment.class.getSimpleName());
                break;
            default:
                SelectMusicFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Example: 1 selected shows the message; 2 to 4 launch; 5 or more without VIP open
                // the reward dialog.
                if (((SelectMusicViewModel) this$02.viewModel.getValue()).selectedAudios.size() <= 1) {
                    e_2.F(R.string.select_at_least_2_audio, this$02);
                    return;
                }
                SharedPrefs sharedPrefs = this$02.sharedPref;
                // sharedPref is injected during onAttach; a click before that throws.
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                if (sharedPrefs.isVip() || ((SelectMusicViewModel) this$02.viewModel.getValue()).selectedAudios.size() < 5) {
                    int buffer = ArrangeAudioActivity.ZERO_VALUE;
                    FragmentActivity requireActivity = this$02.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The Intent built from the activity and the selected audios goes through
                    // launchActivity.
                    this$02.launchActivity(o0_2.L(requireActivity, ((SelectMusicViewModel) this$02.viewModel.getValue()).selectedAudios));
                    return;
                }
                // The dialog receives two arguments: "effect" set to "feature_merge_audio" and
                // "arg_bg_color" set to false. It is tagged with its class's simple name.
                RewardAdDialog fragment2 = new RewardAdDialog();
                Pair[] listOf = new Pair[2];
                listOf[0] = new Pair("effect", "feature_merge_audio");
                Boolean availability = Boolean.FALSE;
                listOf[1] = new Pair("arg_bg_color", availability);
                fragment2.setArguments(android.support.v4.media.session.b_2.c(listOf));
                FragmentManager fragmentManager = this$02.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                fragment2.show(fragmentManager, Reflection.getOrCreateKotlinClass(RewardAdDialog.class).getSimpleName());
                break;
        }
    }
}
