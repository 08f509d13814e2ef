// Stand-in for Firebase Crashlytics internals: what a settings request is asked with.
package app.settings.model;

public final class SettingsRequest {
    public String instanceId;
    public String googleAppId;
}
