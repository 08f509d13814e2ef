/*
 * Inflates bottom_play_audio into the sheet's binding, then builds the list in code rather than
 * from the layout. initViews reads the parent SelectMusicFragment's view model and makes a
 * vertical LinearLayout with one TextView per selected audio's name. It then appends that list to
 * the binding's root. The sheet must be shown as a child of SelectMusicFragment.
 */
package app.audioplay;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBottomSheet;
import app.selectmusic.SelectMusicFragment;
import app.ui.binding.BottomPlayAudioBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;

/**
 * The merge picker's list of the audios chosen so far (shown from SelectMusicFragment's
 * selected-count button): one row per audio, in the order chosen.
 */
public final class BottomPlayAudioFragment extends BaseBottomSheet<BottomPlayAudioBinding> {

    @Override
    public final ViewBinding createDialogBinding() {
        return new BottomPlayAudioBinding((ConstraintLayout) LayoutInflater.from(requireContext()).inflate(R.layout.bottom_play_audio, null, false));
    }

    @Override
    public final void initViews() {
        // requireParentFragment throws if the sheet has no parent fragment. The cast fails if the
        // parent is not a SelectMusicFragment.
        SelectMusicViewModel viewModel = (SelectMusicViewModel) ((SelectMusicFragment) requireParentFragment()).viewModel.getValue();
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels; at density 2.75 that is 44 px, and each row gets 22 px
        // above and below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        // The list is built once from selectedAudios as it stands now; later selections do not
        // update it. No selections leaves an empty container.
        for (Audio audio : viewModel.selectedAudios) {
            TextView row = new TextView(requireContext());
            row.setText(audio.getName());
            row.setPadding(0, padding / 2, 0, padding / 2);
            list.addView(row);
        }
        getBinding().rootView.addView(list);
    }
}
