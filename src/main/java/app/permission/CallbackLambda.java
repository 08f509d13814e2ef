/*
 * Two shared one-argument Kotlin function objects, FIRST and SECOND, which
 * PermissionSwitchListener passes as permission request callbacks; both cast the argument to
 * Number and return Unit.
 */
package app.permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function1 {
    public static final CallbackLambda FIRST = new CallbackLambda(1, 0);
    public static final CallbackLambda SECOND = new CallbackLambda(1, 1);
    public final int index;

    /**
     * i is the arity handed to Lambda, and i2 picks the branch taken in invoke.
     */
    public CallbackLambda(int i, int i2) {
        super(i);
        this.index = i2;
    }

    // Both callbacks ignore the value they receive
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
