/*
 * A singleton ForegroundListener that records when the app comes to the foreground and, while
 * changed is set, passes that time to the publisher of every active session. The static block
 * builds the single instance with a type-0 ActivityTracker and a clock source before publishing
 * INSTANCE.
 */
package app.lifecycle;

import app.publisher.SessionPublisher;
import app.session.Session;
import app.video.VideoPickerIntents;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ForegroundState implements ForegroundListener {
    public static final ForegroundState INSTANCE;

    public boolean changed;
    public VideoPickerIntents clockSource;
    public boolean foreground;
    public Date lastChange;
    public ActivityTracker callbacks;

    static {
        ActivityTracker callbacks = new ActivityTracker(0);
        ForegroundState state = new ForegroundState();
        state.clockSource = new VideoPickerIntents(20);
        state.callbacks = callbacks;
        INSTANCE = state;
    }

    @Override
    public final void dispatchState(boolean state) {
        // Only a change from background to foreground records a time; every other call just stores
        // the new state at the end.
        if (!foreground && state) {
            clockSource.getClass();
            Date date = new Date();
            Date last = lastChange;
            // lastChange only moves forward, so a clock that steps back keeps the earlier time.
            if (last == null || date.after(last)) {
                lastChange = date;
                if (changed) {
                    // Hand each active session a copy of the new timestamp
                    Collection entries = SessionRegistry.INSTANCE.activeSessions;
                    Iterator iterator = Collections.unmodifiableCollection(entries).iterator();
                    for (; iterator.hasNext(); ) {
                        Session entry = (Session) iterator.next();
                        SessionPublisher state2 = entry.publisher;
                        Date change = lastChange;
                        state2.setLastActivity(change != null ? (Date) change.clone() : null);
                    }
                }
            }
        }
        // Stored after the check, so the test above compares against the previous state.
        foreground = state;
    }
}
