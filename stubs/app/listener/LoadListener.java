// Stand-in for an ad-viewability SDK's internals (R8-renamed): the queue a finished load task
// tells (runningTask; runNext() starts the next one). Named by app.task.BaseLoadTask.
package app.listener;

public class LoadListener {
    public Object runningTask;

    public void runNext() {
    }
}
