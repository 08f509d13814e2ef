package ui.holder;

import status.ResultStatus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contract.HolderBindingContract;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements HolderBindingContract {
    public final ResultStatus pool;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Each holder creates its own ResultStatus when it is constructed.
        this.pool = new ResultStatus(4);
    }
}
