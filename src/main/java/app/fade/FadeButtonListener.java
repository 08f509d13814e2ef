/*
 * Click handler shared by the close and apply buttons of AudioFadeFragment, with type choosing the
 * action: 0 dismisses the fragment and any other value starts saving the faded audio.
 */
package app.fade;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.coroutine.start.CoroutineBuilders;
import app.ui.binding.SelectMusicBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel;

import T9.H_2;

public final class FadeButtonListener implements View.OnClickListener {
    public final int type;

    public final AudioFadeFragment fragment;

    public FadeButtonListener(AudioFadeFragment audioFadeFragment, int type) {
        this.type = type;
        this.fragment = audioFadeFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AudioFadeFragment audioFadeFragment = this.fragment;
        // Only 0 is special; every other type, including the 1 used for apply, takes the save
        // path.
        switch (type) {
            case 0:
                audioFadeFragment.dismiss();
                return;
            default:
                // Show the loading card and save the faded audio in the background.
                CardView cardView = ((SelectMusicBinding) audioFadeFragment.getBinding()).layoutLoading;
                d_2.J(cardView);
                AudioFadeViewModel viewModel = audioFadeFragment.getViewModel();
                // The save coroutine runs in the view model's scope, so it is not bound to the
                // fragment's view and is cancelled only when the view model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), H_2.b, new SaveFadedAudioCoroutine(viewModel, null), 2);
                return;
        }
    }
}
