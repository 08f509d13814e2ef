package app.images;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

/**
 * Row holder for the image folder list in MediaCollectionAdapter mode 1.
 */
public final class ImageCollectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public ImageCollectionViewHolder(ItemRowBinding itemRowBinding) {
        super(itemRowBinding.getRoot());
        this.binding = itemRowBinding;
    }
}
