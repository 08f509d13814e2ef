/*
 * BaseListAdapter asks createBinding for each new row and then hands the row to bindItem along
 * with that position's data.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.media.BaseListAdapter;
import app.ui.binding.ItemOptionBinding;

import com.norderel.addmusictovideo.R;

/**
 * The option rows of a bottom option sheet: each EditOption shows its icon and name, and a click
 * goes to bindAction. BottomOptionFragment names it ButtonAdapter.
 */
public final class OptionListAdapter extends BaseListAdapter {
    public final int columns;
    /**
     * Neither columns nor kind is read in this class; both are only stored for other code.
     */
    public final int kind;

    public OptionListAdapter(boolean clickEnabled, int columns, int kind) {
        // clickEnabled and the fixed 0 go to BaseListAdapter, which decides how clicks are
        // handled.
        super(clickEnabled, 0);
        this.columns = columns;
        this.kind = kind;
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        // If the row layout has no tvOption view, findViewById returns null and the binding holds
        // null.
        return new ItemOptionBinding(root, root.findViewById(R.id.tvOption));
    }

    @Override
    public void bindItem(ViewBinding binding, Object data, int position, Context context) {
        // Every item in the list must be an EditOption, or this cast throws ClassCastException.
        EditOption option = (EditOption) data;
        ItemOptionBinding rowBinding = (ItemOptionBinding) binding;
        rowBinding.tvOption.setText(option.name);
        // The icon goes on the start side, which is left in left-to-right layouts and right in
        // right-to-left ones. The other three sides get 0, which clears them.
        rowBinding.tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon, 0, 0, 0);
    }
}
