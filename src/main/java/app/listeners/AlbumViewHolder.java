/*
 * Wraps an inflated row binding as a RecyclerView holder, using its root layout as the item view
 * and keeping the binding so an adapter can fill the row.
 */
package app.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public AlbumViewHolder(ItemRowBinding itemRowBinding) {
        super((LinearLayoutCompat) itemRowBinding.root);
        this.binding = itemRowBinding;
    }
}
