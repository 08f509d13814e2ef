/*
 * A horizontal range selector View. It draws a track, a coloured range between a start time and an
 * end time, a handle and a bitmap-backed time label at each end, and a marker for the current
 * progress. Times share the units of maxProgress and map to x as time / maxProgress * trackWidth +
 * horizontalPadding. onLayout sets trackWidth, so that mapping and the touch math only hold after
 * layout. A touch chooses a start, end or progress drag on down, moves the value during the drag,
 * and reports one final value to PlayerCallbacks on up. The step methods move a time by 100 and
 * notify at once. Callers need to set maxProgress and then the start and end times, because
 * endTime is copied from maxProgress while that is still 0 in the constructor.
 */
package com.norderel.addmusictovideo.feature.image_to_video.sticker;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.ads.ContextSupplier;



import app.player.PlayerCallbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.work.F_2;

import kotlin.Lazy;

import app.util.TimeFormatter;

public final class CustomTimeSeekbar extends View {

    // Colors
    private static final String RANGE_COLOR = "#00CBB6";
    private static final String TRACK_COLOR = "#5671A7";

    // Paints
    public final Paint textPaint;
    public final Paint handlePaint;
    public final Paint rangePaint;
    public final Paint trackPaint;

    // Track properties
    public final float trackThickness = F_2.m(2, (Context) getContext());
    /**
     * Used as the handle width (handleWidth copies it), as the handle corner radius and as the
     * touch slop around the labels and the track centre line.
     */
    public final float handleRadius = F_2.m(8, (Context) getContext());
    public final float handleWidth;
    public final float barHeight = F_2.m(4, (Context) getContext());

    // Handle states
    public float startHandleLeft;
    /**
     * The handle edges are written by onLayout and by drags, but onDraw re-centres both handle
     * rects on rangeStartX and rangeEndX. Only startTime and endTime carry a dragged position past
     * the next draw.
     */
    public float startHandleRight;
    public float endHandleLeft;
    public float endHandleRight;

    // Handle touch states
    public boolean draggingStart = false;
    /**
     * Set together on ACTION_DOWN and all cleared on ACTION_UP or ACTION_CANCEL. More than one can
     * be true; the start drag is checked first, then the end drag, then progress.
     */
    public boolean draggingEnd = false;
    public boolean draggingProgress = false;

    // Layout metrics
    public final float horizontalPadding = F_2.m(32, (Context) getContext());
    public final float markerWidth;
    public final float trackLeft;
    /**
     * Zero until onLayout sets it to the measured width minus horizontalPadding.
     */
    public float trackRight;
    /**
     * The vertical extent of the content: vertical padding plus the heights of both label bitmaps.
     * Its half is the centre line used for the track, the range bar and the touch zones.
     */
    public final float contentHeight;

    // Track rectangles - pre-allocated
    public final RectF trackRect;
    public final RectF startHandleRect;
    public final RectF endHandleRect;
    public final RectF rangeRect;
    public final RectF markerRect;

    // Track dimensions
    public float trackWidth;
    public float startTime;
    public float endTime;
    public float currentProgress;
    /**
     * Stays 0 until setMaxProgress is called. onDraw divides by it, so a positive value is
     * expected before the view draws.
     */
    public float maxProgress;

    // Listener
    public PlayerCallbacks customTimeListener;

    // Lazily loaded time label bitmaps
    public final Lazy leftBitmapLazy = LazyKt.lazy(new ContextSupplier(getContext(), 1));
    /**
     * Each Lazy runs its supplier once on the first getValue and returns that same bitmap
     * afterwards. The first call happens in the constructor, where contentHeight reads the
     * heights.
     */
    public final Lazy rightBitmapLazy = LazyKt.lazy(new ContextSupplier(getContext(), 2));

    // Pre-allocate reusable objects
    public final Rect textBounds = new Rect();
    public final RectF leftBitmapBounds = new RectF();
    public final RectF rightBitmapBounds = new RectF();
    /**
     * Recomputed on every draw. These are the x centres of the start and end labels, and also
     * where the range bar ends and the handles sit.
     */
    public float rangeStartX;
    public float rangeEndX;
    /**
     * The left edge of the right label bitmap, derived from the end position and the bitmap's own
     * width.
     */
    public float rightTimeX;

