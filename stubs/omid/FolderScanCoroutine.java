// Stand-in for ad measurement (OMID) internals: the registry of ad sessions (sessions: all of
// them, adSessions: those active). Nothing starts a session here.
package omid;

import java.util.ArrayList;
import java.util.Collection;

public final class FolderScanCoroutine {
    public static final FolderScanCoroutine registry = new FolderScanCoroutine();
    public final Collection sessions = new ArrayList();
    public final Collection adSessions = new ArrayList();
}
