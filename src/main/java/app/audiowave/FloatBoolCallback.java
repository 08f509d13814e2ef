package app.audiowave;

import I9.p_2;

import J9.k;

import v9.y_2;

/**
 * Shared two-argument callback. It unboxes a Number and a Boolean, ignores both, and returns
 * y_2.a.
 */
public final class FloatBoolCallback extends k implements p_2 {
    public static final FloatBoolCallback INSTANCE = new FloatBoolCallback(2);

    @Override // I9.p_2
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        return y_2.a;
    }

    public FloatBoolCallback(int i) {
        super(i);
    }
}
