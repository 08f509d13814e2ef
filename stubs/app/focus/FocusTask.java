// Stand-in for an SDK's internals (R8-renamed): a posted refresh (DispatchTask kind 15 clears
// pending, then refreshes).
package app.focus;

public class FocusTask {
    public boolean pending;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
