/*
 * Holds one background row's binding so the adapter can reach its image views when binding. The
 * binding's root, cast to ConstraintLayout, becomes the item view.
 */
package videoeditor.preview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerFrameBinding;

public final class ColorViewHolder
extends RecyclerView.ViewHolder {
    public final RecyclerFrameBinding binding;

    public ColorViewHolder(RecyclerFrameBinding recyclerFrameBinding) {
        super((ConstraintLayout) recyclerFrameBinding.root);
        this.binding = recyclerFrameBinding;
    }
}
