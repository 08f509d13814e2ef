package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Click listener bound to a fragment; kind 1 closes a dialog fragment (RecordSettingsDialog). */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((DialogFragment) fragment).dismiss();
        }
    }
}
