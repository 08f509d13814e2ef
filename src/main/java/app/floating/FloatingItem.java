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

    // Names the text dialog reads the time range and selection by: index/currentIndex is the
    // start, pageCount the end; hiding the pages or flipping back marks the item selected again.
    public int getIndex() { return startTime; }
    public void setIndex(int value) { startTime = value; }
    public int getCurrentIndex() { return startTime; }
    public int getPageCount() { return endTime; }
    public void setPageCount(int value) { endTime = value; }
    public boolean isHidePages() { return selected; }
    public void setHidePages(boolean value) { selected = value; }
    public void setFlippedVertically(boolean value) { selected = value; }
}
