/*
 * Draws a horizontal strip of video frame bitmaps with two draggable trim handles, a thin playback
 * cursor and time labels, and turns pixel positions into times along the video's duration. Every
 * conversion uses the track width w, which is the measured width minus both handle widths,
 * together with the shared fields leftThumbX, rightThumbX and the four RectF bounds. A touch-down
 * picks which control is grabbed, moves drag that control, and lifting a handle commits its time
 * to the TrimRangeListener. onLayout has to run before the time setters give sensible positions,
 * because they read the measured width. setVideo hands the video and this view to a VideoLoadJob.
 */
package com.norderel.addmusictovideo.videos.video_cut;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import T9.H_2;
import T9.z_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.work.F_2;

import app.di2.ResourceAttrs;

import app.media3.MediaUtils;

import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;
import java.util.Iterator;

import na.a_2;

import videocut.ui.TrimRangeListener;
import videocut.VideoLoadJob;

import w9.l;

public final class VideoTrimmer extends View {

    public final Bitmap leftThumb;
    public final Bitmap rightThumb;
    /**
     * Hit flags set on touch-down and read on move and up; left wins over right, and right over
     * the cursor.
     */
    public boolean leftControl;
    public boolean rightControl;
    public boolean cursorControl;
    /**
     * When false, handles, overlays, borders and the range labels are hidden, and only the
     * cursor's time label is drawn.
     */
    public boolean background;
    /**
     * Both hold the x of a handle bitmap's left edge, in view pixels.
     */
    public float leftThumbX, rightThumbX;
    /**
     * Copied from the video in setVideo and used only by the labels.
     */
    public int duration;
    public final float topOffset;
    public final float borderWidth;
    public final float strokeWidth;
    /**
     * Widens the horizontal hit zone of each handle by this much on both sides.
     */
    public final float touchSlop;
    /**
     * Holds Bitmaps, cast on each draw; frame i is drawn at i times its own width, offset past the
     * left handle.
     */
    public final ArrayList frames;
    public final Paint highlightPaint;
    public final Paint labelPaint;
    public final Paint textPaint;
    public final Paint overlayPaint;
    public final Paint linePaint;
    public final RectF cursorRect;
    public final RectF leftRect;
    public final RectF rightRect;
    public final RectF timeRect;
    public final Paint backgroundPaint;
    public Video video;
    public TrimRangeListener listener;
    /**
     * Last committed left and right trim times, which are also what the listener was last given.
     */
    public int leftTime;
    public int rightTime;

