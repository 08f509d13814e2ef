package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

import rename.dialog.ObserveOnceWrapper;

/**
 * Live data of two kinds: 0 combines sources (addSource), 1 is a single event, handed to one
 * observer once per value.
 */
public final class L_2 extends MediatorLiveData<Object> {
    public final int kind;
    /** Set when a new event waits for delivery (kind 1). */
    public final AtomicBoolean m = new AtomicBoolean(false);

    public L_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
        super.observe(owner, kind == 1 ? new ObserveOnceWrapper(this, observer) : observer);
    }

    /** observe under the name the cut and music screens call. */
    public void e(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    /** postValue under the name the cut screen's Kotlin tasks call (they run off the main thread). */
    public void update(Object value) {
        postValue(value);
    }

    @Override
    public void setValue(Object value) {
        if (kind == 1) {
            m.set(true);
        }
        super.setValue(value);
    }
}
