// Stand-in for Firebase Crashlytics internals: the options of a settings task.
package app.task;

public class TaskSettings {
}
