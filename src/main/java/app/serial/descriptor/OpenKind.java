package app.serial.descriptor;

/** The kind of a descriptor whose subclasses are open (polymorphic). */
public final class OpenKind extends i2.e_2 {
    public static final OpenKind OPEN = new OpenKind();

    private OpenKind() {
    }
}
