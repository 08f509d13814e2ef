/*
 * Shared one-argument Kotlin function objects that unbox a Number argument to a float and return
 * Unit, for callers that need a float callback that does nothing.
 */
package app.audiowave;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FloatCallback extends Lambda implements Function1 {
    public static final FloatCallback noopFloat = new FloatCallback(1, 0);
    public static final FloatCallback noopFloatAlt = new FloatCallback(1, 1);
    public final int kind;

    public FloatCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        // Both kinds behave the same, and any kind other than 1 takes the first branch; an
        // argument that is not a Number throws ClassCastException.
        switch (kind) {
            case 0:
            default:
                float f = ((Number) p1).floatValue();
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Number) p1).floatValue();
                return Unit.INSTANCE;
        }
    }
}
