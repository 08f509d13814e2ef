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

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    // Shown at the given time of the video.
    public boolean isShownAt(int time) {
        return time >= this.startTime && time <= this.endTime;
    }
}
