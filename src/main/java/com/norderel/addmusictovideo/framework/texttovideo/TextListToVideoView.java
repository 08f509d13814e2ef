/*
 * Keeps the floating items of the preview in one list, stickers, which frames and items alias.
 * onDraw paints the items visible at currentTime plus the selected one, then a white frame around
 * the selected item's box. onTouchEvent hit-tests with itemAt, selects the item under the finger,
 * moves it by each drag delta through its matrix, and on release tells the listener whether it was
 * moved or tapped. Adding, updating and removing all work on that one list and notify the single
 * StickerListener.
 */
package com.norderel.addmusictovideo.framework.texttovideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.floating.FloatingItem;
import app.sticker.StickerListener;

import java.util.ArrayList;

/**
 * The layer of floating items (texts, stickers) over the video preview. Items show between their
 * start and end time; the selected one gets a frame and follows a drag; a tap without a drag is
 * reported as a tap.
 */
public class TextListToVideoView extends View {
    /**
     * List order is paint order, so later items draw over earlier ones; that is why itemAt scans
     * from the end.
     */
    public final ArrayList<FloatingItem> stickers = new ArrayList<>();
    // The same list under the name the editors read it by.
    public final ArrayList<FloatingItem> frames = stickers;
    public final ArrayList<FloatingItem> items = stickers;
    /** Off while a tool panel of the image-to-video screen is open: the layer then takes no touches. */
    public boolean touchEnabled = true;
    /**
     * May be null; setHandlingFloatingItem keeps it in step with each item's isHandling flag.
     */
    public FloatingItem selectedSticker;
    /**
     * Both pairs of listener setters write this one field, so whichever is set last replaces the
     * other.
     */
    public StickerListener stickerListener;
    public final PointF pivot = new PointF();
    public boolean showControls = true;
    public boolean showFloatingItems = true;
    public int currentTime;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Reused by every hit test, so touches allocate no matrix.
     */
    private final Matrix inverse = new Matrix();
    private float lastX;
    private float lastY;
    /**
     * Set by any move that follows a down on an item; on release it decides between changed and
     * tapped.
     */
    private boolean dragged;

    public TextListToVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        // The frame is 2 dp wide: at density 3 that is 6 px.
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public ArrayList<FloatingItem> getStickerItems() {
        // This is the live list, so changes made through it do not reach the listener.
        return stickers;
    }

    /** A copy of the items, for callers that keep it. */
    public ArrayList<FloatingItem> getFloatingItems() {
        // Changes to the copy do not reach the view.
        return new ArrayList<>(stickers);
    }

    public StickerListener getOnFloatingItemListener() {
        return stickerListener;
    }

    public void setOnFloatingItemListener(StickerListener listener) {
        this.stickerListener = listener;
    }

    public StickerListener getToolChangeListener() {
        return stickerListener;
    }

    public void setToolChangeListener(StickerListener listener) {
        this.stickerListener = listener;
    }

    public void setHandlingFloatingItem(FloatingItem item) {
        // Passing null clears every isHandling flag and the selection; no selection callback is
        // sent from here.
        for (FloatingItem floatingItem : stickers) {
            floatingItem.isHandling = floatingItem == item;
        }
        selectedSticker = item;
        invalidate();
    }

    /**
     * setTranslate replaces any earlier transform. For example, a 1080x1920 view and a 400x200
     * item give (340, 860); before layout the view's size is 0, so the item lands at minus half
     * its own size.
     */
    public void addItem(FloatingItem item) {
        // A new item is centred in the view.
        item.matrix.setTranslate((getWidth() - item.getWidth()) / 2f, (getHeight() - item.getHeight()) / 2f);
        stickers.add(item);
        setHandlingFloatingItem(item);
        if (stickerListener != null) {
            stickerListener.onStickerAdded(item);
        }
    }

    public void addFloatingItem(FloatingItem item) {
        addItem(item);
    }

    public void updateItem(FloatingItem item) {
        // An item not yet in the list is appended without centring or selection; one already in
        // the list is only reported and redrawn.
        if (!stickers.contains(item)) {
            stickers.add(item);
        }
        if (stickerListener != null) {
            stickerListener.onStickerChanged(item);
        }
        invalidate();
    }

    public void remove(FloatingItem item) {
        // Only an item that was actually in the list leads to a callback and a redraw.
        if (stickers.remove(item)) {
            if (selectedSticker == item) {
                selectedSticker = null;
            }
            if (stickerListener != null) {
                stickerListener.onStickerRemoved(item);
            }
            invalidate();
        }
    }

    public void setCurrentTime(int time) {
        currentTime = time;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (FloatingItem item : stickers) {
            // The selected item is drawn even outside its time range or while floating items are
            // hidden, so it stays visible while it is edited.
            if (item == selectedSticker || (showFloatingItems && item.isShownAt(currentTime))) {
                item.draw(canvas);
            }
        }
        FloatingItem item = selectedSticker;
        // Drawn after all the items so the frame sits on top; mapRect gives the upright bounds of
        // the transformed box, so a rotated item gets an unrotated frame.
        if (showControls && item != null) {
            rect.set(0, 0, item.getWidth(), item.getHeight());
            item.matrix.mapRect(rect);
            canvas.drawRect(rect, framePaint);
        }
    }

    // The topmost item whose box holds the point.
    private FloatingItem itemAt(float x, float y) {
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            FloatingItem item = stickers.get(i);
            // Uses the same visibility rule as onDraw, so only items that can be seen can be hit.
            if (item != selectedSticker && !(showFloatingItems && item.isShownAt(currentTime))) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            // The touch point is mapped back into the item's own coordinates, where its box runs
            // from 0 to its width and height; an item whose matrix cannot be inverted, such as one
            // with zero scale, cannot be hit.
            if (item.matrix.invert(inverse)) {
                inverse.mapPoints(point);
                if (point[0] >= 0 && point[1] >= 0 && point[0] <= item.getWidth() && point[1] <= item.getHeight()) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to the views below.
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                FloatingItem item = itemAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                // A down on empty space returns false, so this view gets no more events of that
                // gesture and nothing is moved.
                if (item == null) {
                    return false;
                }
                // Touching the item that is already selected reports no new selection.
                if (item != selectedSticker) {
                    setHandlingFloatingItem(item);
                    if (stickerListener != null) {
                        stickerListener.onStickerSelected(item);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                FloatingItem item = selectedSticker;
                if (item != null) {
                    // Moves by the delta since the previous event, so the item keeps its offset
                    // from the finger.
                    item.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    dragged = true;
                    if (stickerListener != null) {
                        stickerListener.onStickerMoved(item);
                    }
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                FloatingItem item = selectedSticker;
                if (item != null && stickerListener != null) {
                    // Any move event counts as a drag, even one with zero delta.
                    if (dragged) {
                        stickerListener.onStickerChanged(item);
                    } else {
                        stickerListener.onStickerTapped(item);
                    }
                }
                return true;
            }
            // ACTION_CANCEL and extra-pointer events fall to the default handling, with no changed
            // or tapped report.
            default:
                return super.onTouchEvent(event);
        }
    }
}
