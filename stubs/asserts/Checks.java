// Stand-in for ExoPlayer internals: argument checks.
package asserts;

public final class Checks {
    private Checks() {
    }

    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
