package app.serial;

/**
 * Abstract base for structural kinds, forwarding its int argument unchanged to its superclass.
 */
public abstract class StructuralSerialKind extends i2.e_2 {
    public StructuralSerialKind(int i) {
        super(i);
    }
}
