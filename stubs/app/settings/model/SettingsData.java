// Stand-in for Firebase Crashlytics internals: parsed settings and when they expire.
package app.settings.model;

public final class SettingsData {
    public final long expiresAtMillis;

    public SettingsData(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
