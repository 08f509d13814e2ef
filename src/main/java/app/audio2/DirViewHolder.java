/*
 * Holds a RecyclerFrameBinding and hands its root FrameLayout to RecyclerView as the folder row's
 * view.
 */
package app.audio2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerFrameBinding;

public final class DirViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerFrameBinding binding;

    public DirViewHolder(RecyclerFrameBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
