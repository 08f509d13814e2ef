/*
 * Draws a scrolling recording timeline: a time grid with mm:ss labels every labelIntervalMs,
 * amplitude bars growing leftward from a fixed center line, and the center line on top. onLayout
 * sizes the reusable drawLinesArray whenever the width changes. onDraw turns the public scale and
 * offset fields and the amplitudes list into grid positions and line segments. Those fields are
 * never assigned in this class, so whatever owns the view must fill them.
 */
package com.norderel.addmusictovideo.feature.record.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.Locale;

public final class RecordingWaveformView extends View {
    /**
     * Margins are converted from dp to pixels once, when the view is constructed.
     */
    public final float bigMargin = dpToPx(25.0F);
    public final float mediumMargin = dpToPx(12.0F);
    public final float smallMargin = dpToPx(6.0F);
    public final long labelIntervalMs;
    public final boolean showTimeLabels;
    public final Paint gridPaint;
    public final Paint minorGridPaint;
    public final float textSize;
    public final float lineTop;
    public final Paint centerPaint;
    public final TextPaint labelPaint;
    /**
     * This is a raw list; onDraw reads every element as a Number through intValue, so only numeric
     * values may be added.
     */
    public final LinkedList amplitudes = new LinkedList();
    public double pixelsPerSample;
    public double pixelScale;
    public double sampleStep;
    public int viewWidth;
    public int lineCount;
    public long timeOffset;
    public int viewHeight;

    public float[] drawLinesArray;
    public double scrollOffset;

