package app.selected;

import android.view.View;

import app.actions.ImageItemViewHolder;

/**
 * Holder for one cell of the single-choice image list (item_image_selected): the same three views
 * as ImageItemViewHolder.
 */
public final class SelectedImageViewHolder extends ImageItemViewHolder {
    public SelectedImageViewHolder(View view) {
        super(view);
    }
}
