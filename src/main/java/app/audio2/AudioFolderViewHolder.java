/*
 * Holds an ItemRowBinding and hands its root FrameLayout to RecyclerView as the item view.
 */
package app.audio2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

public final class AudioFolderViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public AudioFolderViewHolder(ItemRowBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
