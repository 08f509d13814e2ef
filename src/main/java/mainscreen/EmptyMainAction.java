/*
 * A no-argument Kotlin function that does nothing: both shared instances return Unit from invoke,
 * and the variant field does not change the result.
 */
package mainscreen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyMainAction extends Lambda implements Function0 {
    public static final EmptyMainAction UNIT_ACTION = new EmptyMainAction(0, 0);
    public static final EmptyMainAction UNIT_ACTION_ALT = new EmptyMainAction(0, 1);
    public final int variant;

    public EmptyMainAction(int i, int variant) {
        // Passes the arity on to Kotlin's Lambda base; both shared instances use 0.
        super(i);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