    // Bitmap accessors with lazy initialization
    private Bitmap getLeftBitmapTime() {
        Object value = this.leftBitmapLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Bitmap) value;
    }

    private Bitmap getRightBitmapTime() {
        Object value = this.rightBitmapLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Bitmap) value;
    }

    public void increaseStartTime() {
        // Stepping requires start to be at least 200 below end, so the gap is still at least 100
        // after the +100 step. With start 0 and end 250, the first call moves start to 100; the
        // next call returns because 250 - 200 < 100.
        if (this.endTime - 200 < this.startTime) {
            return;
        }
        this.startTime += 100.0F;
        PlayerCallbacks customTimeListener = this.customTimeListener;
        if (customTimeListener != null) {
            // Unlike drags, the step methods notify right away: onMoved carries the new start.
            customTimeListener.onMoved((int) this.startTime);
        }
        this.invalidate();
    }

    public void increaseEndTime() {
        if (this.endTime >= this.maxProgress) {
            return;
        }
        this.endTime += 100.0F;
        // A step may overshoot the maximum, so it is clamped. With max 1050 and end 1000, end
        // becomes 1100 and then 1050.
        if (this.endTime > this.maxProgress) {
            this.endTime = this.maxProgress;
        }
        PlayerCallbacks customTimeListener = this.customTimeListener;
        if (customTimeListener != null) {
            customTimeListener.onRemoved((int) this.endTime);
        }
        this.invalidate();
    }

    public void decreaseStartTime() {
        if (this.startTime <= 0.0F) {
            return;
        }
        this.startTime -= 100.0F;
        // For example, start 50 steps to -50 and is clamped to 0.
        if (this.startTime < 0.0F) {
            this.startTime = 0.0F;
        }
        PlayerCallbacks customTimeListener = this.customTimeListener;
        if (customTimeListener != null) {
            customTimeListener.onMoved((int) this.startTime);
        }
        this.invalidate();
    }

    public void decreaseEndTime() {
        // The step is allowed only while the gap is above 200, which leaves more than 100
        // afterwards. With start 0 and end 250, end drops to 150; the next call returns.
        if (this.endTime <= this.startTime + 200) {
            return;
        }
        this.endTime -= 100.0F;
        PlayerCallbacks customTimeListener = this.customTimeListener;
        if (customTimeListener != null) {
            customTimeListener.onRemoved((int) this.endTime);
        }
        this.invalidate();
    }

    // Maps an x coordinate to a progress value clamped to the selected range
    public void updateProgressFromX(float x) {
        // With padding 32, trackWidth 400 and maxProgress 10000, x = 132 gives 100 / 400 * 10000 =
        // 2500, before clamping into [startTime, endTime].
        this.currentProgress =
            (x - this.horizontalPadding) / this.trackWidth * this.maxProgress;
        if (this.currentProgress < this.startTime) {
            this.currentProgress = this.startTime;
        } else if (this.currentProgress > this.endTime) {
            this.currentProgress = this.endTime;
        }
        this.invalidate();
    }

    public int getEndTime() {
        // The cast truncates toward zero, so 2499.9 reports 2499.
        return (int) this.endTime;
    }

    public int getStartTime() {
        return (int) this.startTime;
    }

    public CustomTimeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Dimensions
        float trackOffset = F_2.m(1, (Context) getContext());
        float verticalPadding = F_2.m(24, (Context) getContext());
        float textSize = F_2.m(12, (Context) getContext());
        F_2.m(18, (Context) getContext());
        F_2.m(26, (Context) getContext());
        F_2.m(60, (Context) getContext());
        // The marker is as wide as the range bar is tall.
        markerWidth = barHeight;

        // Calculate initial layout values
        contentHeight = verticalPadding + getLeftBitmapTime().getHeight() + getRightBitmapTime().getHeight();
        trackLeft = horizontalPadding;

        // Initialize track rect
        float trackTop = contentHeight / 2 - trackOffset;
        // trackRight is still 0 at this point; onLayout fills in the right edge once the width is
        // known.
        trackRect = new RectF(trackLeft, trackTop, trackRight, trackTop + trackThickness);

        // Initialize track paint
        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor(TRACK_COLOR));

        // Initialize handle properties
        handleWidth = handleRadius;

        // Initialize start handle rect
        startHandleLeft = trackLeft - (handleWidth / 2);
        startHandleRight = startHandleLeft + handleWidth;
        // The handles start one bar height above the centre line. onDraw later changes only their
        // left and right edges.
        float handleY = contentHeight / 2 - barHeight;
        startHandleRect = new RectF(startHandleLeft, handleY, startHandleRight, handleY + handleWidth);

        // Initialize handle paint
        handlePaint = new Paint();
        handlePaint.setColor(Color.WHITE);

        // Initialize end handle rect
        endHandleRect = new RectF(endHandleLeft, handleY, endHandleRight, handleY + handleWidth);

        // Initialize range rect
        rangeRect = new RectF(0, contentHeight / 2 - trackThickness, 0,
            contentHeight / 2 - trackThickness + barHeight);

        // Initialize range paint
        rangePaint = new Paint();
        rangePaint.setColor(Color.parseColor(RANGE_COLOR));

        // Initialize time values
        endTime = maxProgress;

        // Initialize text paint
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        // Initialize marker rect
        float markerLeft = trackLeft - (markerWidth / 2);
        // The marker is vertically centred on the content and is textSize tall.
        float markerTop = contentHeight / 2 - textSize / 2;
        markerRect = new RectF(markerLeft, markerTop,
            markerLeft + markerWidth, markerTop + textSize);

        // Initialize marker paint
        markerPaint = new Paint();
        markerPaint.setColor(Color.WHITE);
        markerPaint.setAntiAlias(true);
    }

    public final Paint markerPaint;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both bitmaps come from the lazies, which keep returning these same instances.
        this.getLeftBitmapTime().recycle();
        this.getRightBitmapTime().recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRoundRect(
            this.trackRect,
            this.trackThickness,
            this.trackThickness,
            this.trackPaint
        );
        String startText = TimeFormatter.formatTime((int) this.startTime);
        int textPadding = (int) this.barHeight;
        this.textPaint.getTextBounds(
            startText,
            0,
            startText.length(),
            this.textBounds
        );
        // The label width is the text width plus one bar height of padding. A 30-wide text with
        // barHeight 4 gives width 34 and half-width 17.
        int labelWidth = this.textBounds.width() + textPadding;
        int labelHalfWidth = labelWidth / 2;
        // With start 2500, max 10000 and trackWidth 400 the offset is 100, so startLeft = 100 - 17
        // + 32 = 115.
        float startOffset = this.startTime / this.maxProgress * this.trackWidth;
        float padding = this.horizontalPadding;
        float halfWidth = (float) labelHalfWidth;
        float startLeft = startOffset + (-halfWidth + padding);
        // Keep the start label from overflowing the left edge
        float leftBound = (startLeft + halfWidth < padding) ? (-halfWidth + padding) : startLeft;
        // The label centre: padding plus the offset, or padding itself when the offset is
        // negative. In the example this is 132.
        this.rangeStartX = leftBound + halfWidth;

        this.leftBitmapBounds.left = leftBound;
        this.leftBitmapBounds.right = leftBound + (float) labelWidth;
        // The top is never set and stays at 0, so the start label sits at the top of the view,
        // stretched to labelWidth.
        this.leftBitmapBounds.bottom = (float) this.getLeftBitmapTime().getHeight();
        canvas.drawBitmap(this.getLeftBitmapTime(), null, this.leftBitmapBounds, null);

        String endText = TimeFormatter.formatTime((int) this.endTime);
        this.textPaint.getTextBounds(
            endText,
            0,
            endText.length(),
            this.textBounds
        );
        labelWidth = this.textBounds.width() + textPadding;
        labelHalfWidth = labelWidth / 2;
        float endOffset = this.endTime / this.maxProgress * this.trackWidth;
        halfWidth = (float) labelHalfWidth;
        // The end label centre starts half a label to the right of the time's x position.
        float endCenter = padding + halfWidth + endOffset;
        // Keep the end label from overflowing the right edge
        if (endCenter - halfWidth > (float) this.getMeasuredWidth() - padding) {
            // Clamping puts the label's left edge at the measured width minus padding.
            endCenter = (float) this.getMeasuredWidth() - padding + halfWidth;
        }

        // The bitmap's half-width uses integer division before it is subtracted, together with one
        // bar height.
        this.rightTimeX = endCenter - (float) (this.getRightBitmapTime().getWidth() / 2) -
            this.barHeight;
        // The range end and the end handle sit half a label to the right of the bitmap's left
        // edge, not at the raw time position.
        this.rangeEndX = this.rightTimeX + halfWidth;
        // The end label is anchored to the bottom of the content area, opposite the start label at
        // the top.
        float rightTop = this.contentHeight - (float) this.getRightBitmapTime().getHeight();
        this.rightBitmapBounds.left = this.rightTimeX;
        this.rightBitmapBounds.right = this.rightBitmapBounds.left + (float) labelWidth;
        this.rightBitmapBounds.top = rightTop;
        this.rightBitmapBounds.bottom = rightTop +
            (float) this.getRightBitmapTime().getHeight();
        canvas.drawBitmap(this.getRightBitmapTime(), null, this.rightBitmapBounds, null);
        // The range bar is drawn between the two label centres, at the height set in the
        // constructor.
        this.rangeRect.left = this.rangeStartX;
        this.rangeRect.right = this.rangeEndX;
        canvas.drawRoundRect(
            this.rangeRect,
            this.barHeight,
            this.barHeight,
            this.rangePaint
        );
        // The handles are re-centred on the range ends on every draw, which overrides any edges a
        // drag wrote.
        this.startHandleRect
            .left = this.rangeStartX - this.handleWidth / 2.0F;
        this.startHandleRect
            .right = this.startHandleRect.left + this.handleWidth;
        canvas.drawRoundRect(
            this.startHandleRect,
            this.handleRadius,
            this.handleRadius,
            this.handlePaint
        );
        this.endHandleRect
            .left = this.rangeEndX - this.handleWidth / 2.0F;
        this.endHandleRect
            .right = this.endHandleRect.left + this.handleWidth;
        canvas.drawRoundRect(
            this.endHandleRect,
            this.handleRadius,
            this.handleRadius,
            this.handlePaint
        );
        // textPaint is centre-aligned, so each time text is centred on its range end.
        canvas.drawText(
            TimeFormatter.formatTime((int) this.startTime),
            this.rangeStartX,
            (float) this.getLeftBitmapTime().getHeight() / 2.0F + this.trackThickness,
            this.textPaint
        );
        canvas.drawText(
            TimeFormatter.formatTime((int) this.endTime),
            this.rangeEndX,
            this.contentHeight - this.barHeight,
            this.textPaint
        );
        // The marker's centre is at padding + currentProgress / maxProgress * trackWidth. With
        // progress 2500 it sits at 32 + 100 = 132.
        this.markerRect
            .left =
            this.horizontalPadding - this.markerWidth / 2.0F +
                this.currentProgress / this.maxProgress * this.trackWidth;
        this.markerRect.right = this.markerWidth + this.markerRect.left;
        canvas.drawRoundRect(
            this.markerRect,
            this.barHeight,
            this.barHeight,
            this.markerPaint
        );
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.trackRight =
            this.getMeasuredWidth() - this.horizontalPadding;
        this.trackRect.right = this.trackRight;
        this.trackWidth = this.trackRight - this.trackLeft;
        // The end handle's initial rect reaches one bar height past the track end.
        this.endHandleRight = this.trackRight + this.barHeight;
        this.endHandleLeft =
            this.endHandleRight - this.handleRadius;
        this.endHandleRect.right = this.endHandleRight;
        this.endHandleRect.left = this.endHandleLeft;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        float x = event.getX();
        float y = event.getY();

        PlayerCallbacks listener;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A start drag begins inside the left label bounds widened by handleRadius on both
                // sides, in the top half of the content.
                this.draggingStart = x <= this.leftBitmapBounds.right + this.handleRadius && this.leftBitmapBounds.left - this.handleRadius <= x && 0.0F <= y && y <= this.contentHeight / 2.0F;
                // An end drag begins inside the right label bounds widened by handleRadius, in the
                // bottom half of the content.
                this.draggingEnd = x <= this.rightBitmapBounds.right + this.handleRadius && this.rightBitmapBounds.left - this.handleRadius <= x && y <= this.contentHeight && this.contentHeight / 2.0F <= y;
                // A progress drag begins anywhere along the track, within handleRadius of the
                // centre line.
                this.draggingProgress = x <= this.trackRight && this.trackLeft <= x && y <= this.contentHeight / 2.0F + this.handleRadius && this.contentHeight / 2.0F - this.handleRadius <= y;
                // The listener is only asked to show progress when at least one zone was hit.
                if (this.draggingStart || this.draggingEnd
                    || this.draggingProgress) {
                    listener = this.customTimeListener;
                    if (listener != null) {
                        listener.setProgressVisible(true);
                    }
                }
                break;
            // On up or cancel, the listener sees exactly one final value, for whichever drag took
            // priority. onMoved carries the start, onRemoved the end and onSelected the progress.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.draggingStart || this.draggingEnd
                    || this.draggingProgress) {
                    listener = this.customTimeListener;
                    if (listener != null) {
                        listener.setProgressVisible(false);
                    }
                    if (this.draggingStart) {
                        listener = this.customTimeListener;
                        if (listener != null) {
                            listener.onMoved((int) this.startTime);
                        }
                    } else if (this.draggingEnd) {
                        listener = this.customTimeListener;
                        if (listener != null) {
                            listener.onRemoved((int) this.endTime);
                        }
                    } else if (this.draggingProgress) {
                        listener = this.customTimeListener;
                        if (listener != null) {
                            listener.onSelected((int) this.currentProgress);
                        }
                    }
                }
                // All flags are cleared even when no drag was active, so the next gesture starts
                // clean.
                this.draggingStart = false;
                this.draggingEnd = false;
                this.draggingProgress = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float halfHandle;
                if (this.draggingStart) {
                    // Progress follows the finger only when it is at or right of the marker.
                    // updateProgressFromX still clamps it to the range as it was before this move.
                    if (x >= this.markerRect.left) {
                        this.updateProgressFromX(x);
                    }

                    // Because handleWidth equals handleRadius, the handle's centre lands exactly
                    // on x.
                    halfHandle = this.handleWidth / 2.0F;
                    this.startHandleLeft = x - halfHandle;
                    float minLeft = this.trackLeft - halfHandle;
                    // The centre is kept from going left of trackLeft, so startTime never goes
                    // below 0 through a drag.
                    if (this.startHandleLeft <= minLeft) {
                        this.startHandleLeft = minLeft;
                    }

                    this.startHandleRight =
                        this.startHandleLeft + this.handleRadius;
                    this.startHandleRect.left = this.startHandleLeft;
                    this.startHandleRect.right =
                        this.startHandleRight;
                    // The time is derived from the handle centre. With padding 32, trackWidth 400
                    // and max 10000, a centre at 132 gives startTime 2500.
                    this.startTime =
                        ((this.startHandleLeft + this.startHandleRight) / 2.0F -
                            this.horizontalPadding) / this.trackWidth * this.maxProgress;
                    // Keep at least 100 between start and end
                    if (this.endTime - this.startTime < 100.0F) {
                        // For example, with endTime 2550 a computed start of 2500 becomes 2450,
                        // and the handle edges are recomputed from that time.
                        this.startTime = this.endTime - 100.0F;
                        this.startHandleLeft =
                            this.startTime / this.maxProgress * this.trackWidth + this.horizontalPadding;
                        this.startHandleRight =
                            this.handleRadius + this.startHandleLeft;
                        this.startHandleRect.left =
                            this.startHandleLeft;
                        this.startHandleRect.right =
                            this.startHandleRight;
                    }

                    this.invalidate();
                } else if (this.draggingEnd) {
                    // Mirrors the start drag: progress follows only at or left of the marker's
                    // right edge.
                    if (x <= this.markerRect.right) {
                        this.updateProgressFromX(x);
                    }

                    halfHandle = this.handleWidth / 2.0F;
                    this.endHandleLeft = x - halfHandle;
                    float maxLeft = this.trackRight - halfHandle;
                    // The centre is kept from going right of trackRight, so endTime never exceeds
                    // maxProgress through a drag.
                    if (this.endHandleLeft >= maxLeft) {
                        this.endHandleLeft = maxLeft;
                    }

                    this.endHandleRight =
                        this.endHandleLeft + this.handleRadius;
                    this.endHandleRect.left = this.endHandleLeft;
                    this.endHandleRect.right = this.endHandleRight;
                    this.endTime =
                        ((this.endHandleLeft + this.endHandleRight) / 2.0F -
                            this.horizontalPadding) / this.trackWidth * this.maxProgress;
                    // Keep at least 100 between start and end
                    if (this.endTime - this.startTime < 100.0F) {
                        // For example, with startTime 2500 a computed end of 2550 is raised to
                        // 2600.
                        this.endTime = this.startTime + 100.0F;
                        this.endHandleLeft =
                            this.endTime / this.maxProgress * this.trackWidth + this.horizontalPadding;
                        this.endHandleRight =
                            this.handleRadius + this.endHandleLeft;
                        this.endHandleRect.left = this.endHandleLeft;
                        this.endHandleRect.right = this.endHandleRight;
                    }

                    this.invalidate();
                } else if (this.draggingProgress) {
                    // No listener call is made during a drag; the value is reported once on up or
                    // cancel.
                    this.updateProgressFromX(x);
                }
        }

        // Every event is consumed, including touches that hit no zone, so the view keeps the whole
        // gesture.
        return true;
    }

    public void setCurrentProgress(int progress) {
        // A value outside [startTime, endTime] resets progress to the start and reports it. With
        // start 1000 and end 5000, a value of 6000 becomes 1000 and onSelected(1000) is sent. An
        // in-range value is stored without any callback.
        if ((float) progress < this.startTime || (float) progress > this.endTime) {
            this.currentProgress = this.startTime;
            PlayerCallbacks customTimeListener = this.customTimeListener;
            if (customTimeListener != null) {
                customTimeListener.onSelected((int) this.startTime);
            }
        } else {
            this.currentProgress = (float) progress;
        }
        this.invalidate();
    }

    public void setCustomTimeListener(PlayerCallbacks customTimeListener) {
        Intrinsics.checkNotNullParameter(customTimeListener, "customTimeListener");
        this.customTimeListener = customTimeListener;
    }

    public void setEndTime(int time) {
        // No clamping or gap check is applied here, unlike the step and drag paths.
        this.endTime = (float) time;
        this.invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Changing the maximum rescales where every time is drawn; the stored times themselves are
        // not adjusted.
        this.maxProgress = (float) maxProgress;
        this.invalidate();
    }

    public void setStartTime(int time) {
        this.startTime = (float) time;
        this.invalidate();
    }

    // The step buttons under the names the two time dialogs and DispatchTask kind 5 use.
    public void increaseStart() {
        increaseStartTime();
    }

    public void decreaseStart() {
        decreaseStartTime();
    }

    public void increaseEnd() {
        increaseEndTime();
    }

    public void decreaseEnd() {
        decreaseEndTime();
    }

    /**
     * Left means the start time and right means the end time; each step is 100, as with the
     * methods above.
     */
    public void plusLeft() {
        increaseStartTime();
    }

    public void reduceLeft() {
        decreaseStartTime();
    }

    public void plusRight() {
        increaseEndTime();
    }

    public void reduceRight() {
        decreaseEndTime();
    }
}
