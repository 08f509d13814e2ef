/*
 * Serializes a JSON payload in the background, then updates the visibility state of matching
 * sessions in the registry on completion. Mode 0 always serializes and marks sessions not visible.
 * Other modes store the payload in the holder unless B5.b_2.f is true for it and the stored one,
 * and they mark sessions visible only for a non-empty string. A session matches when its h is in
 * allowedIds and the task's timestamp is not earlier than its tracker's f.
 */
package report;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewVisibilityTask extends BaseTask {


    public final JSONObject payload;
    public final long timestamp;
    /**
     * 0 selects the not-visible path in notifyResult and the compare-free path in doInBackground;
     * any other value selects the other paths.
     */
    public final int mode;
    /**
     * Copied from the caller's set in the constructor, so later changes to that set do not affect
     * this task.
     */
    public final HashSet allowedIds;

    @Override
    public final void onPostExecute(Object object) {
        switch (mode) {
            default: {
                // Both branches call the base onPostExecute, so mode makes no difference at this
                // step.
                super.onPostExecute(object);
                return;
            }
            case 1: {
                super.onPostExecute(object);
                return;
            }
        }
    }

    @Override
    public final void notifyResult(String string) {
        switch (mode) {
            case 0: {
                // Marks matching sessions as not visible, unless they already are.
                y5.c_2 omidSessionRegistry = y5.c_2.c;
                // The registry is a static field that may be null; then no session changes, but
                // the callback is still notified below.
                if (omidSessionRegistry != null) {
                    Iterator iterator = Collections.unmodifiableCollection(omidSessionRegistry.a).iterator();
                    while (iterator.hasNext()) {
                        w5.k adSession = (w5.k) iterator.next();
                        if (this.allowedIds.contains(adSession.h)) {
                            A5.b_2 adTracker = adSession.e;
                            long l = adTracker.f;
                            // Example: with timestamp 200 and tracker f 150 the session is
                            // updated, while with f 250 it is skipped. A tracker already in
                            // AD_STATE_NOTVISIBLE is not reported again.
                            if (this.timestamp >= l && adTracker.e != A5.a_2.AD_STATE_NOTVISIBLE) {
                                adTracker.e = A5.a_2.AD_STATE_NOTVISIBLE;
                                y5.h_2.a.a(adTracker.g(), "setNativeViewHierarchy", string, adTracker.a_5);
                            }
                        }
                    }
                }
                super.notifyResult(string);
                return;
            }
            default: {
                // Marks matching sessions as visible when there is a view hierarchy to report.
                if (!TextUtils.isEmpty(string)) {
                    y5.c_2 omidSessionRegistry = y5.c_2.c;
                    if (omidSessionRegistry != null) {
                        Iterator iterator = Collections.unmodifiableCollection(omidSessionRegistry.a).iterator();
                        while (iterator.hasNext()) {
                            w5.k adSession = (w5.k) iterator.next();
                            if (this.allowedIds.contains(adSession.h)) {
                                A5.b_2 adTracker = adSession.e;
                                long l = adTracker.f;
                                // Unlike mode 0, the current state is not checked, so an already
                                // visible session is set and reported again.
                                if (this.timestamp >= l) {
                                    adTracker.e = A5.a_2.AD_STATE_VISIBLE;
                                    y5.h_2.a.a(adTracker.g(), "setNativeViewHierarchy", string, adTracker.a_5);
                                }
                            }
                        }
                    }
                }
                super.notifyResult(string);
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {

        switch (mode) {
            default: {
                // Returns null and leaves the holder unchanged when B5.b_2.f is true for the new
                // payload and the holder's c. Otherwise the payload becomes the holder's new c, so
                // the next task compares against it.
                if (B5.b_2.f(this.payload, (JSONObject) this.holder.c)) {
                    return null;
                }
                this.holder.c = this.payload;
                return this.payload.toString();
            }
            case 0: {
                    // Mode 0 neither compares nor stores; it always returns the payload's text.
                    return this.payload.toString();


            }
        }

    }

    /**
     * n is the mode and l the timestamp compared against each tracker's f.
     */
    public ViewVisibilityTask(i2.b_2 stateHolder, HashSet hashSet, JSONObject jSONObject, long l, int n) {
        super(stateHolder);
        this.mode = n;
        this.allowedIds = new HashSet<>(hashSet);
        this.payload = jSONObject;
        this.timestamp = l;
    }
}
