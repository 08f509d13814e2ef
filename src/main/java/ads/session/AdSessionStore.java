/*
 * Holds a context, a session config and a raw session map that starts empty; all three are fixed
 * at construction.
 */
package ads.session;

import android.content.Context;

import config.SessionConfig;

import java.util.HashMap;

public final class AdSessionStore {
    public final Context context;
    public final SessionConfig config;
    public final HashMap sessions = new HashMap();

    public AdSessionStore(Context context, SessionConfig sessionConfig) {
        this.context = context;
        this.config = sessionConfig;
    }
}
