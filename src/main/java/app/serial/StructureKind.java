/*
 * Four array structure kind singletons; all use the value 11, so only object identity
 * distinguishes them.
 */
package app.serial;

public final class StructureKind extends StructuralSerialKind {
    public static final StructureKind BYTE_ARRAY = new StructureKind(11);
    public static final StructureKind CHAR_ARRAY = new StructureKind(11);
    public static final StructureKind INT_ARRAY = new StructureKind(11);
    public static final StructureKind LONG_ARRAY = new StructureKind(11);

    public StructureKind(int i) {
        super(i);
    }
}
