/*
 * ItemTouchHelper calls onMove for each step of a drag, onSelectedChanged when a row is picked up,
 * and clearView when it is dropped. Each call is passed on to the adapter.
 */
package app.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets the rows of a HolderBindingContract adapter be dragged sideways to a new place. */
public final class DragHelperCallback extends ItemTouchHelper.SimpleCallback {
    public final HolderBindingContract adapter;

    public DragHelperCallback(HolderBindingContract adapter) {
        // Swipe directions are 0, so rows cannot be swiped away and the empty onSwiped is not
        // reached.
        super(ItemTouchHelper.START | ItemTouchHelper.END, 0);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        // The adapter's data is moved first, so notifyItemMoved animates the row into data that
        // already matches. Returning true tells the helper the move was accepted.
        adapter.onItemMove(fromPosition, toPosition);
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The view holder is null when a drag ends, which is why only a picked-up row is reported.
        if (viewHolder != null) {
            adapter.onItemSelected(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onItemClear(viewHolder);
        // This runs once per drop, after the super call has reset the row's view.
        adapter.notifyListChanged(0, 0, true);
    }
}
