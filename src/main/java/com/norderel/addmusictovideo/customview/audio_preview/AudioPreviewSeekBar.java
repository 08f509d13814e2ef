/*
 * Custom view for previewing audio. It paints a background, an optional waveform scaled to the
 * view height, and a thin handle that marks the playback position. A touch down inside the bar
 * starts a drag, and each move calls seekTo, which clamps x, maps the handle centre to a time
 * within duration, and sends that time to the SelectMusicFragment listener and its player.
 * setProgress works the other way, placing the handle from a time without telling the listener.
 * Touches and setProgress have no effect while duration is 0.
 */
package com.norderel.addmusictovideo.customview.audio_preview;

import kotlin.jvm.internal.Intrinsics;

import app.lanvibex.SelectMusicFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.work.F_2;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Playable;

import app.math.MathUtils;

import app.audio.decoder.AudioFile;
import audiopreview.CutterListener;

public final class AudioPreviewSeekBar extends View {
    public final RectF backgroundRect;
    public final Paint backgroundPaint;
    public final RectF handleRect;
    public final Paint progressPaint;
    public final Paint waveformPaint;
    public CutterListener cutterListener;
    public final float height;
    public float progress;
    /**
     * Amplitudes, drawn only when waveform is also non-null. An entry of 1 spans the full bar
     * height, and an entry of 0.5 spans half of it.
     */
    public double[] waveformData;
    public AudioFile waveform;
    /**
     * x of the handle's right edge, kept equal to progress plus handleWidth.
     */
    public float handleRight;
    public final float handleWidth;
    public float viewWidth;
    public int duration;
    /**
     * Set on touch down only when the touch lands inside the bar. Move events seek only while it
     * is true.
     */
    public boolean dragging;

    public AudioPreviewSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        float dpToPx = F_2.m(44, context);
        this.height = dpToPx;
        this.backgroundRect = new RectF(0.0f, 0.0f, this.viewWidth, dpToPx);
        this.handleWidth = F_2.m(2, context);
        // progress and viewWidth are still 0 here. The handle therefore starts at the left edge,
        // and the background has no width until onLayout sets its right edge.
        this.handleRight = this.handleWidth + this.progress;
        this.handleRect = new RectF(this.progress, 0.0f, this.handleRight, dpToPx);
        this.progressPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.waveformPaint = new Paint();
        this.progressPaint.setColor(Color.parseColor("#00CBB6"));
        this.waveformPaint.setColor(Color.parseColor("#3E96F7"));
        this.backgroundPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    public final void seekTo(float f) {
        int position;
        this.progress = f;
        // A negative x, such as a drag past the left edge, is clamped to 0.
        if (f < 0.0f) {
            this.progress = 0.0f;
        }
        // An x that would put the handle past the right edge snaps to width minus handleWidth, so
        // the handle ends flush with the right edge.
        if (this.progress + this.handleWidth > getMeasuredWidth()) {
            this.progress = getMeasuredWidth() - this.handleWidth;
        }
        float f2 = this.progress;
        this.handleRight = this.handleWidth + f2;
        RectF rectF = this.handleRect;
        rectF.left = f2;
        rectF.right = this.handleRight;
        // The time comes from the handle centre. With width 400, handleWidth 4 and x 100, the
        // centre is 102, so a duration of 60000 gives round(102 / 400 × 60000) = 15300.
        float f3 = (f2 + this.handleRight) / 2;
        // Once the handle reaches the right edge, the exact duration is used. The centre sits half
        // a handle short of the width, so the ratio alone would fall below the full duration.
        if (this.handleRight >= getMeasuredWidth()) {
            position = this.duration;
        } else {
            position = MathUtils.round((f3 / getMeasuredWidth()) * this.duration);
        }
        CutterListener cutterListener = this.cutterListener;
        if (cutterListener != null) {
            // The listener must be a SelectMusicFragment, because the cast fails for any other
            // CutterListener.
            SelectMusicFragment selectMusicFragment = (SelectMusicFragment) cutterListener;
            Playable playable = (Playable) selectMusicFragment.getViewModel().currentPlayable.getValue();
            // The progress label is updated only when the current playable is an Audio. The player
            // seek below runs in every case.
            if (playable != null && (playable instanceof Audio)) {
                ((Audio) playable).getDuration();
                selectMusicFragment.updateProgress(position);
            }
            selectMusicFragment.getPlayer().seekTo(position);
        }
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRect(this.backgroundRect, this.backgroundPaint);
        double[] dArr = this.waveformData;
        if (this.waveform != null && dArr != null) {
            int measuredWidth = getMeasuredWidth();
            float f = this.height;
            float f2 = f / 2.0f;
            float measuredWidth2 = getMeasuredWidth() + 0.0f;
            // One vertical line is drawn per pixel column, centred on mid-height. Column i reads
            // entry (int)(i / width × length), clamped to the array bounds. For example, with
            // width 200 and 1000 samples, column 50 reads entry 250.
            for (int i = 0; i < measuredWidth; i++) {
                int length = (int) (((i / measuredWidth2) * dArr.length));
                if (length >= dArr.length) {
                    length = dArr.length - 1;
                } else if (length < 0) {
                    length = 0;
                }
                double d = (dArr[length] * f) / 2.0f;
                float f3 = i;
                canvas.drawLine(f3, (float) (f2 - d), f3, (float) (f2 + d), this.waveformPaint);
            }
        }
        // The handle is drawn last so it stays on top of the waveform.
        canvas.drawRect(this.handleRect, this.progressPaint);
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        float measuredWidth = getMeasuredWidth();
        this.viewWidth = measuredWidth;
        // After each layout, the background is stretched to the full measured width.
        this.backgroundRect.right = measuredWidth;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // With no duration set, touches are not consumed, so they pass to other views.
        if (this.duration == 0) {
            return false;
        }
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Other actions, such as up, still return
        // true but do not seek.
        if (action != 0) {
            if (action == 2 && this.dragging) {
                seekTo(motionEvent.getX());
            }
        } else {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The drag starts only if the down point lies within the view width and the bar
            // height.
            this.dragging = x >= 0.0f && x <= ((float) getMeasuredWidth()) && y >= 0.0f && y <= this.height;
            if (this.dragging) {
                seekTo(motionEvent.getX());
            }
        }
        return true;
    }

    public void setCutterListener(CutterListener cutterListener) {
        this.cutterListener = cutterListener;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setProgress(int i) {
        // This early return avoids dividing by a zero duration before setDuration has run.
        if (this.duration == 0) {
            return;
        }
        // Maps a time back to x. Time 15000 of 60000 on width 400 gives 100. Unlike seekTo, this
        // path does not call the listener, so updates coming from playback do not seek the player
        // again.
        this.progress = ((float) i / this.duration) * getMeasuredWidth();
        if (this.progress + this.handleWidth > getMeasuredWidth()) {
            this.progress = getMeasuredWidth() - this.handleWidth;
        }
        float f = this.progress;
        this.handleRight = this.handleWidth + f;
        RectF rectF = this.handleRect;
        rectF.left = f;
        rectF.right = this.handleRight;
        invalidate();
    }
}
