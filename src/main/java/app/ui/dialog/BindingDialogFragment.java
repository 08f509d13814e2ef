package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** A dialog drawn from its layout; createBinding inflates it. A tap on the dialog closes it. */
public abstract class BindingDialogFragment<B extends ViewBinding> extends DialogFragment {
    public B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(inflater, container);
        this.binding.getRoot().setOnClickListener(v -> dismiss());
        return this.binding.getRoot();
    }
}
