package app.floating;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * An item floating over the video (a text or an image sticker): drawn under its matrix, shown
 * from startTime to endTime (milliseconds).
 */
public abstract class FloatingItem {
    public final Matrix matrix = new Matrix();
    public int startTime;
    public int endTime;
    public boolean flipped;
    public boolean selected;
    public boolean highlighted;
    public boolean isHandling;
    // Each item's own number, for the screens that select an item by id.
    private static int lastId;
    public final int id = ++lastId;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    // Shown at the given time of the video.
    public boolean isShownAt(int time) {
        return time >= this.startTime && time <= this.endTime;
    }
}
