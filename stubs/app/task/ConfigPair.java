// Stand-in for Firebase Crashlytics internals: a task's options with its request.
package app.task;

import app.http.HttpGetRequest;

public final class ConfigPair {
    public final TaskSettings settings;
    public final HttpGetRequest request;

    public ConfigPair(TaskSettings settings, HttpGetRequest request) {
        this.settings = settings;
        this.request = request;
    }
}
