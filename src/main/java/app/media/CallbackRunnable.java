/*
 * Runnable that invokes its stored Function0 when run. All three branches call the callback the
 * same way; the type code only changes the name reported by the null check.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Function0 callback;

    public CallbackRunnable(Function0 function0, int type) {
        this.type = type;
        this.callback = function0;
    }

    @Override
    public final void run() {
        // Types 0 and 1 report a null callback as $onEffectSuccess and any other value as
        // $callback; in each case checkNotNullParameter throws before invoke runs.
        switch (this.type) {
            case 0:
                Function0 function0 = this.callback;
                Intrinsics.checkNotNullParameter(function0, "$onEffectSuccess");
                function0.invoke();
                break;
            case 1:
                Function0 function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$onEffectSuccess");
                function02.invoke();
                break;
            default:
                Function0 function03 = this.callback;
                Intrinsics.checkNotNullParameter(function03, "$callback");
                function03.invoke();
                break;
        }
    }
}
