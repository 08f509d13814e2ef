/*
 * Draws a horizontal duration slider with a draggable thumb and a time label above it, and reports
 * the chosen duration while the user drags. progress counts seconds above a 10-second minimum, so
 * both the label and the reported value add 10 back. onLayout sizes the bar from the view width
 * and places the thumb from progress. On a drag, moveThumbTo turns the thumb position back into
 * progress and writes milliseconds into the DurationDialog's view model, with seeking set for the
 * length of the drag.
 */
package com.norderel.addmusictovideo.feature.image_to_video.duration;

import duration.DurationCustomListener;
import app.duration.DurationDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.work.F_2;

import java.util.Arrays;

public final class DurationCustomSeekbar extends View {
    public boolean isDragging;
    public DurationCustomListener durationListener;
    public float barTop;
    public final float barRadius;
    public final float barHeight;
    public final float thumbRadius;
    public final float touchPadding;
    public final float textMargin;
    public final float horizontalPadding;
    public int maxProgress;
    public int progress;
    public final Paint textPaint;
    public final RectF barRect;
    public final Paint barPaint;
    public final RectF thumbRect;
    public final float thumbHeight;
    public final float thumbWidth;
    public boolean inEnable;
    public final Paint thumbPaint;
    public final float textHeight;

    public DurationCustomSeekbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        F_2.m(1, context);
        this.barRadius = F_2.m(2, context);
        this.barHeight = F_2.m(4, context);
        this.thumbRadius = F_2.m(6, context);
        this.touchPadding = F_2.m(8, context);
        this.textMargin = F_2.m(10, context);
        float textSize = F_2.m(12, context);
        this.horizontalPadding = F_2.m(16, context);
        // These defaults mean progress 50 of 90, which is 60 s on a 10 to 100 s scale.
        this.maxProgress = 90;
        this.progress = 50;
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00CBB6"));
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
        Rect rect = new Rect();
        this.barRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#00CBB6"));
        this.barPaint = paint2;
        this.thumbRect = new RectF();
        this.thumbHeight = textSize;
        this.thumbWidth = this.thumbHeight;
        this.inEnable = true;
        Paint paint3 = new Paint();
        paint3.setColor(Color.parseColor("#FFFFFF"));
        paint3.setAntiAlias(true);
        this.thumbPaint = paint3;
        // Only the first character, "0", is measured; its height becomes the label baseline and
        // sets how far down the bar starts.
        this.textPaint.getTextBounds("0 ", 0, 1, rect);
        this.textHeight = rect.height();
    }

    /**
     * Example in pixels: the bar runs from 40 to 640 (width 600, horizontalPadding 40) and
     * maxProgress is 90. A thumb centre of 340 after clamping gives (340-40)/600*90 = 45, stored
     * as progress 45 and reported as (45+10)*1000 = 55000 ms. The int cast truncates rather than
     * rounds.
     */
    public final void moveThumbTo(float x) {
        RectF rectF = this.thumbRect;
        rectF.left = x - this.thumbRadius;
        rectF.right = rectF.left + this.thumbWidth;
        clampThumb();
        float center = (rectF.left + rectF.right) / 2;
        RectF bar = this.barRect;
        float width = bar.right - bar.left;
        int value = (int) ((center - this.horizontalPadding) / width * this.maxProgress);
        this.progress = value;
        DurationCustomListener listener = this.durationListener;
        // The listener must be a DurationDialog; any other DurationCustomListener makes the cast
        // throw ClassCastException.
        if (listener != null) {
            // Stored progress excludes the 10-second minimum
            value += 10;
            ((DurationDialog) listener).getDurationViewModel().durationMillis.setValue(Integer.valueOf(value * 1000));
        }
        invalidate();
    }

    /**
     * Stops the thumb centre at the bar ends: a centre at or past bar.left or bar.right pins the
     * thumb to that end, offset by thumbRadius. Positions in between are left as they are.
     */
    public final void clampThumb() {
        RectF rectF = this.thumbRect;
        float center = (rectF.left + rectF.right) / 2;
        RectF bar = this.barRect;
        float left = bar.left;
        if (center <= left) {
            rectF.left = left - this.thumbRadius;
            rectF.right = rectF.left + this.thumbWidth;
        } else {
            float right = bar.right;
            if (center >= right) {
                rectF.right = right + this.thumbRadius;
                rectF.left = rectF.right - this.thumbWidth;
            }
        }
    }

    public final boolean getInEnable() {
        return this.inEnable;
    }

    public final void setInEnable(boolean z) {
        this.inEnable = z;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.barRect, this.barRadius, this.barRadius, this.barPaint);
        canvas.drawRoundRect(this.thumbRect, this.thumbRadius, this.thumbRadius, this.thumbPaint);
        float f = (this.thumbRect.left + this.thumbRect.right) / 2;
        // The label shows progress plus the 10-second minimum. Example: progress 50 gives 60000
        // ms, which is 0 h 1 min 0 s and is drawn as "01:00". The hh:mm:ss form appears only once
        // the hour part is non-zero, and hours wrap at 24.
        int i = (this.progress + 10) * 1000;
        int i2 = (i / 1000) % 60;
        int i3 = (i / 60000) % 60;
        int i4 = (i / 3600000) % 24;
        String format = i4 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i3), Integer.valueOf(i2)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i2)}, 2));
        // The paint aligns text to CENTER, so the label is centred on the thumb, with its baseline
        // at textHeight above the bar.
        canvas.drawText(format, f, this.textHeight, this.textPaint);
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The bar starts textMargin below the label and is inset by horizontalPadding on both
        // sides; the thumb is centred on it vertically.
        float top = this.textHeight + this.textMargin;
        this.barTop = top;
        RectF rectF = this.barRect;
        rectF.top = top;
        float f2 = this.horizontalPadding;
        rectF.left = f2;
        rectF.right = getMeasuredWidth() - f2;
        rectF.bottom = this.barTop + this.barHeight;
        RectF rectF2 = this.thumbRect;
        rectF2.top = (rectF.top + rectF.bottom) / 2 - this.thumbRadius;
        rectF2.bottom = rectF2.top + this.thumbHeight;
        // The thumb can only be placed from progress once the bar width is known, so this has to
        // come after the bar is set.
        setCurrentProgress(this.progress);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.inEnable) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            boolean z = false;
            RectF rectF = this.barRect;
            // A drag starts only when the touch is within the bar horizontally and within the
            // thumb's height, widened by touchPadding, vertically. The thumb then jumps to the
            // touch point.
            if (x <= rectF.right && rectF.left <= x) {
                RectF rectF2 = this.thumbRect;
                float padding = this.touchPadding;
                if (rectF2.top - padding <= y && rectF2.bottom + padding >= y) {
                    z = true;
                }
            }
            this.isDragging = z;
            if (z) {
                DurationCustomListener listener = this.durationListener;
                if (listener != null) {
                    ((DurationDialog) listener).getDurationViewModel().seeking.setValue(Boolean.TRUE);
                }
                moveThumbTo(x);
            }
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_MOVE && this.isDragging) {
                moveThumbTo(x);
            }
        } else if (this.isDragging) {
            DurationCustomListener listener2 = this.durationListener;
            if (listener2 != null) {
                ((DurationDialog) listener2).getDurationViewModel().seeking.setValue(Boolean.FALSE);
            }
        }
        // While enabled, every event is consumed, so the view keeps receiving the MOVE and UP
        // events of the gesture.
        return true;
    }

    public void setCurrentProgress(int i) {
        this.progress = i;
        RectF rectF = this.barRect;
        float f = rectF.right - rectF.left;
        // This is the inverse of moveThumbTo. Example: progress 45 of 90 on a 600 px bar with 40
        // px padding and a 12 px thumbRadius puts the left edge at 300+40-12 = 328.
        float left = (float) i / this.maxProgress * f + this.horizontalPadding - this.thumbRadius;
        RectF rectF2 = this.thumbRect;
        rectF2.left = left;
        rectF2.right = left + this.thumbWidth;
        clampThumb();
        invalidate();
    }

    public void setDurationCustomListener(DurationCustomListener durationCustomListener) {
        this.durationListener = durationCustomListener;
    }

    public void setMaxProgress(int i) {
        // Takes a maximum that includes the 10-second minimum, so 100 is stored as 90. The thumb
        // isn't moved here, only redrawn.
        this.maxProgress = i - 10;
        invalidate();
    }
}
