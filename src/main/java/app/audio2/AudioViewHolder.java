/*
 * Holds a ProfileItemBinding and hands its root layout to RecyclerView as the item view.
 */
package app.audio2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileItemBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final ProfileItemBinding binding;

    public AudioViewHolder(ProfileItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
