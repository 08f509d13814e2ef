/*
 * Dialog that asks about one bulk action, with two frames wired to ActionClickListener. Its title
 * comes from the BulkAction held in a lazily computed value. The first frame closes the dialog.
 * The second frame notifies the ActionListener taken from the host context in onAttach and then
 * closes the dialog.
 */
package app.dialog3;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norderel.addmusictovideo.R;

import app.dispatch.UnmatchedBranchException;
import app.images.LazyProvider;
import kotlin.Lazy;
import app.media.BaseVmFragment;
import app.ui.binding.ThreeFrameBinding;

public final class BulkActionDialogFragment extends BaseVmFragment<ThreeFrameBinding> {

    /**
     * Computed by the provider on the first getValue call and then cached, so setupView reads the
     * same action each time the view is set up.
     */
    public final Lazy action = LazyKt.lazy(
            new LazyProvider(this, 3));

    public ActionListener listener;

    @Override
    public final ViewBinding inflateBinding() {
        return ThreeFrameBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a context that implements ActionListener is kept; otherwise listener keeps its
        // earlier value, which is null on a fresh fragment.
        if (context instanceof ActionListener) {
            this.listener = (ActionListener) context;
        }
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }

    @Override
    public final void setupView(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        TextView titleText = ((ThreeFrameBinding) getBinding()).titleText;
        BulkAction value = (BulkAction) this.action.getValue();
        String string;
        switch (value) {
            case DELETE_FILE:
                string = getString(R.string.delete_file);
                break;
            case DESELECT_ALL:
                string = getString(R.string.deselect_all);
                break;
            // Not reached for the two current constants; a new BulkAction constant without a case
            // here would throw.
            default:
                throw new UnmatchedBranchException(0, 0);
        }

        titleText.setText(string);
    }

    @Override
    public final void setListeners() {
        ((ThreeFrameBinding) getBinding()).frameFirst.setOnClickListener(
                new ActionClickListener(this, 0));
        ((ThreeFrameBinding) getBinding()).frameSecond.setOnClickListener(
                new ActionClickListener(this, 1));
    }
}
