/*
 * Forwards change events from an inner RecyclerView adapter to the wrapper adapter that registered
 * this observer. Both adapters are held weakly, so the observer keeps neither of them alive, and
 * each callback returns without acting once either reference has been cleared. While the wrapper
 * reports itself busy, a structural event is not forwarded at all: the wrapper's gate, if it has
 * one, is cancelled with false instead. The payload variant of onItemRangeChanged is the one
 * callback that skips this busy check.
 */
package app.adapter3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.adapter.ContentAdapter;
import app.adapter.Gate;

public final class WeakDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * The inner adapter this observer is registered on; it is only checked for null and is never
     * called.
     */
    public final WeakReference innerRef;
    /**
     * The wrapper that receives the forwarded notifications; callbacks cast it to WrapperTarget
     * and then to ContentAdapter.
     */
    public final WeakReference outerRef;
    @Nullable
    public Object tag;

    /**
     * The wrapper goes into outerRef and the observed adapter into innerRef, so the arguments must
     * be passed in that order.
     */
    public WeakDataObserver(@NonNull ContentAdapter adapter, @NonNull RecyclerView.Adapter object) {
        outerRef = new WeakReference(adapter);
        innerRef = new WeakReference(object);
    }

    @Override
    public final void onChanged() {
        // Each callback reads both references once, and if either has been collected the event is
        // dropped.
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            // The double cast requires the wrapper to be a ContentAdapter; any other WrapperTarget
            // throws ClassCastException here.
            ContentAdapter wrapper = (ContentAdapter) (WrapperAdapter) target;
            // While busy, the change is not passed on; the method cancels the gate with false when
            // one exists and returns, so the wrapper gets no notification for this event.
            if (wrapper.isBusy()) {
                Gate gate = wrapper.gate;
                if (gate != null) {
                    gate.cancel(false);
                }
                return;
            }
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            ContentAdapter wrapper = (ContentAdapter) (WrapperAdapter) target;
            if (wrapper.isBusy()) {
                Gate gate = wrapper.gate;
                if (gate != null) {
                    gate.cancel(false);
                }
                return;
            }
            wrapper.notifyItemRangeChanged(i, i2);
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            ContentAdapter wrapper = (ContentAdapter) (WrapperAdapter) target;
            if (wrapper.isBusy()) {
                Gate gate = wrapper.gate;
                if (gate != null) {
                    gate.cancel(false);
                }
                return;
            }
            wrapper.notifyItemRangeInserted(i, i2);
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            ContentAdapter wrapper = (ContentAdapter) (WrapperAdapter) target;
            if (wrapper.isBusy()) {
                Gate gate = wrapper.gate;
                if (gate != null) {
                    gate.cancel(false);
                }
                return;
            }
            // Only the from and to positions are passed on, as a single-item move.
            wrapper.notifyItemMoved(i, i2);
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            ContentAdapter wrapper = (ContentAdapter) (WrapperAdapter) target;
            if (wrapper.isBusy()) {
                Gate gate = wrapper.gate;
                if (gate != null) {
                    gate.cancel(false);
                }
                return;
            }
            wrapper.notifyItemRangeRemoved(i, i2);
        }
    }

    /**
     * This variant has no busy check and no gate handling, and it forwards the payload straight to
     * the wrapper.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2, @Nullable Object obj) {
        WrapperTarget target = (WrapperTarget) outerRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) innerRef.get();
        if (target != null && adapter != null) {
            ((WrapperAdapter) target).notifyItemRangeChanged(i, i2, obj);
        }
    }
}
