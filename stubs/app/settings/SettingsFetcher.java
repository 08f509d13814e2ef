// Stand-in for Firebase Crashlytics internals: the settings controller's state (call, request, parser, cache, result).
package app.settings;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Only logSettings acts: it logs the message and JSON when debug logging is enabled.
 */
public final class SettingsFetcher {
    public Object context;
    public Object settingsCall;
    public Object settingsRequest;
    public Object settingsParser;
    public Object cachedSettings;
    public final Object settings = new AtomicReference<>();
    public final Object settingsTask = new AtomicReference<>();

    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
