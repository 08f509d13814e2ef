// Stand-in for ad measurement (OMID) internals: a session listener told the app's foreground state.
package app.tracking;

public interface OmidSessionListener {
    void dispatchState(boolean state);
}
