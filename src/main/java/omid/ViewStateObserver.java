/*
 * Watches app state for registered sessions. It sends foreground or background changes to each
 * session's web view through the JavaScript bridge, and it reports whether any ad-session view
 * holds window focus.
 */
package omid;

import android.view.View;

import adsession.AdSessionAgent;

import app.lifecycle.ActivityTracker;

import java.util.Collections;
import java.util.Iterator;

import sessionapi.SessionEntry;

public final class ViewStateObserver extends ActivityTracker {
    public static final ViewStateObserver INSTANCE = new ViewStateObserver(1);

    @Override
    public final void handleStateChange(boolean foreground) {
        // Sends setState with the new state and the agent's session id, skipping agents whose web
        // view is gone.
        for (Iterator iterator = Collections.unmodifiableCollection(FolderScanCoroutine.registry.sessions).iterator(); iterator.hasNext();) {
            SessionEntry entry = (SessionEntry) iterator.next();
            AdSessionAgent adSessionAgent = entry.agent;
            if (adSessionAgent.webViewRef.get() != null) {
                OmidJsBridge.INSTANCE.callBridge(
                        adSessionAgent.getWebView(),
                        "setState",
                        foreground ? "foregrounded" : "backgrounded",
                        adSessionAgent.sessionId);
            }
        }
    }

    @Override
    public final boolean hasFocus() {
        // Returns true for the first ad-session view that is still alive and has window focus. An
        // empty registry, or a registry whose views are all cleared, gives false.
        for (Iterator iterator = Collections.unmodifiableCollection(FolderScanCoroutine.registry.adSessions).iterator(); iterator.hasNext();) {
            SessionEntry entry = (SessionEntry) iterator.next();
            View view = (View) entry.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public ViewStateObserver(int i) {
        super(i);
    }
}
