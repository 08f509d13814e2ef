/*
 * Two distinct short kind singletons, both constructed with the same value 11.
 */
package app.serial;

public final class ShortKind extends PrimitiveSerialKind {
    public static final ShortKind SHORT_DEFAULT = new ShortKind(11);
    public static final ShortKind SHORT_NULLABLE = new ShortKind(11);

    public ShortKind(int i) {
        super(i);
    }
}
