/*
 * Handles clicks for the trim screen's close and save buttons, chosen by an action code. Code 0
 * dismisses the fragment; any other code updates the loading and content views and then launches a
 * TrimProcessTask for the view model.
 */
package app.trim;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel;

import app.ui.binding.TrimAudioBinding;

public final class TrimClickListener implements View.OnClickListener {

    public final int action;
    public final TrimAudioFragment fragment;

    public TrimClickListener(TrimAudioFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so the save button's code 1, and any other value, lands in
        // the default branch.
        switch (action) {
            case 0:
                {
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    CardView layoutLoading = ((TrimAudioBinding) fragment.getBinding()).layoutLoading;
                    com.bumptech.glide.d_2.J(layoutLoading);
                    ConstraintLayout layoutContent = ((TrimAudioBinding) fragment.getBinding()).layoutContent;
                    com.bumptech.glide.d_2.w(layoutContent);
                    TrimAudioViewModel viewModel = fragment.getViewModel();
                    // The task is launched in viewModelScope, which is cancelled when the view
                    // model is cleared rather than when this fragment is dismissed. The click
                    // itself returns at once, without waiting for the task.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.background, new TrimProcessTask(viewModel, null), 2);
                    return;
                }
        }
    }
}
