/*
 * Contract for building a JSON object from a root view and for reporting a view, with a JSON
 * payload, to a ViewCallback.
 */
package viewability;

import android.view.View;

import org.json.JSONObject;

public interface ViewabilityTracker {
    JSONObject buildViewJson(View rootView);

    void trackView(View screen, JSONObject payload, ViewCallback sink, boolean dryRun, boolean isDebug);
}
