/*
 * Lets a Kotlin Function1 be registered with LiveData: onChanged hands each emitted value straight
 * to the callback. Equality and the hash code depend on the callback alone.
 */
package app.audio.select;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Function1 callback to a LiveData observer.
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int type;
    public final Function1 callback;

    public ObserverWrapper(int type, Function1 function) {
        this.type = type;
        this.callback = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can match, so null or any
        // other type gives false. A match compares the wrapped functions, not the type field.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes its hash from the callback, in step with equals, so equal wrappers always hash
        // alike.
        return this.callback.hashCode();
    }
}
