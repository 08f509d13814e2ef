/*
 * A type-0 ActivityTracker subclass that links foreground detection to the session registry. On
 * each state change it sends setState with foregrounded or backgrounded through the OMID bridge to
 * every session whose web view reference is still set. It counts the app as focused while the view
 * of any active session holds window focus.
 */
package app.lifecycle;

import android.view.View;

import app.publisher.SessionPublisher;
import app.session.Session;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class WebStateCallbacks extends ActivityTracker {
    public static final WebStateCallbacks INSTANCE = new WebStateCallbacks(0);

    @Override
    public final void handleStateChange(boolean state) {
        Collection entries = SessionRegistry.INSTANCE.sessions;
        Iterator iterator = Collections.unmodifiableCollection(entries).iterator();
        for (; iterator.hasNext(); ) {
            Session entry = (Session) iterator.next();
            SessionPublisher state2 = entry.publisher;
            // Sessions whose web view reference is cleared are skipped.
            if (state2.webViewRef.get() != null) {
                String stateStr = state ? "foregrounded" : "backgrounded";
                // The session id is passed as a second argument, so each page can tell which
                // session the state applies to.
                OmidScriptInjector.INSTANCE.callBridge(state2.getWebView(), "setState", stateStr, state2.sessionId);
            }
        }
    }

    @Override
    public final boolean hasFocus() {
        Collection entries = SessionRegistry.INSTANCE.activeSessions;
        Iterator iterator = Collections.unmodifiableCollection(entries).iterator();
        for (; iterator.hasNext(); ) {
            Session entry = (Session) iterator.next();
            View view = (View) entry.viewRef.get();
            // Returns at the first focused view; an empty registry yields false.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public WebStateCallbacks(int type) {
        super(type);
    }
}
