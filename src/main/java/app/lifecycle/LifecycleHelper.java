package app.lifecycle;

/** Lifecycle helper a screen keeps; kind selects its role. */
public final class LifecycleHelper {
    public final int kind;

    public LifecycleHelper(int kind) {
        this.kind = kind;
    }
}
