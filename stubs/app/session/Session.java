// Stand-in for ad measurement (OMID) internals: one measurement session, its ad view and publisher.
package app.session;

import android.view.View;

import app.publisher.SessionPublisher;

import java.lang.ref.WeakReference;

public class Session {
    public WeakReference<View> viewRef = new WeakReference<>(null);
    public SessionPublisher publisher = new SessionPublisher();
}
