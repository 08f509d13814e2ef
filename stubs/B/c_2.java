// Stand-in for an ad-viewability SDK's internals (R8-renamed): the task queue a finished report
// task tells (f: the running task; t(): start the next one). Named by report.BaseTask.
package B;

public class c_2 {
    public Object f;

    public void t() {
    }
}
