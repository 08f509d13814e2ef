package app.audiowave;

import I9.l;

import J9.k;

import v9.y_2;

/**
 * Both kinds behave the same. A non-Number argument fails the cast, and null fails the unboxing.
 */
public final class FloatCallback extends k implements l {
    public static final FloatCallback noopFloat = new FloatCallback(1, 0);
    public static final FloatCallback noopFloatAlt = new FloatCallback(1, 1);
    public final int kind;

    public FloatCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // I9.l
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
            default:
                float f = ((Number) p1).floatValue();
                return y_2.a;
            case 1:
                float floatValue = ((Number) p1).floatValue();
                return y_2.a;
        }
    }
}
