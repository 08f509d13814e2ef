package qa;

import j.p_2;

/**
 * Holds the shared debug log tree.
 */
public final class a_2 {
    public static final p_2 a = new p_2();

    private a_2() {
    }
}
