/*
 * Forwards a value to the wrapped observer only when it atomically flips the AtomicBoolean in
 * liveData.m from true to false. Each time that flag is raised, just one change reaches the
 * observer, even if several threads deliver values at once.
 */
package rename.dialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.L_2;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserveOnceWrapper implements Observer {
    public final L_2 liveData;
    public final Observer observer;

    public ObserveOnceWrapper(L_2 liveData, Observer n) {
        this.liveData = liveData;
        this.observer = n;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        L_2 liveData = this.liveData;
        Intrinsics.checkNotNullParameter(liveData, "this$0");
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(observer, "$observer");
        if (((AtomicBoolean) liveData.m).compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
