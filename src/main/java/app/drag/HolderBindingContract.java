package app.drag;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows can be dragged to a new place (ImageSelectAdapter). */
public interface HolderBindingContract {
    void onItemMove(int fromPosition, int toPosition);

    boolean canDropOver(RecyclerView.ViewHolder viewHolder, int x, int y);

    void onItemClear(RecyclerView.ViewHolder viewHolder);

    void onItemSelected(int position);

    void notifyListChanged(int fromPosition, int toPosition, boolean result);
}
