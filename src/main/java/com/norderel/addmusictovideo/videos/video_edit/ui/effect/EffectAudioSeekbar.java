/*
 * Draws the waveform of an audio file between two padding guides, with a playhead and a time
 * label, and lets the user drag the playhead to pick a position. setAudio builds waveform from the
 * file's per-frame gains by smoothing, histogram-based normalization to 0..1, squaring and
 * resampling; onDraw then samples that array once per pixel column. getCurrentPosition maps
 * progress to x. A drag holds the start progress plus a pixel offset and converts it back on
 * release, notifying progressListener with true, while setProgress notifies with false. Every
 * touch event is also forwarded to gestureHelper.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.effect;

import app.audiomixer.SeekbarDragHandler;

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

import com.norderel.addmusictovideo.model.Audio;

import java.util.Arrays;

import app.math.MathUtils;

import app.effect.TwoFingerMoveDetector;

import app.audio.decoder.AudioFile;

public final class EffectAudioSeekbar extends View {
    public final Paint backgroundPaint;
    public final float bottomInset;
    public final RectF bounds;
    /**
     * The progress value at ACTION_DOWN; while dragging is 1, the playhead is drawn from it plus
     * dragX.
     */
    public int dragStartProgress;
    /**
     * Pixel offset of the playhead from its position at drag start, clamped to dragMinX..dragMaxX.
     */
    public float dragX;
    public float dragMaxX;
    public final TwoFingerMoveDetector gestureHelper;
    public final Paint progressPaint;
    public FadeProgressListener progressListener;
    public final float strokeWidth;
    public final float topMargin;
    public double[] waveform;
    /**
     * Set once setAudio has loaded a file; onDraw draws the waveform only when both this and
     * waveform are set.
     */
    public AudioFile waveformExtractor;
    public final float waveHeight;
    public final Paint waveformPaint;
    public float viewWidth;
    public int durationMs;
    public float dragMinX;
    /**
     * 1 while a drag is in progress, and 0 after ACTION_UP or ACTION_CANCEL.
     */
    public int dragging;
    public final float horizontalPadding;
    /**
     * Position on the 0..durationMs scale, which maps to horizontalPadding..width minus
     * horizontalPadding.
     */
    public int progress;
    public final Paint timePaint;

    public EffectAudioSeekbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.waveHeight = F_2.m(140, context);
        this.topMargin = F_2.m(18, context);
        this.bottomInset = F_2.m(1, context);
        this.strokeWidth = F_2.m(2, context);
        this.horizontalPadding = F_2.m(26, context);
        // Unit 2 is COMPLEX_UNIT_SP, so the time label is 14sp.
        float applyDimension =
            TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics());
        this.gestureHelper = new TwoFingerMoveDetector(context, new SeekbarDragHandler(this, 1));

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#41ECFF"));
        paint.setStrokeWidth(this.strokeWidth);

        this.progressPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#41ECFF"));
        paint2.setFlags(1);
        paint2.setTextSize(applyDimension);
        paint2.setTextAlign(Paint.Align.CENTER);

        this.timePaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStrokeWidth(this.strokeWidth);
        paint3.setFlags(1);
        paint3.setColor(Color.parseColor("#E254FF"));

        Paint paint4 = new Paint();
        paint4.setFlags(1);
        paint4.setColor(Color.parseColor("#ffffff"));
        this.waveformPaint = paint4;
        Paint paint5 = new Paint();
        paint5.setColor(Color.parseColor("#3C3C3C"));
        this.backgroundPaint = paint5;
        // Background strip of height waveHeight below topMargin; onLayout sets its right edge.
        this.bounds = new RectF(0.0f, this.topMargin, 0.0f, this.waveHeight + this.topMargin);
        Rect rect = new Rect();
    }

    /**
     * Computes x = padding + (width − 2 × padding) × progress / durationMs + offset. Example:
     * width 1000, padding 50, duration 60000 and progress 30000 give 900 × 0.5 + 50 = 500 with no
     * drag.
     */
    private final int getCurrentPosition() {
        int i = this.progress;
        int i2 = this.durationMs;
        float f = (float) 0;
        // while dragging, the position is offset from where the drag started
        if (this.dragging == 1) {
            f = this.dragX;
            i = this.dragStartProgress;
        }
        float measuredWidth = (((float) getMeasuredWidth()) - (this.horizontalPadding * 2)) * ((float) i);

        return MathUtils.roundToInt((measuredWidth / ((float) i2)) + f + this.horizontalPadding);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(this.bounds, this.backgroundPaint);
        double[] dArr = this.waveform;
        AudioFile audioFile = this.waveformExtractor;
        Paint paint = this.waveformPaint;
        if (audioFile != null && dArr != null) {
            float f = this.horizontalPadding;
            float f2 = this.viewWidth;
            float f3 = (float) 2;
            float f4 = this.waveHeight;
            float f5 = (f4 / f3) + this.topMargin;

            int i = (int) (f2 - f);
            for (int i2 = (int) f; i2 < i; i2++) {
                // Maps the column into the waveform array. Example: viewWidth 1000, padding 50 and
                // 1800 values make column 500 read index 450 × 1800 / 900 = 900; the clamp keeps
                // the last column in range.
                float length =
                    ((((float) i2) - f) * dArr.length) / (f2 - (f * f3));
                int i3 = (int) length;
                if (i3 >= dArr.length) {
                    i3 = dArr.length - 1;
                }

                int index = i3 < 0 ? 0 : i3;
                // A value of 1 extends waveHeight/2 above and below the centre line, filling the
                // strip.
                float f6 = (float) ((dArr[index] * f4) / (double) 2);
                float f7 = ((float) i2) * 1.0f;
                canvas.drawLine(f7, f5 - f6, f7, f5 + f6, paint);
            }
        }

        float currentPosition = (float) getCurrentPosition();

        canvas.drawLine(currentPosition, this.topMargin, currentPosition, (float) getMeasuredHeight(),
            this.progressPaint);
        canvas.drawLine(this.horizontalPadding, (float) this.topMargin,
            this.horizontalPadding, ((float) getMeasuredHeight()) - this.bottomInset, paint);
        canvas.drawLine(((float) getMeasuredWidth()) - this.horizontalPadding, (float) this.topMargin,
            ((float) getMeasuredWidth()) - this.horizontalPadding, ((float) getMeasuredHeight()) - this.bottomInset,
            paint);

        int i4;
        float measuredWidth = (float) (getMeasuredWidth());
        float f8 = this.horizontalPadding;
        // While dragging, the label time is derived back from the drawn position so it follows the
        // finger; otherwise it shows progress.
        if (this.dragging == 1) {
            i4 = MathUtils.roundToInt((currentPosition - f8) * ((float) this.durationMs) / (measuredWidth - (f8 * 2)));
        } else {
            i4 = this.progress;
        }

        // Example: 3725000 gives 5 s, 2 min and 1 h, formatted "01:02:05"; with no hours, only
        // minutes and seconds appear.
        int i5 = i4 / 1000 % 60;
        int i6 = (i4 / 60000) % 60;
        int i7 = (i4 / 3600000) % 24;
        String format = i7 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i7), Integer.valueOf(i6), Integer.valueOf(i5)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i6), Integer.valueOf(i5)}, 2));

        // The label is centred on the playhead, just above the strip.
        canvas.drawText(format, currentPosition, this.topMargin - this.strokeWidth, this.timePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float measuredWidth =
            (float) getMeasuredWidth();
        // onDraw's column loop uses viewWidth.
        this.viewWidth = measuredWidth;
        this.bounds.right = measuredWidth;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        boolean z = true;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Actions other than down, up and move return false; ACTION_CANCEL also ends the
                // drag without changing progress.
                if (action != MotionEvent.ACTION_MOVE) {
                    z = false;
                    if (action == MotionEvent.ACTION_CANCEL) {
                        this.dragging = 0;
                        this.dragX = 0;
                    }
                }
            } else {
                // This runs before dragging is cleared, so getCurrentPosition still includes
                // dragX. Example: width 1000, padding 50, duration 60000 and drawn x 800 give (800
                // − 50) × 60000 / 900 = 50000.
                int newProgress = MathUtils.roundToInt(((((float) getCurrentPosition()) -
                    horizontalPadding) * ((float) this.durationMs)) / (((float) getMeasuredWidth()) - (horizontalPadding * 2)));
                this.progress = newProgress;
                FadeProgressListener progressListener = this.progressListener;

                if (progressListener != null) {
                    progressListener.onProgressChanged(newProgress, true);
                }

                this.dragging = 0;
                this.dragX = 0;

            }
        } else {
            float currentPosition2 = getCurrentPosition();

            // The bounds keep the playhead between the padding guides. Example: with the playhead
            // at 500, width 1000 and padding 50, offsets may range over −450..450, so a touch at
            // 980 gives 480, clamped to 450.
            this.dragMinX = this.horizontalPadding - currentPosition2;
            this.dragMaxX = (((float) getMeasuredWidth()) - this.horizontalPadding) - currentPosition2;
            // The playhead jumps to the touch x at once, because dragX is set before any move
            // arrives.
            this.dragX = x - currentPosition2;
            if (this.dragX < this.dragMinX) {
                this.dragX = this.dragMinX;
            }

            if (this.dragX > this.dragMaxX) {
                this.dragX = this.dragMaxX;
            }


            this.dragStartProgress = this.progress;
            this.dragging = 1;
        }

        // Every event, including those that return false, goes to gestureHelper before the redraw.
        this.gestureHelper.handleTouchEvent(event);
        invalidate();
        return z;
    }

    public void setAudio(Audio audio) {
        // durationMs is updated even if the file fails to load; in that case the previous waveform
        // stays.
        int duration = audio.getDuration();
        this.durationMs = duration;

        String url = audio.getUrl();


        AudioFile audioFile = AudioFile.load(url);
        if (audioFile != null) {
            this.waveformExtractor = audioFile;
            int frameCount = audioFile.getFrameCount();

            int[] frameGains = audioFile.getFrameGains();

            double[] dArr = new double[frameCount];
            // With fewer than 3 frames, the waveform is a length-3 array of zeros, which draws as
            // a flat line.
            if (frameCount < 3) {
                this.waveform = new double[3];

            } else {
                // average each frame with its neighbours
                dArr[0] = ((double) frameGains[0] / (double) 2) + ((double) frameGains[1] / (double) 2);

                int i = frameCount - 1;

                for (int i2 = 1; i2 < i; i2++) {
                    int i3 = i2 - 1;
                    dArr[i2] = ((double) frameGains[i3] / (double) 3) + ((double) frameGains[i2] / (double) 3) + ((double) frameGains[i2 + 1] / (double) 3);
                }

                dArr[i] = ((double) frameGains[frameCount - 2] / (double) 2) + ((double) frameGains[i] / (double) 2);
                // The peak starts at 1, so d4 stays 1 unless some smoothed gain exceeds 255.
                double d2 = 1.0d;

                int i4 = 0;

                while (i4 < frameCount) {
                    double d3 = dArr[i4];
                    if (d3 > d2) {
                        d2 = d3;
                    }
                    i4++;
                }

                // scale so the loudest frame fits into 0..255
                double d4 = 1.0d;
                if (d2 > 255.0d) {
                    d4 = 255.0d / d2;
                }

                // Histogram of scaled gains clamped to 0..255; d5 ends as the highest bucket used.
                int[] iArr = new int[256];
                double d5 = 0.0d;

                for (int i5 = 0; i5 < frameCount; i5++) {
                    int i6 = (int) (dArr[i5] * d4);
                    if (i6 < 0) {
                        i6 = 0;
                    }

                    if (i6 > 255) {
                        i6 = 255;
                    }

                    double d6 = (double) i6;
                    if (d6 > d5) {
                        d5 = d6;
                    }

                    iArr[i6] = iArr[i6] + 1;
                }

                // find the low and high cut-off levels from the histogram
                double d7 = 0.0d;
                int i7 = 0;

                // The low cut-off d7 rises from 0 until frameCount/20 frames lie below it; the
                // high cut-off d5 then falls from the top until frameCount/45 frames lie above it.
                // Example: 1000 frames give 50 and 22.
                while (d7 < 255.0d && i7 < frameCount / 20) {
                    i7 += iArr[(int) d7];
                    d7 += 1.0d;
                }

                int i8 = 0;

                while (d5 > 2.0d && i8 < frameCount / 45) {
                    i8 += iArr[(int) d5];
                    d5 -= 1.0d;
                }

                double[] dArr2 = new double[frameCount];
                double d8 = d5 - d7;
                for (int i9 = 0; i9 < frameCount; i9++) {
                    // Maps d7..d5 onto 0..1, and squaring then stresses loud frames. Example: a
                    // scaled 150 with cut-offs 20 and 220 gives 130/200 = 0.65, stored as 0.4225.
                    double d9 = ((dArr[i9] * d4) - d7) / d8;
                    if (d9 < 0.0d) {
                        d9 = 0.0d;
                    }

                    if (d9 > 1.0d) {
                        d9 = 1.0d;
                    }

                    dArr2[i9] = d9 * d9;
                }

                double[] dArr3;

                int length;

                // short tracks are upsampled by interpolation
                if (frameCount < 200) {
                    dArr3 = new double[frameCount * 4];
                    dArr3[0] = dArr2[0] * 0.25d;
                    dArr3[1] = dArr2[0] * 0.5d;
                    dArr3[2] = dArr2[0] * 0.75d;
                    dArr3[3] = dArr2[0];

                    for (int i10 = 1; i10 < frameCount; i10++) {
                        int i11 = i10 * 4;
                        int i12 = i10 - 1;
                        dArr3[i11] = ((dArr2[i12] * 3) + dArr2[i10]) * 0.25d;
                        dArr3[i11 + 1] = ((dArr2[i12] + dArr2[i10]) * 0.5d);
                        dArr3[i11 + 2] = ((dArr2[i12] + (dArr2[i10] * 3)) * 0.25d);
                        dArr3[i11 + 3] = dArr2[i10];
                    }

                    dArr2 = dArr3;

                } else if (frameCount < 400) {
                    dArr3 = new double[frameCount * 2];
                    dArr3[0] = dArr2[0] * 0.5d;
                    dArr3[1] = dArr2[0];

                    for (int i13 = 1; i13 < frameCount; i13++) {
                        int i14 = i13 * 2;
                        dArr3[i14] = ((dArr2[i13 - 1] + dArr2[i13]) * 0.5d);
                        dArr3[i14 + 1] = dArr2[i13];
                    }

                    dArr2 = dArr3;
                }


                length = dArr2.length - 1;

                // This second smoothing runs in place, so each value averages its already updated
                // left neighbour.
                dArr2[0] = (dArr2[0] / 2.0d) + (dArr2[1] / 2.0d);
                for (int i15 = 1; i15 < length; i15++) {
                    dArr2[i15] = (dArr2[i15 - 1] / 3.0d) + (dArr2[i15] / 3.0d) + (dArr2[i15 + 1] / 3.0d);
                }

                dArr2[length] = ((double) dArr2[length - 1] / (double) 2) + ((double) dArr2[length] / (double) 2);
                this.waveform = dArr2;

            }
        }

        // postInvalidate schedules the redraw and may be called from any thread.
        postInvalidate();
    }

    /**
     * A progress set here is reported with fromUser false, unlike a drag release, which reports
     * true.
     */
    public void setProgress(int progress) {
        this.progress = progress;

        FadeProgressListener progressListener = this.progressListener;
        if (progressListener != null) {
            progressListener.onProgressChanged(progress, false);
        }
        invalidate();
    }

    public void setProgressListener(FadeProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
