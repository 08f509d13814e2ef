package app.lifecycle;

import java.util.ArrayList;
import java.util.Collection;

/** The ad measurement sessions: all of them and those active. No sessions are started here. */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final Collection sessions = new ArrayList();
    public final Collection activeSessions = new ArrayList();

    private SessionRegistry() {
    }
}
