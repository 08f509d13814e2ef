package app.images;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

/** Row holder for the image folder list of MediaCollectionAdapter. */
public final class ImageCollectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public ImageCollectionViewHolder(ItemRowBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