    /**
     * Uses the system display density, so 25 dp becomes 75 px at density 3.0.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public RecordingWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.gridPaint = new Paint();
        this.minorGridPaint = new Paint();
        this.centerPaint = new Paint();
        this.labelPaint = new TextPaint(1);
        this.showTimeLabels = true;
        this.labelIntervalMs = 2000L;

        int nightMode;
        // Masking with 48 (UI_MODE_NIGHT_MASK) and comparing with 32 (UI_MODE_NIGHT_YES) detects
        // dark mode, which chooses the minor grid and label colors.
        int nightModeFlags = this.getResources().getConfiguration().uiMode & 48;
        nightMode = nightModeFlags == 32 ? 1 : 0;
        this.setFocusable(false);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(dpToPx(1.0F));
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setColor(ContextCompat.getColor(context, 2131099787));
        this.centerPaint.setAntiAlias(false);
        this.centerPaint.setStyle(Paint.Style.STROKE);
        this.centerPaint.setStrokeWidth(dpToPx(2.0F));
        this.centerPaint.setColor(ContextCompat.getColor(context, 2131099783));
        this.minorGridPaint.setColor(ContextCompat.getColor(context, nightMode != 0 ? 2131099937 : 2131101050));
        this.minorGridPaint.setStrokeWidth(dpToPx(1.0F) / (float) 2);
        this.textSize = context.getResources().getDimension(2131166926);
        // Grid lines start below the top label row and stop above the bottom one.
        this.lineTop = this.smallMargin + this.textSize;
        this.labelPaint.setColor(ContextCompat.getColor(context, nightMode != 0 ? 2131099937 : 2131101050));
        this.labelPaint.setStrokeWidth(dpToPx(1.0F));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTypeface(Typeface.create("sans-serif-light", 0));
        this.labelPaint.setTextSize(this.textSize);
    }

    public final float[] getDrawLinesArray() {
        return this.drawLinesArray;
    }

    public final void setDrawLinesArray(@NonNull float[] drawLinesArray) {
        this.drawLinesArray = drawLinesArray;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Half a label interval converted to pixels is where the short half-step marks go; with
        // 2000 ms and 0.05 px per unit this is 50 px.
        double labelStepX = ((double) this.labelIntervalMs / (double) 2) * this.pixelsPerSample;
        // Half the view width scaled into time units is the time shown at the center line, and it
        // sets where the ticks line up.
        double centerX = (double) ((this.viewWidth / 2)) * this.pixelScale;
        long offsetInPixels = (long) centerX;
        int timelineX;
        int minLabelX;
        // Offset of the first tick within one interval; Java % keeps the sign of the dividend, so
        // this can be negative and the first tick may lie off-screen to the left.
        long startX = (-this.timeOffset + (long) centerX) % this.labelIntervalMs;
        // The number of intervals across the width, rounded up, plus one; the loop runs from -1,
        // so one extra tick covers each edge.
        timelineX = (int) Math.ceil((this.viewWidth) * this.pixelScale / (double) this.labelIntervalMs) + 1;
        minLabelX = -1;
        if (minLabelX < timelineX) {
            do {
                // Post-increment gives tick values from -1 up to timelineX - 1.
                int tick = minLabelX++;
                long tickTime = startX + (long) tick * this.labelIntervalMs;
                float tickX = (float) ((double) tickTime * this.pixelsPerSample);
                // Each tick draws one full-height line plus short marks of mediumMargin length at
                // the top and bottom half an interval later.
                canvas.drawLine(tickX, this.lineTop, tickX, (float) this.getHeight() - this.lineTop, this.minorGridPaint);
                canvas.drawLine(tickX + (float) labelStepX, this.lineTop, tickX + (float) labelStepX, this.lineTop + this.mediumMargin, this.minorGridPaint);
                canvas.drawLine(tickX + (float) labelStepX, (float) this.getHeight() - this.mediumMargin - this.lineTop, tickX + (float) labelStepX, (float) this.getHeight() - this.lineTop, this.minorGridPaint);
                if (this.showTimeLabels) {
                    // Converts the tick back to elapsed recording time; negative times get no
                    // label, so labels start at 00:00.
                    long labelTime = tickTime + this.timeOffset - offsetInPixels;
                    if (labelTime >= 0L) {
                        int label = (int) labelTime;

                        // For 125000 ms this gives 2 minutes and 5 seconds, formatted as "02:05".
                        int nextMinLabelX = label / 60000;
                        int remainder = (label / 1000) % 60;
                        String time = String.format(Locale.getDefault(), "%02d:%02d",
                                        new Object[]{nextMinLabelX, remainder});
                        // Each label is drawn twice, along the bottom edge and along the top edge.
                        canvas.drawText(time, tickX, (float) this.getHeight() - this.smallMargin, this.labelPaint);
                        canvas.drawText(time, tickX, this.textSize, this.labelPaint);

                    }


                }
            } while (minLabelX < timelineX);
        }

        if (!this.amplitudes.isEmpty()) {
            // The variable is reused to hold the array length; the array is null before the first
            // layout, so amplitudes must stay empty until then.
            timelineX = this.getDrawLinesArray().length;

            for (int index = 0; index < timelineX; ++index) {
                // Zeroing turns slots left over from a longer previous frame into zero-length
                // segments at the origin.
                this.getDrawLinesArray()[index] = (float) 0;
            }

            int halfHeight = this.viewHeight / 2;
            // At most half the width is filled, one column per pixel left of center, and fewer
            // while scrollOffset is smaller.
            int visibleCount = this.viewWidth / 2;

            if (this.scrollOffset < (double) visibleCount) {
                visibleCount = (int) this.scrollOffset;
            }

            minLabelX = 0;

            for (timelineX = 0; timelineX < visibleCount; ++timelineX) {
                // The column is scaled by sampleStep and clamped to the last index; with
                // sampleStep 1.5, column 4 reads sample 6 counted back from the newest.
                int sampleIndex = (int) ((double) timelineX * this.sampleStep) >= this.amplitudes.size()
                        ? this.amplitudes.size() - 1
                        : (int) ((double) timelineX * this.sampleStep);
                // Column 0 sits on the center line, and each later column is one pixel further
                // left.
                float x = (float) ((this.viewWidth) / 2) - (float) timelineX;

                // The bar is written only while four free slots remain; width/2 columns times 4
                // floats matches the array size set in onLayout.
                if (x >= (float) 0 && x <= (float) this.viewWidth && minLabelX + 3 < this.getDrawLinesArray().length) {
                    this.getDrawLinesArray()[minLabelX] = x;
                    // The newest amplitude sits at the center; each bar runs from halfHeight + amp
                    // + 1 up to halfHeight - amp - 1, so silence still shows a 2 px line.
                    this.getDrawLinesArray()[minLabelX + 1] =
                            (float) ((Number) this.amplitudes.get(this.amplitudes.size() - 1 - sampleIndex)).intValue()
                                    + (float) halfHeight + (float) 1;
                    this.getDrawLinesArray()[minLabelX + 2] = x;
                    this.getDrawLinesArray()[minLabelX + 3] =
                            (float) halfHeight
                                    - (float) ((Number) this.amplitudes.get(this.amplitudes.size() - 1 - sampleIndex)).intValue()
                                    - (float) 1;
                    minLabelX += 4;
                }

            }

            // The whole array is drawn, zeroed slots included, in the gridPaint color.
            canvas.drawLines(this.getDrawLinesArray(), 0, this.getDrawLinesArray().length, this.gridPaint);
        }

        float centerX1 = this.viewWidth / 2.0F;
        canvas.drawLine(centerX1, (float) 0, centerX1, (float) this.getHeight(), this.centerPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The array is reallocated only when the width changes, and the height is refreshed only
        // then as well; a 1080 px width gives 540 × 4 = 2160 floats.
        if (this.viewWidth != this.getWidth()) {
            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
            this.setDrawLinesArray(new float[this.viewWidth / 2 * 4]);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection only swaps the waveform color used by gridPaint; the view does not invalidate
        // itself here.
        if (selected) {
            this.gridPaint.setColor(ContextCompat.getColor(this.getContext(), 2131100728));
        } else {
            this.gridPaint.setColor(ContextCompat.getColor(this.getContext(), 2131100730));
        }

    }
}
