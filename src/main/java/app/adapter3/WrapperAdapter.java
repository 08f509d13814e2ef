/*
 * Wraps one inner RecyclerView adapter and delegates to it. The constructor registers a
 * WeakDataObserver on the inner adapter so that its change events reach this wrapper, and it
 * copies the inner adapter's stable-id setting. Item count, binding, RecyclerView attach and
 * detach, and the view attach, detach and failed-recycle callbacks all go to the inner adapter.
 * When the inner adapter is itself a DispatchTarget, the dispatch methods are called on it
 * instead, so the holder travels down through each nested wrapper. Recycling is left to subclasses
 * through dispatchViewRecycled.
 */
package app.adapter3;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.adapter.ContentAdapter;

public abstract class WrapperAdapter extends RecyclerView.Adapter implements DispatchTarget, WrapperTarget {

    /**
     * A shared immutable empty list, passed as the payloads when binding without payloads.
     */
    public static final List emptyPayloads;

    static {
        emptyPayloads = Collections.emptyList();
    }

    @NonNull
    public final RecyclerView.Adapter innerAdapter;

    public WrapperAdapter(@NonNull RecyclerView.Adapter adapter) {
        super();
        innerAdapter = adapter;
        // The observer constructor takes a ContentAdapter, so every concrete subclass must be one
        // or this cast throws during construction.
        adapter.registerAdapterDataObserver(
            new WeakDataObserver(
                (ContentAdapter) this, adapter
            )
        );
        // This calls super directly because the inner adapter already has this value, so there is
        // nothing to push down to it.
        super.setHasStableIds(adapter.hasStableIds());
    }

    @Override
    public final int getItemCount() {
        // innerAdapter is final and set in the constructor, so the count falls back to 0 only if a
        // null adapter was passed despite the annotation.
        return hasAdapter() ? innerAdapter.getItemCount() : 0;
    }

    public final boolean hasAdapter() {
        return innerAdapter != null;
    }

    /**
     * Returns true only when the inner adapter, directly or through nested wrappers, says the
     * holder may be recycled anyway; it returns false when there is no inner adapter.
     */
    @CallSuper
    public final boolean dispatchFailedToRecycle(RecyclerView.ViewHolder holder, int position) {
        if (hasAdapter()) {
            RecyclerView.Adapter adapter = innerAdapter;
            // Any DispatchTarget is cast to WrapperAdapter, so a DispatchTarget of another kind
            // would throw here; a plain adapter gets onFailedToRecycleView instead.
            if (adapter instanceof DispatchTarget
                    ? ((WrapperAdapter) (DispatchTarget) adapter).dispatchFailedToRecycle(
                            holder, position)
                    : adapter.onFailedToRecycleView(holder)) {
                return true;
            }
        }
        return false;
    }

    @CallSuper
    public final void dispatchViewAttached(RecyclerView.ViewHolder holder, int position) {
        if (hasAdapter()) {
            RecyclerView.Adapter adapter = innerAdapter;
            if (adapter instanceof DispatchTarget) {
                ((WrapperAdapter) (DispatchTarget) adapter).dispatchViewAttached(holder, position);
            } else {
                adapter.onViewAttachedToWindow(holder);
            }
        }
    }

    @CallSuper
    public final void dispatchViewDetached(RecyclerView.ViewHolder holder, int position) {
        if (hasAdapter()) {
            RecyclerView.Adapter adapter = innerAdapter;
            if (adapter instanceof DispatchTarget) {
                ((WrapperAdapter) (DispatchTarget) adapter).dispatchViewDetached(holder, position);
            } else {
                adapter.onViewDetachedFromWindow(holder);
            }
        }
    }

    /**
     * Subclasses choose how recycling reaches the inner adapter; onViewRecycled passes the
     * holder's view type as the int.
     */
    public abstract void dispatchViewRecycled(RecyclerView.ViewHolder viewHolder, int i);

    @CallSuper
    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (hasAdapter()) {
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding without payloads goes through the payload variant with the shared empty list, so
        // subclasses only need to override that one.
        onBindViewHolder(holder, position, emptyPayloads);
    }

    /**
     * An override must call super, or the inner adapter never binds the holder.
     */
    @CallSuper
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        if (hasAdapter()) {
            this.innerAdapter.onBindViewHolder(viewHolder, i, list);
        }
    }

    @CallSuper
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (hasAdapter()) {
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // The int given to the dispatch methods is the holder's item view type, not its adapter
        // position.
        return dispatchFailedToRecycle(holder, holder.getItemViewType());
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        dispatchViewAttached(holder, holder.getItemViewType());
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        dispatchViewDetached(holder, holder.getItemViewType());
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        dispatchViewRecycled(holder, holder.getItemViewType());
    }

    @Override
    public final void setHasStableIds(boolean value) {
        // The inner adapter always holds this wrapper's observer, so RecyclerView throws when its
        // value changes. It is set only when the value differs, and first, so that a throw leaves
        // both adapters unchanged.
        if (hasAdapter() && innerAdapter.hasStableIds() != value) {
            innerAdapter.setHasStableIds(value);
        }
        super.setHasStableIds(value);
    }
}
