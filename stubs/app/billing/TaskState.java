// Stand-in for an ad-viewability SDK's internals (R8-renamed): the state its load tasks share
// (lastJson: the last viewability report). Named by app.task.BaseLoadTask and its tasks.
package app.billing;

public class TaskState extends i2.b_2 {
    public Object lastJson;
}
