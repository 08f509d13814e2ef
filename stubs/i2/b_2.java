// Stand-in for an ad-viewability SDK's internals (R8-renamed): the state its report tasks share
// (c: the last report; taskQueue: the queue the tasks run on). Named by report.BaseTask and
// DispatchTask kind 2.
package i2;

public class b_2 {
    public Object c;
    public Object taskQueue;
}
