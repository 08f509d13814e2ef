/*
 * Reacts to app foreground changes in one shared instance. On each step from background to
 * foreground it records the time and, when ad sessions are flagged, hands a copy of that time to
 * every session agent in the registry.
 */
package omid;

import adsession.AdSessionAgent;

import app.lifecycle.ActivityTracker;
import app.lifecycle.ForegroundListener;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import picker.VideoPickerIntents;

import sessionapi.SessionEntry;

public final class ForegroundTracker implements ForegroundListener {
    public static final ForegroundTracker INSTANCE;

    public VideoPickerIntents dispatcher;
    public boolean foreground;
    public boolean hasAdSessions;
    public Date lastChangeTime;
    public ActivityTracker stateObserver;

    static {
        ActivityTracker activityTracker = new ActivityTracker(1);
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        foregroundTracker.dispatcher = new VideoPickerIntents(5);
        foregroundTracker.stateObserver = activityTracker;
        INSTANCE = foregroundTracker;
    }

    @Override
    public final void dispatchState(boolean isForeground) {
        // Only the step from background to foreground is timestamped; every other call just
        // updates the stored flag at the end.
        if (!this.foreground && isForeground) {
            // Dereferences the dispatcher, so a null dispatcher throws before any time is taken.
            this.dispatcher.getClass();
            Date date = new Date();
            Date previous = this.lastChangeTime;
            // A time not strictly later than the last one, such as a second call in the same
            // millisecond, leaves the stamp and the agents unchanged.
            if (previous == null || date.after(previous)) {
                this.lastChangeTime = date;
                if (this.hasAdSessions) {
                    for (Iterator iterator = Collections.unmodifiableCollection(FolderScanCoroutine.registry.adSessions).iterator(); iterator.hasNext();) {
                        SessionEntry entry = (SessionEntry) iterator.next();
                        AdSessionAgent agent = entry.agent;
                        Date current = this.lastChangeTime;
                        // Each agent gets its own clone, so no agent shares the tracker's mutable
                        // Date.
                        agent.setLastChangeTime(current != null ? (Date) current.clone() : null);
                    }
                }
            }
        }
        this.foreground = isForeground;
    }
}