    public VideoTrimmer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap leftBitmap = BitmapFactory.decodeResource(context.getResources(), 2131232751);
        Intrinsics.checkNotNullExpressionValue(leftBitmap, "decodeResource(...)");
        this.leftThumb = leftBitmap;
        Bitmap rightBitmap = BitmapFactory.decodeResource(context.getResources(), 2131232739);
        Intrinsics.checkNotNullExpressionValue(rightBitmap, "decodeResource(...)");
        this.rightThumb = rightBitmap;
        this.background = true;
        // Reads one boolean attribute into background, defaulting to true; the TypedArray must be
        // recycled after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceAttrs.singleAttrId, 0, 0);
        this.background = typedArray.getBoolean(0, true);
        typedArray.recycle();
        this.topOffset = (float) F_2.m(18, context);
        this.borderWidth = (float) F_2.m(1, context);
        this.strokeWidth = (float) F_2.m(2, context);
        F_2.m(4, context);
        F_2.m(10, context);
        this.touchSlop = (float) F_2.m(12, context);
        // Unit 2 is COMPLEX_UNIT_SP, so the label text is 14sp and scales with the user's font
        // setting.
        float textSize = TypedValue.applyDimension(2, (float) 14, context.getResources().getDisplayMetrics());
        this.frames = new ArrayList();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#41ECFF"));
        this.highlightPaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#41ECFF"));
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        paint.setFlags(1);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
        paint = new Paint();
        // Half-transparent black, used to dim the parts of the strip outside the trim range.
        paint.setColor(Color.parseColor("#80000000"));
        this.overlayPaint = paint;
        paint = new Paint();
        paint.setStrokeWidth(this.strokeWidth);
        paint.setFlags(1);
        paint.setColor(Color.parseColor("#ffffff"));
        this.linePaint = paint;
        // These bounds stay empty until onLayout fills them.
        this.cursorRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.leftRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.rightRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.timeRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        Paint fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context, 2131099781));
        fillPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = fillPaint;
    }

    /**
     * Clamps the left handle to [0, rightThumbX − its width], and the zero check wins if both
     * apply. Example: width 40, rightThumbX 300, a request of 280 ends at 320 > 300, so it becomes
     * 260. Moving leftRect.right makes the dim overlay end at the handle's right edge.
     */
    private final void setStartThumbLeft(float startPosition) {
        float endPosition = startPosition + (float) this.leftThumb.getWidth();
        if (startPosition <= (float) 0) {
            startPosition = 0.0F;
        } else if (endPosition > this.rightThumbX) {
            startPosition = this.rightThumbX - (float) this.leftThumb.getWidth();
        }

        this.leftThumbX = startPosition;
        this.leftRect.right = startPosition + (float) this.leftThumb.getWidth();
    }

    /**
     * Clamps the right handle to [leftThumbX + left width, measured width − right width], and the
     * view-edge check wins. Example: view 400, handle 40, a request of 390 becomes 360. Only
     * rightRect.left moves, so the overlay spans from the handle to where onLayout placed
     * rightRect.right.
     */
    private final void setStartThumbRight(float startPosition) {
        float endPosition = this.leftThumbX + (float) this.leftThumb.getWidth();
        if (startPosition + (float) this.rightThumb.getWidth() >= (float) this.getMeasuredWidth()) {
            startPosition = (float) this.getMeasuredWidth() - (float) this.rightThumb.getWidth();
        } else if (startPosition < endPosition) {
            startPosition = endPosition;
        }

        this.rightThumbX = startPosition;
        this.rightRect.left = startPosition;
    }

    /**
     * Text bounds of the total-duration string act as the common label width used for centring and
     * for the label box.
     */
    public final void drawLabels(Canvas canvas) {
        String formattedDuration1 = MediaUtils.formatDuration(this.duration);
        String formattedDuration0 = MediaUtils.formatDuration(0);
        Rect bounds = new Rect();
        Paint labelPaint = this.labelPaint;
        labelPaint.getTextBounds(formattedDuration1, 0, formattedDuration1.length(), bounds);
        Bitmap thumb;
        if (this.background) {
            thumb = this.rightThumb;
            float xDuration = (float) this.getMeasuredWidth() - (float) thumb.getWidth();
            float offsetY = this.topOffset - this.strokeWidth;
            Paint textPaint = this.textPaint;
            canvas.drawText(formattedDuration1, xDuration, offsetY, textPaint);
            canvas.drawText(formattedDuration0, (float) bounds.width() / (float) 2, offsetY, textPaint);
            // bounds.width() / 2 is integer division, so odd widths lose half a pixel.
            canvas.drawText(MediaUtils.formatDuration(this.leftTime), this.leftThumbX + bounds.width() / 2, offsetY, labelPaint);
            // Background box behind the right time label
            RectF timeRect = this.timeRect;
            timeRect.left = this.rightThumbX - bounds.width() / 2;
            timeRect.top = 0.0F;
            timeRect.right = this.rightThumbX + bounds.width() / 2 + this.strokeWidth;
            // The box is twice the text height tall, minus the stroke width.
            timeRect.bottom = (float) 2 * (float) bounds.height() - this.strokeWidth;
            canvas.drawRect(timeRect, this.backgroundPaint);
            canvas.drawText(MediaUtils.formatDuration(this.rightTime), this.rightThumbX, offsetY, labelPaint);
        } else {
            // Without handles, derives the shown time from the cursor. Example: view 400, handles
            // 40 each, cursor 140–142: xSize 360, maxMargin 320, currentPos 142−2−40 = 100, time =
            // 100/318 × duration.
            thumb = this.rightThumb;
            int xSize = this.getMeasuredWidth() - thumb.getWidth();
            thumb = this.leftThumb;
            float maxMargin = (float) (xSize - thumb.getWidth());
            RectF cursorRect = this.cursorRect;
            float cursorRight = cursorRect.right;
            float cursorWith = cursorRight - cursorRect.left;
            float currentPos = cursorRight - cursorWith - (float) thumb.getWidth();
            String currentTime = MediaUtils.formatDuration(a_2.c0(currentPos / (maxMargin - cursorWith) * (float) this.duration));
            canvas.drawText(currentTime, (cursorRect.left + cursorRect.right) / (float) 2, this.topOffset - this.strokeWidth, labelPaint);
        }

    }

    /**
     * Two horizontal lines at the top and bottom of the strip, spanning from the left handle's
     * right edge to the right handle, inset by borderWidth.
     */
    public final void drawBorders(Canvas canvas) {
        if (this.background) {
            canvas.drawLine(this.leftThumbX + (float) this.leftThumb.getWidth(), this.topOffset + this.borderWidth, this.rightThumbX, this.topOffset + this.borderWidth, this.linePaint);
            canvas.drawLine(this.leftThumbX + (float) this.leftThumb.getWidth(), this.topOffset + (float) this.leftThumb.getHeight() - this.borderWidth, this.rightThumbX, this.topOffset + (float) this.rightThumb.getHeight() - this.borderWidth, this.linePaint);
        }

    }

    /**
     * rightTime = (rightThumbX − right width) / w × duration. Example: view 400, handles 40, w
     * 320; rightThumbX 360 gives 320/320, the full duration. This does nothing while video is
     * null.
     */
    public final void updateRightTime() {
        Video v = this.video;
        if (v != null) {
            int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
            float posParam = (this.rightThumbX - (float) this.rightThumb.getWidth()) / (float) w * (float) v.getDuration();
            this.rightTime = a_2.c0(posParam);
            TrimRangeListener trimListener = this.listener;
            if (trimListener != null) {
                trimListener.onRightTrimChanged(this.rightTime);
            }
        }

    }

    /**
     * Inverse of updateRightTime: x = t / duration × w + right width. Example: duration 10000, t
     * 5000, w 320 puts the handle at 200, which is then clamped by setStartThumbRight.
     */
    public final void setRightTime(float posParam) {
        Video v = this.video;
        if (v != null) {
            int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
            this.setStartThumbRight(posParam / (float) v.getDuration() * (float) w + (float) this.rightThumb.getWidth());
            // If the gap between the handles is narrower than one handle width, the right handle
            // snaps flush against the left handle's right edge.
            if (this.rightThumbX - (this.leftThumbX + (float) this.leftThumb.getWidth()) < (float) this.leftThumb.getWidth()) {
                this.setStartThumbRight(this.leftThumbX + (float) this.leftThumb.getWidth());
            } else if (this.rightThumbX == this.leftThumbX + (float) this.leftThumb.getWidth()) {
                this.setStartThumbRight(this.rightThumbX + (float) this.rightThumb.getWidth());
            }

            // Recomputes rightTime from the clamped pixel position, so the listener gets the time
            // actually shown rather than the requested one.
            this.updateRightTime();
            this.invalidate();
        }

    }

    /**
     * Places the cursor at t / duration × w + left width, one stroke wide. Example: t 2500 of
     * 10000 with w 320 puts it at 120. The listener is not notified.
     */
    public final void setCursorTime(float posParam) {
        Video v = this.video;
        if (v != null) {
            int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
            this.cursorRect.left = posParam / (float) v.getDuration() * (float) w + (float) this.leftThumb.getWidth();
            this.cursorRect.right = this.cursorRect.left + this.strokeWidth;
            this.invalidate();
        }

    }

    /**
     * leftTime = leftThumbX / w × duration, with no handle offset subtracted. Example: leftThumbX
     * 80 with w 320 gives a quarter of the duration.
     */
    public final void updateLeftTime() {
        Video v = this.video;
        if (v != null) {
            int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
            float posParam = this.leftThumbX / (float) w * (float) v.getDuration();
            this.leftTime = a_2.c0(posParam);
            TrimRangeListener trimListener = this.listener;
            if (trimListener != null) {
                trimListener.onLeftTrimChanged(this.leftTime);
            }
        }

    }

    /**
     * Maps the time to x = t / duration × w and then clamps through setStartThumbLeft.
     */
    public final void setLeftTime(float posParam) {
        Video v = this.video;
        if (v != null) {
            int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
            this.setStartThumbLeft(posParam / (float) v.getDuration() * (float) w);
            // If the handles are less than one left-handle width apart, the left handle moves
            // flush against the right one.
            if (this.leftThumbX + (float) this.leftThumb.getWidth() + (float) this.leftThumb.getWidth() > this.rightThumbX) {
                this.setStartThumbLeft(this.rightThumbX - (float) this.leftThumb.getWidth());
            } else if (this.leftThumbX + (float) this.leftThumb.getWidth() == this.rightThumbX) {
                this.setStartThumbLeft(this.rightThumbX - (float) this.leftThumb.getWidth());
            }

            this.updateLeftTime();
            this.invalidate();
        }

    }

    /**
     * These setters only store the flag; no redraw is requested, so a change shows on the next
     * draw.
     */
    public final void setBackground(boolean background) {
        this.background = background;
    }

    public final Paint getBackgroundPaint() {
        return this.backgroundPaint;
    }

    public final void setLeftControl(boolean leftControl) {
        this.leftControl = leftControl;
    }

    public final void setRightControl(boolean rightControl) {
        this.rightControl = rightControl;
    }

    public final void setCursorControl(boolean cursorControl) {
        this.cursorControl = cursorControl;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the native pixels of both handle bitmaps, which are decoded only in the
        // constructor.
        this.leftThumb.recycle();
        this.rightThumb.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        try {
            int nextIndex = 0;
            Iterator iterator = this.frames.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index = nextIndex++;
                // Guards against the running index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    l.f0();
                }

                Bitmap frame = (Bitmap) item;
                canvas.drawBitmap(frame, (float) (frame.getWidth() * index) + this.leftThumb.getWidth(), this.topOffset, (Paint) null);
            }

            canvas.drawRect(this.cursorRect, this.highlightPaint);
            this.drawLabels(canvas);
            if (this.background) {
                canvas.drawRect(this.leftRect, this.overlayPaint);
                canvas.drawBitmap(this.leftThumb, this.leftThumbX, this.topOffset, (Paint) null);
            }

            if (this.background) {
                canvas.drawRect(this.rightRect, this.overlayPaint);
                canvas.drawBitmap(this.rightThumb, this.rightThumbX, this.topOffset, (Paint) null);
            }

            this.drawBorders(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onLayout(boolean changes, int left, int top, int right, int bottom) {
        super.onLayout(changes, left, top, right, bottom);
        // Every layout pass moves the right handle back to the far right and the cursor to the
        // track start, overwriting earlier positions.
        this.setStartThumbRight((float) this.getMeasuredWidth() - (float) this.rightThumb.getWidth());
        // The left overlay starts at the track start, so it is empty while leftThumbX is 0 and
        // grows as the handle moves right.
        this.leftRect.left = (float) this.leftThumb.getWidth();
        this.leftRect.top = this.topOffset;
        this.leftRect.bottom = this.topOffset + (float) this.leftThumb.getHeight();
        this.leftRect.right = this.leftThumbX + (float) this.leftThumb.getWidth();
        // rightRect starts zero-wide at the right handle; only its left side follows later drags.
        this.rightRect.right = this.rightThumbX;
        this.rightRect.top = this.topOffset;
        this.rightRect.bottom = this.topOffset + (float) this.rightThumb.getHeight();
        this.rightRect.left = this.rightThumbX;
        this.cursorRect.left = (float) this.leftThumb.getWidth();
        this.cursorRect.right = (float) this.leftThumb.getWidth() + this.strokeWidth;
        this.cursorRect.top = this.topOffset;
        this.cursorRect.bottom = this.topOffset + (float) this.leftThumb.getHeight();
        RectF cursor = this.cursorRect;
        float cursorLeft = cursor.left;
        float cursorRight = cursor.right;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case 0:
                // Decide which control the touch grabbed
                this.leftControl = x > this.leftThumbX - this.touchSlop && x < this.leftThumbX + (float) this.leftThumb.getWidth() + this.touchSlop && y >= this.topOffset && y <= this.topOffset + (float) this.leftThumb.getHeight();
                // Several flags can be true at once, because the cursor zone covers the whole
                // track; the move branch settles this by priority.
                this.rightControl = x > this.rightThumbX - this.touchSlop && x < this.rightThumbX + (float) this.rightThumb.getWidth() + this.touchSlop && y >= this.topOffset && y <= this.topOffset + (float) this.rightThumb.getHeight();
                this.cursorControl = x >= (float) this.leftThumb.getWidth() && x <= (float) this.getMeasuredWidth() - (float) this.rightThumb.getWidth() && y >= this.topOffset && y <= this.topOffset + (float) this.rightThumb.getHeight();
                break;
            case 1:
                // Only a handle commits its time on lift. The cursor reports its position during
                // moves, and cursorControl is not cleared here.
                if (this.leftControl) {
                    this.updateLeftTime();
                    this.leftControl = false;
                } else if (this.rightControl) {
                    this.updateRightTime();
                    this.rightControl = false;
                }
                break;
            case 2:
                if (true == this.leftControl) {
                    // The finger's x becomes the handle's left edge, clamped by the setter.
                    this.setStartThumbLeft(x);
                    this.invalidate();
                } else if (true == this.rightControl) {
                    this.setStartThumbRight(x);
                    this.invalidate();
                } else if (true == this.cursorControl) {
                    float xLeftMost = (float) this.leftThumb.getWidth();
                    // The cursor is kept within [left width, measured width − right width −
                    // stroke].
                    float xRightMost = (float) this.getMeasuredWidth() - (float) this.rightThumb.getWidth() - this.strokeWidth;
                    float x1;
                    if (x <= xLeftMost) {
                        x1 = xLeftMost;
                    } else if (x >= xRightMost) {
                        x1 = xRightMost;
                    } else {
                        x1 = x;
                    }

                    this.cursorRect.left = x1;
                    this.cursorRect.right = x1 + this.strokeWidth;
                    RectF cursor = this.cursorRect;
                    float cursorLeft = cursor.left;
                    float cursorRight = cursor.right;
                    Video v = this.video;
                    if (v != null) {
                        int w = this.getMeasuredWidth() - this.rightThumb.getWidth() - this.leftThumb.getWidth();
                        float cursorWith = this.cursorRect.right - this.cursorRect.left;
                        // This simplifies to (left − left width) / (w − stroke) × duration.
                        // Example: view 400, handles 40, stroke 2, x 199 gives 159/318, which is
                        // half the duration, and the right limit 358 gives the full duration.
                        float posParam = (this.cursorRect.right - cursorWith - (float) this.leftThumb.getWidth()) / ((float) w - cursorWith) * (float) v.getDuration();
                        int position = a_2.c0(posParam);
                        TrimRangeListener trimListener = this.listener;
                        if (trimListener != null) {
                            trimListener.onPositionChanged(position);
                        }
                    }

                    this.invalidate();
                }
                break;
            default:
                return false;
        }

        return true;
    }

    public final void setVideo(Video video) {
        Intrinsics.checkNotNullParameter(video, "video");
        // Stores the duration for the labels, then launches a VideoLoadJob with this view and the
        // video through z_2. The time setters stay no-ops while the video field is null.
        this.duration = video.getDuration();
        z_2.m(z_2.a(H_2.b), null, new VideoLoadJob(this, video, null), 3);
    }
}
