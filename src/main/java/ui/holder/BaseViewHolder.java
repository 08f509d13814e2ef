package ui.holder;

// advrecyclerview's draggable holder (its state is the library's DraggableItemState): the real
// AbstractDraggableItemViewHolder below.
/*
import status.ResultStatus;
*/

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
import contract.HolderBindingContract;
*/
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

public abstract class BaseViewHolder extends AbstractDraggableItemViewHolder {
    /*
    public final ResultStatus pool;
    */

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Each holder creates its own ResultStatus when it is constructed.
        /*
        this.pool = new ResultStatus(4);
        */
    }
}
