package app.swipe;

/** Stands in for the Vungle SDK's tap state of a web ad view: time of the last release, a repeat flag, and the update run on release. */
public abstract class SwipeState {
    public long lastTouchTime;
    public boolean flag;

    public abstract void update();
}
