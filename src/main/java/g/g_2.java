package g;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Holder of the no-argument action a CallbackLambda of kind 10 runs when built without one. */
public final class g_2 {
    public static final Function0<Object> b = () -> Unit.INSTANCE;

    private g_2() {
    }
}
