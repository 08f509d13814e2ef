// Stand-in for an SDK's loader internals (R8-renamed): a load with its connection state; a
// timeout (DispatchTask kind 1) clears the state and fails it.
package app.core;

public class LoadTask {
    public final State state = new State();
    public ErrorInfo failure;

    public void fail(ErrorInfo error) {
        this.failure = error;
    }

    public static class State {
        public int status;
        public Object connection;
        public Object error;

        public void setError(Object error) {
            this.error = error;
        }
    }
}
