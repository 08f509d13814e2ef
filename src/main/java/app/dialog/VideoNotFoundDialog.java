/*
 * Inflates the video_not_found layout into a VideoNotFoundBinding for BindingDialogFragment, which
 * gets it by calling createBinding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.VideoNotFoundBinding;
import app.ui.dialog.BindingDialogFragment;

import com.norderel.addmusictovideo.R;

/** Told on export when the edited video's file is gone. */
public final class VideoNotFoundDialog extends BindingDialogFragment<VideoNotFoundBinding> {
    @Override
    public VideoNotFoundBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the root is not attached here; the container only supplies layout
        // parameters. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return new VideoNotFoundBinding((ConstraintLayout) inflater.inflate(R.layout.video_not_found, container, false));
    }
}
