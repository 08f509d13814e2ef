/*
 * Callbacks for changes to the cursor position and the left and right trim edges.
 */
package videocut.ui;

public interface TrimRangeListener {
    void onPositionChanged(float position);
    void onLeftTrimChanged(float start);
    void onRightTrimChanged(float end);
}
