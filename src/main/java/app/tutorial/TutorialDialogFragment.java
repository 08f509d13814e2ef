package app.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TutorialBinding;
import app.ui.dialog.BindingDialogFragment;

import com.norderel.addmusictovideo.R;

/** The edit screen's how-to, shown on its first start and from its help button. */
public final class TutorialDialogFragment extends BindingDialogFragment<TutorialBinding> {
    @Override
    public TutorialBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return new TutorialBinding((ConstraintLayout) inflater.inflate(R.layout.tutorial, container, false));
    }
}
