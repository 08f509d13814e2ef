package app.audiowave;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared two-argument callback. It unboxes a Number and a Boolean, ignores both, and returns
 * Unit.INSTANCE.
 */
public final class FloatBoolCallback extends Lambda implements Function2 {
    public static final FloatBoolCallback INSTANCE = new FloatBoolCallback(2);

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        return Unit.INSTANCE;
    }

    public FloatBoolCallback(int i) {
        super(i);
    }
}
