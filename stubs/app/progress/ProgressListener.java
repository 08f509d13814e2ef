// Stand-in for library internals: a callback told when work goes idle.
package app.progress;

public interface ProgressListener {
    void onIdle();
}
