// Stand-in for Firebase Crashlytics internals: the settings call (URL, request factory, query and headers, response check).
package app.settings.network;

import android.util.Log;

import app.http.HttpGetRequest;
import app.settings.model.SettingsRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsRequester {
    public final Object url;
    public final Object requestFactory;

    public SettingsRequester(String url, Object requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }

    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        if (request.instanceId != null) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public static void applyHeaders(HttpGetRequest httpRequest, SettingsRequest request) {
        if (request.googleAppId != null) {
            ((Map<String, String>) httpRequest.headers).put("X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId);
        }
    }

    /** The body as JSON, or null when it is not JSON. */
    public JSONObject handleResponse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
