package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.App;

import java.util.ArrayList;

/**
 * Sends the export and edit events to analytics. Each event carries its message (an FFmpeg log or
 * a path) and whether the step failed; event names are kept as the action history.
 */
public final class AnalyticsLogger {
    public static final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.instance);
    public static final FirebaseAnalytics analytics = firebaseAnalytics;
    public static final FirebaseAnalytics firebase = firebaseAnalytics;
    public static final ArrayList<String> history = new ArrayList<>();
    // The crash reporter the convert screen sets keys and records failures on.
    public static final com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();

    private AnalyticsLogger() {
    }

    public static void logEvent(String event) {
        logEvent(event, "", false);
    }

    public static void logEvent(String event, String message, boolean failed) {
        history.add(event);
        Bundle bundle = new Bundle();
        // Analytics parameter values are cut to 100 characters.
        bundle.putString("message", message.length() > 100 ? message.substring(message.length() - 100) : message);
        bundle.putBoolean("failed", failed);
        firebaseAnalytics.logEvent(event, bundle);
        if (failed) {
            Log.w("AnalyticsLogger", event + ": " + message);
        }
    }

    public static void log(String event, String message, boolean failed) {
        logEvent(event, message, failed);
    }

    public static void logExport(String event, String message, boolean failed) {
        logEvent(event, message, failed);
    }

    public static void logExportResult(String event, String message, boolean failed) {
        logEvent(event, message, failed);
    }

    public static void logSave(String event, String message, boolean failed) {
        logEvent(event, message, failed);
    }

    public static String getLastAction() {
        return history.isEmpty() ? "" : history.get(history.size() - 1);
    }

    public static void logActionHistory() {
        Log.i("AnalyticsLogger", "actions: " + history);
    }
}
