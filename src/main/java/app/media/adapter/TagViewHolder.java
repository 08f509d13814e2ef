/*
 * Holds a RecyclerFrameBinding for a tag row so binds can reach its image and title without
 * looking them up again.
 */
package app.media.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerFrameBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerFrameBinding binding;

    public TagViewHolder(RecyclerFrameBinding recyclerFrameBinding) {
        super((LinearLayout) recyclerFrameBinding.root);
        this.binding = recyclerFrameBinding;
    }
}
