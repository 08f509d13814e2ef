/*
 * Two distinct float kind singletons, both built with the same value 11.
 */
package app.serial;

public final class FloatKind extends i2.e_2 {
    public static final FloatKind FLOAT_DEFAULT = new FloatKind(11);
    public static final FloatKind FLOAT_NULLABLE = new FloatKind(11);

    public FloatKind(int i) {
        super(i);
    }
}
