/*
 * RecyclerView holder that stores a view binding and uses the binding's root view as its item
 * view.
 */
package app.media;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder2(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
