package app.serial;

/**
 * Abstract base for scalar kinds; it only forwards its int to its superclass.
 */
public abstract class ScalarSerialKind extends i2.e_2 {
    public ScalarSerialKind(int i) {
        super(i);
    }
}
