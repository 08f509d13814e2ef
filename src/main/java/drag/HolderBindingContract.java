package drag;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

/**
 * A list adapter whose rows are dragged with advrecyclerview's drag-drop manager, under the names
 * the arrange list implements: the manager's calls reach them (a drag may start anywhere the
 * adapter allows and drop anywhere).
 */
public interface HolderBindingContract extends DraggableItemAdapter<RecyclerView.ViewHolder> {
    void onMoveItem(int fromPosition, int toPosition);

    void onDragStarted(RecyclerView.ViewHolder holder);

    void onDragFinished(int fromPosition, int toPosition, boolean moved);

    boolean canStartDrag(RecyclerView.ViewHolder holder, int x, int y);

    @Override
    default boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return canStartDrag(holder, x, y);
    }

    @Override
    default ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return null;
    }

    @Override
    default boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    default void onItemDragStarted(int position) {
        onDragStarted(null);
    }

    @Override
    default void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        onDragFinished(fromPosition, toPosition, result);
    }
}
