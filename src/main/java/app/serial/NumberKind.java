package app.serial;

/**
 * Nine scalar kind singletons for primitive and string types; all are built with 11, so the
 * constructor value does not tell them apart and only object identity does.
 */
public final class NumberKind extends ScalarSerialKind {
    public static final NumberKind BOOLEAN = new NumberKind(11);
    public static final NumberKind BYTE = new NumberKind(11);
    public static final NumberKind CHAR = new NumberKind(11);
    public static final NumberKind DOUBLE = new NumberKind(11);
    public static final NumberKind FLOAT = new NumberKind(11);
    public static final NumberKind INT = new NumberKind(11);
    public static final NumberKind LONG = new NumberKind(11);
    public static final NumberKind STRING = new NumberKind(11);
    public static final NumberKind UNIT = new NumberKind(11);

    public NumberKind(int i) {
        super(i);
    }
}
