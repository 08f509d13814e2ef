package app.lifecycle;

/** Told whether the app is in the foreground (ad measurement's lifecycle listener). */
public interface ForegroundListener {
    void dispatchState(boolean state);
}
