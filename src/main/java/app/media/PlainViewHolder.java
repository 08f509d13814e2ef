/*
 * RecyclerView holder that keeps the item view it was created with in a public field.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public PlainViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
