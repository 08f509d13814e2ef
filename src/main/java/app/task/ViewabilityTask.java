/*
 * Built with a copy of the target ids, a hierarchy JSON and a check time, the task turns the JSON
 * into a string in doInBackground, then pushes it to matching sessions in deliverResult through
 * OmidScriptInjector.callBridge as setNativeViewHierarchy. Non-zero modes share TaskState.lastJson
 * with other tasks on the same state. Both modes end with the base deliverResult, so the listener
 * advances even when nothing was pushed.
 */
package app.task;

import app.session.AdSession;

import app.ad.AdViewState;
import app.ad.AdVisibility;
import app.billing.TaskState;
import app.json.JsonUtils;
import app.lifecycle.AdSessionRegistry;
import app.lifecycle.OmidScriptInjector;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * AsyncTask that serializes view-hierarchy JSON and pushes it to matching ad sessions.
 *
 * Mode 0: serializes the JSON as is and marks matching sessions not visible.
 *
 * Other modes: returns null if the JSON equals {@code TaskState.lastJson}, else stores it;
 *   a non-empty result marks matching sessions visible.
 *
 * A session matches when its id is in {@code ids} and it started no later than {@code time}.
 */
public final class ViewabilityTask extends BaseLoadTask {

    public final int mode; // 0 = not visible, otherwise visible

    public final HashSet ids;
    public final JSONObject json;
    public final long time;

    public ViewabilityTask(TaskState state, HashSet targetIds, JSONObject json, long checkTime, int mode) {
        super(state);
        this.mode = mode;
        // Copied so that later changes to the caller's set do not change which sessions this task
        // updates.
        this.ids = new HashSet(targetIds);
        this.json = json;
        this.time = checkTime;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: // simple JSON serialization
                // Mode 0 neither reads nor updates lastJson.
                return json.toString();

            default: { // dedup against lastJson
                JSONObject lastJson = (JSONObject) state.lastJson;
                // A JSON equal to the previous one yields null, which deliverResult treats as
                // empty. lastJson changes only when the JSON differs, so the first of two
                // identical snapshots is pushed and the second is not.
                if (JsonUtils.sameJson(json, lastJson)) {
                    return null;
                }
                state.lastJson = json;
                return json.toString();
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                deliverResult((String) result);
                break;

            default:
                deliverResult((String) result);
                break;
        }
    }

    @Override
    public final void deliverResult(String result) {
        switch (mode) {
            case 0: {
                AdSessionRegistry registry = AdSessionRegistry.instance;
                if (registry != null) {
                    for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                        AdSession session = (AdSession) item;
                        if (!ids.contains(session.id)) continue;
                        AdViewState state = session.viewState;
                        // Sessions that started after the check time are skipped, so an older
                        // snapshot never touches a newer session.
                        if (time < state.startTime) continue;
                        // Sessions already marked not visible get no second bridge call, so
                        // repeated mode 0 runs push once per session.
                        if (state.visibility != AdVisibility.AD_STATE_NOTVISIBLE) {
                            state.visibility = AdVisibility.AD_STATE_NOTVISIBLE;
                            OmidScriptInjector.INSTANCE.callBridge(
                                    state.getWebView(),
                                    "setNativeViewHierarchy",
                                    result,
                                    state.sessionId
                            );
                        }
                    }
                }
                super.deliverResult(result);
                break;
            }

            default: {
                // Null or empty results skip every session but still fall through to the base call
                // below.
                if (!TextUtils.isEmpty(result)) {
                    AdSessionRegistry registry = AdSessionRegistry.instance;
                    if (registry != null) {
                        for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                            AdSession session = (AdSession) item;
                            if (!ids.contains(session.id)) continue;
                            AdViewState state = session.viewState;
                            if (time < state.startTime) continue;
                            // Set and pushed for every matching session, even one already visible.
                            state.visibility = AdVisibility.AD_STATE_VISIBLE;
                            OmidScriptInjector.INSTANCE.callBridge(
                                    state.getWebView(),
                                    "setNativeViewHierarchy",
                                    result,
                                    state.sessionId
                            );
                        }
                    }
                }
                super.deliverResult(result);
                break;
            }
        }
    }
}
