// Stand-in for ExoPlayer internals: a display helper that registers a display listener.
package app.record;

import app.dispatch.DisplayConsumer;

public interface LifecycleListener {
    void register(DisplayConsumer consumer);
}
