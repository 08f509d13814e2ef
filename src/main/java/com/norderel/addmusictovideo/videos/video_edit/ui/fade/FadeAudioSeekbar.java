/*
 * Draws a clip's waveform as vertical bars between two padding lines, with a playhead and a time
 * label above the bars. Bar heights shrink linearly to zero inside the fade-in and fade-out zones.
 * Times map to x as progress times the track width (view width minus twice the padding), divided
 * by duration, plus padding. A press moves the playhead under the finger and holds it there.
 * Release turns that x back into a time, stores it as progress and reports it with a true flag.
 * setProgress reports with false. Every touch event is also passed to the two-finger detector.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.fade;

import kotlin.jvm.internal.Intrinsics;
import app.audiomixer.SeekbarDragHandler;

import app.effect.TwoFingerMoveDetector;

import app.fade.FadeProgressListener;


import android.content.Context;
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

import java.util.Arrays;

import app.math.MathUtils;

import app.audio.decoder.AudioFile;

public final class FadeAudioSeekbar extends View {
    public static final int DEFAULT_STATE = 0;
    public final float padding;
    public double[] waveform;
    public AudioFile waveformData;
    public final RectF bounds;
    /**
     * 1 while a press or drag is active, 0 otherwise; only onTouchEvent changes it.
     */
    public int dragging;
    public final TwoFingerMoveDetector gestureHelper;
    public final float barTop;
    public float width;
    public final float handleWidth;
    /**
     * Finger x minus the playhead's x at press time, clamped to the range minOffset to maxOffset.
     */
    public float dragOffset;
    /**
     * Milliseconds, since the label divides it by 1000 to get seconds.
     */
    public int progress;
    public int duration;
    public final Paint waveformPaint;
    public final float lineWidth;
    /**
     * Measured back from the end of the clip, so the fade-out zone starts at duration minus
     * fadeOut.
     */
    public int fadeOut;
    public int fadeIn;
    public float minOffset;
    public float maxOffset;
    public final Paint progressPaint;
    public final float strokeWidth;
    public int dragStartProgress;
    public final Paint timePaint;
    public FadeProgressListener progressListener;
    public final Paint backgroundPaint;

    public FadeAudioSeekbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.handleWidth = F_2.m(48, context);
        this.barTop = F_2.m(18, context);
        this.lineWidth = F_2.m(1, context);
        this.strokeWidth = F_2.m(2, context);
        this.padding = F_2.m(26, context);
        // Unit 2 is scaled pixels, so the label text is 14sp turned into pixels for this display.
        float applyDimension = TypedValue.applyDimension(2, 14.0F,
                context.getResources().getDisplayMetrics());
        new Rect();
        this.gestureHelper = new TwoFingerMoveDetector(
                context, new SeekbarDragHandler(this, 2));
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#41ECFF"));
        paint.setStrokeWidth(this.strokeWidth);
        this.progressPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#41ECFF"));
        // Flag 1 is anti-aliasing.
        paint2.setFlags(1);
        paint2.setTextSize(applyDimension);
        paint2.setTextAlign(Paint.Align.CENTER);
        this.timePaint = paint2;
        paint = new Paint();
        paint.setStrokeWidth(this.strokeWidth);
        paint.setFlags(1);
        paint.setColor(Color.parseColor("#E254FF"));
        paint = new Paint();
        paint.setFlags(1);
        paint.setColor(Color.parseColor("#ffffff"));
        this.waveformPaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#3C3C3C"));
        this.backgroundPaint = paint;
        // The right edge stays 0 until onLayout sets it to the measured width; the box is
        // handleWidth tall, starting at barTop.
        this.bounds = new RectF(0.0F, this.barTop, (float) 0,
                this.handleWidth + this.barTop);
        new Rect();
    }

    /**
     * Maps the current time to an x coordinate. For example, a 1000px view with 26px padding gives
     * a 948px track, and 30000 of 60000 ms gives 474 + 26 = 500.
     */
    private final int getCurrentPosition() {
        float barStart;
        float duration;
        float measuredWidth;
        int progress = this.progress;
        measuredWidth = (float) getMeasuredWidth();
        float f = 2 * this.padding;
        measuredWidth -= f;
        // While dragging, the position follows the drag start plus the finger offset
        if (this.dragging == 1) {
            // During a drag, the base is the time the press started at, so setProgress calls made
            // during the drag don't move the playhead.
            barStart = this.dragOffset;
            progress = this.dragStartProgress;
        } else {
            barStart = 0.0F;
        }
        duration = progress * measuredWidth / this.duration + barStart + this.padding;
        // With duration and progress both 0 the division gives NaN, and the method returns 0.
        return Float.isNaN(duration) ? 0 : MathUtils.round(duration);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRect(this.bounds, this.backgroundPaint);
        double[] dArr = this.waveform;
        AudioFile waveformData = this.waveformData;
        Paint waveformPaint = this.waveformPaint;
        float barTop = this.barTop;
        float padding = this.padding;
        // Bars are drawn only once both the sample array and the audio file are set; the playhead
        // and label are drawn either way.
        if (waveformData != null && dArr != null) {
            float f5 = this.width - padding;
            float width = this.width - (padding * 2);
            float handleWidth = this.handleWidth;
            float f4 = (handleWidth / 2) + barTop;

            int fadeIn;
            fadeIn = this.fadeIn;
            // x where the fade-in ends. For example, fadeIn 6000 of 60000 on a 948px track gives
            // 94.8 + 26, rounded to 121.
            int round = MathUtils.round((fadeIn
                    * (getMeasuredWidth() - (2 * padding)) / this.duration)
                    + padding);
            // Reuses the variable for the time at which the fade-out starts; round2 is that time's
            // x.
            fadeIn = this.duration - this.fadeOut;
            int round2 = MathUtils.round((fadeIn
                    * (getMeasuredWidth() - (2 * padding)) / this.duration)
                    + padding);
            float f7 = padding;
            // Pixel lengths of the two fade zones, used below as the divisors of the linear ramps.
            float round3 = round - padding;
            float width2 = (getMeasuredWidth() - padding) - round2;
            int i2 = (int) f5;
            int i3 = (int) padding;
            while (i3 < i2) {
                float f9 = (float) i3;
                // Scales the column's position along the track to a sample index, then clamps it
                // to the array bounds.
                int length = (int)(((f9 - f7) * dArr.length) / width);
                if (length >= dArr.length) {
                    length = dArr.length - 1;
                }
                if (length < 0) {
                    length = 0;
                }
                // Half the bar height; the bar is drawn centered on f4, the middle of the box.
                float d = (float) (dArr[length] * handleWidth / 2);
                // Scale the bars down linearly inside the fade-in and fade-out regions
                if (i3 < round) {
                    // The factor climbs from 0 at the left padding line to 1 at the fade-in end.
                    // For example, with round 121 and padding 26, x = 74 gives 1 - 47/95, about
                    // 0.51. With fadeIn 0, round equals padding, so this branch never runs and the
                    // zero-length divisor is never used.
                    d *= 1 - (((float) round - f9) / round3);
                }
                if (i3 > round2) {
                    // The factor falls from 1 at round2 to 0 at the right padding line.
                    d *= 1 - ((f9 - round2) / width2);
                }
                canvas.drawLine(f9, f4 - d, f9, f4 + d,
                        waveformPaint);
                i3++;
            }
        }
        int currentPosition = getCurrentPosition();
        float f11 = (float) currentPosition;
        float measuredHeight = (float)getMeasuredHeight();
        Paint progressPaint = this.progressPaint;
        // The playhead runs from barTop to the bottom of the view.
        canvas.drawLine(f11, barTop, f11, measuredHeight, progressPaint);
        float barTop2 = this.barTop;
        // Lines at both padding edges mark where the track begins and ends.
        canvas.drawLine(padding, barTop2,
                padding, ((float)getMeasuredHeight() - this.lineWidth),
                waveformPaint);
        canvas.drawLine(((float)getMeasuredWidth() - padding), barTop2,
                ((float)getMeasuredWidth() - padding),
                ((float)getMeasuredHeight() - this.lineWidth),
                waveformPaint);
        // While dragging, the label shows the dragged x turned back into milliseconds, not the
        // stored progress.
        currentPosition = this.dragging == 1
                ? MathUtils.round((((float)currentPosition - padding) * this.duration) / (getMeasuredWidth() - (2 * padding)))
                : this.progress;
        // Splits milliseconds into seconds, minutes and hours, with hours wrapping at 24; the
        // hours field is printed only when it is nonzero.
        int i11 = (currentPosition / 1000) % 60;
        int i12 = (currentPosition / 60000) % 60;
        int i13 = (currentPosition / 3600000) % 24;
        canvas.drawText(i13 != 0
                ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i13), Integer.valueOf(i12), Integer.valueOf(i11)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i12), Integer.valueOf(i11)}, 2)),
                f11, this.barTop - this.strokeWidth, this.timePaint);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Cached for onDraw, which uses it for the waveform's horizontal extent.
        this.width = (float) getMeasuredWidth();
        this.bounds.right = this.width;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Down, up and move return true; any other action returns false.
        boolean z = true;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    z = false;
                    // A cancel ends the drag without changing progress or calling the listener.
                    if (action == MotionEvent.ACTION_CANCEL) {
                        this.dragging = 0;
                        this.dragOffset = 0.0F;
                    }
                }
            } else {
                // Inverse of getCurrentPosition: x 500 on a 948px track with 26px padding and
                // 60000 ms gives 474 * 60000 / 948 = 30000.
                int round = MathUtils.round((((float)this.getCurrentPosition() - this.padding) * this.duration)
                        / (this.getMeasuredWidth() - (2 * this.padding)));
                this.progress = round;
                FadeProgressListener fadeProgressListener = this.progressListener;
                if (fadeProgressListener != null) {
                    // The true flag marks the change as coming from the user.
                    fadeProgressListener.onProgressChanged(round, true);
                }
                this.dragging = 0;
                this.dragOffset = 0.0F;
            }
        } else {
            // The bounds keep playhead plus offset between the two padding lines. Since the offset
            // is the finger x minus the playhead, a press moves the playhead under the finger
            // unless it is clamped.
            float currentPosition = (float) this.getCurrentPosition();
            this.minOffset = this.padding - currentPosition;
            this.maxOffset = (this.getMeasuredWidth() - this.padding) - currentPosition;
            this.dragOffset = x - currentPosition;
            if (this.dragOffset < this.minOffset) {
                this.dragOffset = this.minOffset;
            }
            if (this.dragOffset > this.maxOffset) {
                this.dragOffset = this.maxOffset;
            }
            // Fixes the drag base, which getCurrentPosition uses in place of progress while
            // dragging is 1.
            this.dragStartProgress = this.progress;
            this.dragging = 1;
        }
        // The detector sees each event after the local state has been updated.
        this.gestureHelper.handleEvent(motionEvent);
        this.invalidate();
        return z;
    }

    public void setFadeIn(int i) {
        this.fadeIn = i;
        this.invalidate();
    }

    public void setFadeOut(int i) {
        this.fadeOut = i;
        this.invalidate();
    }

    /**
     * Unlike a release, this reports the change with false, so listeners can tell it did not come
     * from the user.
     */
    public void setProgress(int i) {
        this.progress = i;
        FadeProgressListener fadeProgressListener = this.progressListener;
        if (fadeProgressListener != null) {
            fadeProgressListener.onProgressChanged(i, false);
        }
        this.invalidate();
    }

    public void setProgressListener(FadeProgressListener fadeProgressListener) {
        Intrinsics.checkNotNullParameter(fadeProgressListener, "listener");
        this.progressListener = fadeProgressListener;
    }
}
