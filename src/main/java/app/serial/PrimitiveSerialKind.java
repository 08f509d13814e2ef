package app.serial;

/**
 * Abstract base for primitive kinds that only passes its int to its superclass.
 */
public abstract class PrimitiveSerialKind extends i2.e_2 {
    public PrimitiveSerialKind(int i) {
        super(i);
    }
}
