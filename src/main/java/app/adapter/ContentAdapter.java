package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.WrapperAdapter;

/**
 * A wrapper adapter that may be busy with an operation (its gate) on its items; while busy,
 * WeakDataObserver cancels the operation instead of forwarding change events.
 */
public abstract class ContentAdapter extends WrapperAdapter {
    public Gate gate;

    public ContentAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public abstract boolean isBusy();
}
