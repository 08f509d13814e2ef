package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** ItemClickListener built with the position before the item, as the media list adapter passes them. */
public final class ItemActionListener implements View.OnClickListener {
    public final ItemClickListener listener;

    public ItemActionListener(RecyclerView.Adapter adapter, int position, Object data, int type) {
        this.listener = new ItemClickListener(adapter, data, position, type);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
