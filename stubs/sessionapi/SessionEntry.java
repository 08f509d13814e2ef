// Stand-in for ad measurement (OMID) internals: one registered ad session (its agent and ad view).
package sessionapi;

import adsession.AdSessionAgent;

import java.lang.ref.WeakReference;

public class SessionEntry {
    public AdSessionAgent agent = new AdSessionAgent();
    public WeakReference viewRef = new WeakReference<>(null);
}
