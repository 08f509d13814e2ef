package app.animation;

import java.util.ArrayDeque;

/**
 * Two objects held together. A long-press preview keeps its fading overlay (primary) and its
 * growing preview (secondary); a task queue keeps its waiting tasks (secondary, an ArrayDeque) and
 * the running one (active).
 */
public final class AnimationHolder {
    public Object primary;
    public Object secondary;
    public Object active;

    public AnimationHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Queue use: the next waiting task becomes active and runs. */
    public final void runNext() {
        active = ((ArrayDeque) secondary).poll();
        if (active instanceof Runnable) {
            ((Runnable) active).run();
        }
    }
}
