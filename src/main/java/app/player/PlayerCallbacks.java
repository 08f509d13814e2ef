/*
 * Callbacks for moving, removing or selecting an item by index, and for showing or hiding
 * progress.
 */
package app.player;

public interface PlayerCallbacks {
    void onMoved(int i);

    void onRemoved(int i);

    void onSelected(int i);

    void setProgressVisible(boolean visible);
}
