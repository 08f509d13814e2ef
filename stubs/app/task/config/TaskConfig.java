// Stand-in for Firebase Crashlytics internals: holds a task's options and request.
package app.task.config;

public final class TaskConfig {
    public Object options;
    public Object request;
}
