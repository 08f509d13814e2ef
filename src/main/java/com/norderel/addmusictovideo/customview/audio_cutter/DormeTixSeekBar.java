/*
 * Draws an audio trimming bar: a scaled waveform of an AudioFile, start and end handles around a
 * selected range, and a playhead, each with time labels, and turns touches on them into new
 * positions reported to the hosting cut screen. Positions are integer progress units from 0 to
 * maxValue, and every pixel conversion uses pixelsPerUnit (the pixel length of the whole range)
 * and a scroll offset that centres startPos in the view. On ACTION_DOWN onTouchEvent decides which
 * item is grabbed and records it in dragState. Moves go to a two-finger move detector built with a
 * SeekbarDragHandler, and progressToPixel adds dragOffset only to the grabbed item while drawing.
 * On ACTION_UP the offset is folded into startProgress, endProgress or progress, the listener is
 * told to seek, and dragState returns to -1. The waveform appears only after setSoundFile has
 * turned the frame gains into heights between 0 and 1.
 */
package com.norderel.addmusictovideo.customview.audio_cutter;

import app.audiomixer.SeekbarDragHandler;

import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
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
import android.view.ViewParent;

import androidx.work.F_2;

import app.ui.binding.GarsaTecBinding;

import app.effect.BaseGestureDetector;

import app.effect.TwoFingerMoveDetector;

import com.applovin.exoplayer2.ui.k;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

import dormetix.DormeTixListener;

import app.dormetix.SeekBarAnimatorEndListener;

import app.util.TimeFormatter;

import app.audio.decoder.AudioFile;

import app.di2.ResourceAttrs;

import app.math.MathUtils;

import app.debug.DebugHelper;

public final class DormeTixSeekBar extends View {
    /**
     * True from an ACTION_DOWN on the end handle until ACTION_UP; onDraw then switches the end
     * line colour and bitmap and adds an end label.
     */
    public boolean endDragging;
    /**
     * Right edge of the selection in progress units; clampRange turns -1, or any value above
     * maxValue, into maxValue.
     */
    public int endProgress;
    /**
     * While the view is enabled, every path through onTouchEvent hands the event to this detector.
     */
    public final TwoFingerMoveDetector gestureDetector;
    public final int handleHeight;
    public final int handleWidth;
    /**
     * Vertical gap between the value labels and what they sit above.
     */
    public final int labelGap;
    public final Paint labelPaint;
    public int labelColor;
    public float labelTextSize;
    /**
     * Upper bound for dragOffset, set on ACTION_DOWN and measured from the grabbed item's resting
     * pixel.
     */
    public float maxDragOffset;
    /**
     * Lower bound for dragOffset; for the start handle the pair spans from progress 0 to ten units
     * before endProgress.
     */
    public float minDragOffset;
    /**
     * Playhead position in progress units; setProgress keeps it between 0 and maxValue.
     */
    public int progress;
    public final RectF trackRect;
    public final int topPadding;
    public final int bottomPadding;
    public boolean startDragging;
    /**
     * Progress value placed at the horizontal centre of the view; getStartPixel derives the scroll
     * offset from it.
     */
    public int startPos;
    public int startProgress;
    /**
     * Copy of progress taken when the playhead is grabbed. While dragState is 2 the playhead is
     * drawn and released from this value, so setProgress calls during the drag do not shift its
     * base.
     */
    public int savedProgress;
    /**
     * Time of the last ACTION_DOWN, used on release to tell a short tap (under 150 ms) from a
     * slide.
     */
    public long touchDownTime;
    public static final int DEFAULT_FLAG = 0;
    public final Rect textBounds;
    /**
     * Extra pixels around the handles and the playhead that still count as a hit.
     */
    public final int touchSlop;
    public int maxValue;
    public DormeTixListener cutterListener;
    public float startPixel;
    /**
     * Which item the current gesture holds: -1 none, 0 a touch inside the track, 1 a touch outside
     * it, 2 the playhead, 3 the start handle, 4 the end handle.
     */
    public int dragState;
    /**
     * Pixel shift of the held item. progressToPixel adds it only for the matching state, and both
     * ACTION_DOWN and ACTION_UP reset it to zero.
     */
    public float dragOffset;
    public AudioFile soundFile;
    /**
     * Waveform bar heights from setSoundFile, each between 0 and 1, spread by onDraw across
     * pixelsPerUnit pixels.
     */
    public double[] soundValues;
    public int waveHeight;
    public float scale;
    /**
     * Pixel length of the whole range 0..maxValue (view width minus four handle widths, times
     * scale); one progress unit spans pixelsPerUnit / maxValue pixels.
     */
    public float pixelsPerUnit;
    public int highlightColor;
    public final Paint startLinePaint;
    public final Paint endLinePaint;
    public final Paint backgroundPaint;
    public Paint waveformPaint;
    public final Paint selectionPaint;
    public Paint bitmapPaint;
    public final Bitmap leftHandleBitmap;
    public final Bitmap centerHandleBitmap;
    public final Bitmap rightHandlePressedBitmap;
    public final Bitmap leftHandleIdleBitmap;
    public final Bitmap leftHandlePressedBitmap;

    /**
     * startPos as it was at the last ACTION_DOWN; getOldStartPixel reads it.
     */
    public int oldStartPos;

    public DormeTixSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        F_2.l(1, getContext());
        this.labelGap = F_2.l(2, getContext());
        this.touchSlop = F_2.l(4, getContext());
        this.waveHeight = F_2.l(140, getContext());
        this.topPadding = F_2.l(12, getContext());
        this.bottomPadding = F_2.l(54, getContext());
        this.trackRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.parseColor("#F3F3F3"));
        this.selectionPaint = new Paint();
        this.selectionPaint.setColor(Color.parseColor("#00A2F5"));
        this.selectionPaint.setAntiAlias(false);
        this.selectionPaint.setStrokeWidth(F_2.m(2, getContext()));
        this.dragState = -1;
        this.scale = 1.0f;
        new RectF();
        this.highlightColor = -16776961;
        this.textBounds = new Rect();
        // The handle bitmaps are decoded once. The size of leftHandleBitmap gives handleWidth and
        // handleHeight, which size both the side margins and the hit boxes of the side handles.
        this.centerHandleBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131232723);
        this.leftHandleBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131232721);
        this.leftHandleIdleBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131232719);
        this.leftHandlePressedBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131232722);
        this.rightHandlePressedBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131232720);
        this.handleWidth = this.leftHandleBitmap.getWidth();
        this.handleHeight = this.leftHandleBitmap.getHeight();
        // No width has been measured during construction, so onMeasure, onSizeChanged and
        // onConfigurationChanged recompute this from the current width.
        this.pixelsPerUnit = (getMeasuredWidth() - (this.handleWidth * 4)) * this.scale;
        this.labelPaint = new Paint(1);
        this.bitmapPaint = new Paint();
        Paint linePaint = new Paint();
        this.startLinePaint = new Paint();
        this.startLinePaint.setAntiAlias(false);
        this.startLinePaint.setStrokeWidth(F_2.m(2, getContext()));
        this.startLinePaint.setColor(Color.parseColor("#000000"));
        this.endLinePaint = new Paint();
        this.endLinePaint.setAntiAlias(false);
        this.endLinePaint.setStrokeWidth(F_2.m(2, getContext()));
        this.endLinePaint.setColor(Color.parseColor("#000000"));
        this.waveformPaint = new Paint();
        this.labelPaint.setStyle(Paint.Style.FILL);
        // Attribute indices read below: 0 waveform colour, 6 label colour, 7 label size, 1
        // maxValue, 5 progress, 4 startProgress, 3 endProgress (defaulting to maxValue).
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ResourceAttrs.secondAttrIds);
            this.highlightColor = array.getColor(0, -16776961);
            array.getColor(2, -7829368);
            this.labelColor = array.getColor(6, -16777216);
            this.labelTextSize = array.getDimension(
                    7,
                    (int) TypedValue.applyDimension(2, 12.0F, context.getResources().getDisplayMetrics())
            );
            this.maxValue = array.getInt(1, 11);
            // Raises maxValue to at least 20, so the default of 11 ends up as 20.
            this.maxValue = Math.max(this.maxValue, 20);
            this.progress = array.getInt(5, 0);
            this.startProgress = array.getInt(4, 0);
            this.endProgress = array.getInt(3, this.maxValue);
            array.recycle();
        } else {
            // Without attributes the range is 0..20 with the end at 20, and start and progress
            // stay at 0.
            this.labelTextSize = (float) ((int) TypedValue.applyDimension(2, 16.0F, F_2.y(context)));
            this.labelColor = -16777216;
            this.maxValue = 20;
            this.endProgress = this.maxValue;
        }

        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(false);
        linePaint.setAntiAlias(false);
        linePaint.setStrokeWidth(F_2.m(1, context));
        linePaint.setColor(ContextCompat.getColor(context, 2131100728));
        this.waveformPaint = new Paint();
        this.waveformPaint.setAntiAlias(false);
        // The waveform starts in the highlight colour, but onDraw sets fixed colours on this paint
        // before drawing each part.
        this.waveformPaint.setColor(this.highlightColor);
        this.waveHeight = F_2.l(120, getContext());
        // Touch movement is delivered through this detector, whose SeekbarDragHandler is given
        // this view.
        this.gestureDetector = new TwoFingerMoveDetector(context, new SeekbarDragHandler(this, 3));
    }

    // Converts an x offset to progress relative to the scroll position saved at touch-down.
    public static final int xToProgressFromOldStart(DormeTixSeekBar seekBar, float x) {
        // oldStartPos is copied from startPos on ACTION_DOWN, so during a gesture this conversion
        // stays tied to the layout at touch-down.
        return MathUtils.roundToInt((x + seekBar.getOldStartPixel()) / seekBar.pixelsPerUnit * seekBar.maxValue);
    }

    /** The same conversion under the name the two-finger drag (SeekbarDragHandler) calls. */
    public static final int pixelToProgress(DormeTixSeekBar seekBar, float x) {
        return xToProgressFromOldStart(seekBar, x);
    }

    /**
     * Same offset as getStartPixel, but computed from oldStartPos and left unrounded.
     */
    private final float getOldStartPixel() {
        return (float) (oldStartPos * pixelsPerUnit / (float) maxValue - (float) (getMeasuredWidth() / 2));
    }

    /**
     * Scroll offset that puts startPos at the view centre. With width 1000, handleWidth 20
     * (pixelsPerUnit 920), maxValue 600 and startPos 300 it is 460 - 500 = -40, so progress 0
     * lands at pixel 40 and maxValue at 960.
     */
    private final int getStartPixel() {
        return MathUtils.roundToInt(startPos * pixelsPerUnit / (float) maxValue - (float) (getMeasuredWidth() / 2));
    }

    /**
     * Applied after the setters change the range. A start at or past the end is moved ten units
     * before it, the same minimum gap that the handle drag bounds keep.
     */
    public final void clampRange() {
        if (endProgress == -1 || endProgress > maxValue) {
            endProgress = maxValue;
        }
        if (startProgress >= endProgress) {
            startProgress = endProgress - 10;
        }
    }

    /**
     * Draws value as formatted by TimeFormatter with y as the baseline; subtracting
     * textBounds.left as well as half the width centres the visible glyphs on x.
     */
    public final void drawLabel(Canvas canvas, int value, float x, float y) {
        String label = TimeFormatter.formatTime(value);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.getTextBounds(label, 0, label.length(), textBounds);
        canvas.drawText(label, x - (textBounds.width() / 2.0f) - (float) textBounds.left, y, labelPaint);
    }

    /**
     * Inverse of progressToPixel without drag offset: in the layout of getStartPixel, x = 500
     * gives (500 - 40) / 920 * 600 = 300.
     */
    public final int xToProgress(float x) {
        return MathUtils.roundToInt((x + (float) getStartPixel()) / pixelsPerUnit * (float) maxValue);
    }

    /**
     * Pixel x of a progress value. state names the item asking (1 start, 0 end, 2 playhead, -1
     * none), and it gets dragOffset added only when it matches what the gesture holds, so -1
     * always returns the resting position.
     */
    public final int progressToPixel(int state, int progress) {
        int startPixel = getStartPixel();
        float offset = 0.0F;
        // The drag offset only applies to the item currently being dragged
        if (state == 1 && dragState == 3 || state == 0 && dragState == 4 || state == 2 && dragState == 0 || state == 2 && dragState == 2) {
            offset = dragOffset;
        }
        // With startPixel -40, pixelsPerUnit 920 and maxValue 600, progress 100 gives round(153.3
        // + offset + 40): 193 at rest, or 239 with a 46 px offset.
        return MathUtils.roundToInt((float) progress * pixelsPerUnit / (float) maxValue + offset - (float) startPixel);
    }

    public final int getEndProgress() {
        return endProgress;
    }

    /**
     * Height of the content area; onMeasure adds the view's own padding to it.
     */
    public final int getSize() {
        return topPadding + bottomPadding + waveHeight;
    }

    public final int getStartProgress() {
        return startProgress;
    }

    public final int getValueLabelTextColor() {
        return labelColor;
    }

    public final float getValueLabelTextSize() {
        return labelTextSize;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the width measured so far; a new width from the configuration change arrives
        // through onSizeChanged.
        pixelsPerUnit = (getMeasuredWidth() - (handleWidth * 4)) * scale;
        startPixel = progressToPixel(-1, startPos);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Releases the pixel memory of the playhead bitmap and of the two idle side-handle bitmaps
        // when the view leaves its window.
        if (centerHandleBitmap != null) {
            centerHandleBitmap.recycle();
        }
        if (leftHandleBitmap != null) {
            leftHandleBitmap.recycle();
        }
        if (leftHandleIdleBitmap != null) {
            leftHandleIdleBitmap.recycle();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // start and end include dragOffset while their handle is held, so the handles follow the
        // gesture before ACTION_UP stores new values.
        int start = progressToPixel(1, startProgress);
        com.mbridge.msdk.foundation.d.a.b_2.A(start, "onDraw: ", "jdoe");
        int end = progressToPixel(0, endProgress);
        progressToPixel(-1, 0);
        progressToPixel(-1, maxValue);
        // The track background spans the full width, from topPadding below the top padding down to
        // bottomPadding above the bottom padding.
        int topOffset = getPaddingTop() + topPadding;
        int actualHeight = getMeasuredHeight() - getPaddingBottom() - bottomPadding;
        trackRect.left = 0.0f;
        trackRect.top = topOffset;
        trackRect.right = getMeasuredWidth();
        trackRect.bottom = actualHeight;
        canvas.drawRect(trackRect, backgroundPaint);
        if (soundFile != null) {
            // Here startPixel is the local scroll offset and endPixel is where maxValue lands;
            // wStart..wEnd is the part of the range visible in the view.
            int startPixel = getStartPixel();
            int width = MathUtils.roundToInt(pixelsPerUnit);
            int endPixel = width - startPixel;
            // Bars are centred on the waveform area, and a value v is drawn v * waveHeight tall.
            int centerY = waveHeight / 2 + topPadding;
            int wStart = startPixel < 0 ? -startPixel : 0;
            int wEnd = endPixel;
            if (endPixel > getMeasuredWidth()) {
                wEnd = getMeasuredWidth();
            }

            int nums = wEnd - wStart;
            // frames is how many samples cover the visible width, and firstFrame is the sample at
            // the left edge when the range starts left of the view. With 1200 samples,
            // pixelsPerUnit 920 and startPixel -40, wStart is 40, nums is 920, frames is 1200 and
            // firstFrame is 0.
            int frames = MathUtils.roundToInt(soundValues.length * nums / pixelsPerUnit);
            int firstFrame = startPixel < 0 ? 0 : MathUtils.roundToInt(soundValues.length * startPixel / pixelsPerUnit);

            // Waveform inside the selected range
            waveformPaint.setColor(Color.parseColor("#202F4D"));
            int selectedEnd;
            if (end > wEnd) {
                selectedEnd = wEnd;
            } else {
                selectedEnd = end;
            }

            int selectedStart;
            if (start < wStart) {
                selectedStart = wStart;
            } else {
                selectedStart = start;
            }

            for (int x = selectedStart; x < selectedEnd; ++x) {
                // Maps the pixel back into the sample array: x = 500 with startPixel -40 gives 460
                // * 1200 / 920 = 600, then the index is clamped to the array bounds.
                int index = MathUtils.roundToInt((x + startPixel) * soundValues.length / pixelsPerUnit);
                if (index < 0) {
                    index = 0;
                }

                if (index >= soundValues.length) {
                    index = soundValues.length - 1;
                }

                float halfHeight = (float) (soundValues[index] * waveHeight / 2);
                float lineX = (float) x;
                canvas.drawLine(lineX, (float) centerY - halfHeight, lineX, (float) centerY + halfHeight, waveformPaint);
            }

            // Waveform before the start handle
            waveformPaint.setColor(Color.parseColor("#707070"));

            // Grey bars run from the visible start up to the start handle.
            for (int x = wStart; x < start; ++x) {
                if (x <= wEnd) {
                    // Linear mapping inside the visible samples, (x - wStart) * frames / nums +
                    // firstFrame, using integer division.
                    int index = (x - wStart) * frames / nums + firstFrame;
                    if (index < 0) {
                        index = 0;
                    }

                    int lastFrame = frames + firstFrame;
                    if (index >= lastFrame) {
                        index = lastFrame - 1;
                    }

                    float halfHeight = (float) (soundValues[index] * waveHeight / 2);
                    float lineX = (float) x;
                    canvas.drawLine(lineX, (float) centerY - halfHeight, lineX, (float) centerY + halfHeight, waveformPaint);
                }
            }

            // Waveform after the end handle
            for (int x = end; x < wEnd; ++x) {
                // Grey bars from the end handle to the visible end; here the index is clamped to
                // the full array.
                if (x >= wStart) {
                    int index = (x - wStart) * frames / nums + firstFrame;
                    if (index < 0) {
                        index = 0;
                    }

                    if (index >= soundValues.length) {
                        index = soundValues.length - 1;
                    }

                    float halfHeight = (float) (soundValues[index] * waveHeight / 2);
                    float lineX = (float) x;
                    canvas.drawLine(lineX, (float) centerY - halfHeight, lineX, (float) centerY + halfHeight, waveformPaint);
                }
            }
        }

        int center = getPaddingTop() + topPadding;
        getMeasuredHeight();
        getPaddingBottom();
        // A held side handle's line takes the same colour string as the playhead line; otherwise
        // the line gets the idle colour.
        if (endDragging) {
            endLinePaint.setColor(Color.parseColor("#00A2F5"));
        } else {
            endLinePaint.setColor(Color.parseColor("#000000"));
        }

        if (startDragging) {
            startLinePaint.setColor(Color.parseColor("#00A2F5"));
        } else {
            startLinePaint.setColor(Color.parseColor("#000000"));
        }

        // For state 2 progressToPixel adds dragOffset in dragState 0 and 2, so the playhead line
        // and bitmap move with the gesture or the tap animation.
        float lineCenter = progressToPixel(2, dragState == 2 ? savedProgress : progress);
        float startX = start;
        float lineTop = center;
        canvas.drawLine(startX, lineTop, startX, lineTop + waveHeight, startLinePaint);
        float endX = end;
        canvas.drawLine(endX, lineTop, endX, lineTop + waveHeight, endLinePaint);
        canvas.drawLine(lineCenter, lineTop, lineCenter, lineTop + waveHeight, selectionPaint);
        float handleCenter = progressToPixel(2, dragState == 2 ? savedProgress : progress);
        float handleTop = topPadding;
        // The start bitmap sits left of its line and the end bitmap right of its line, both with
        // their bottom edge bottomPadding above the view's bottom; the pressed bitmaps replace the
        // idle ones while a handle is held.
        Bitmap idleStartBitmap = leftHandleBitmap;
        Bitmap startBitmap;
        if (startDragging) {
            startBitmap = leftHandlePressedBitmap;
        } else {
            startBitmap = idleStartBitmap;
        }

        Bitmap endBitmap;
        if (endDragging) {
            endBitmap = rightHandlePressedBitmap;
        } else {
            endBitmap = leftHandleIdleBitmap;
        }

        float startBitmapX = startX - handleWidth;
        float measuredHeight = getMeasuredHeight();
        float bitmapHeight = handleHeight;
        float bottomOffset = bottomPadding;
        canvas.drawBitmap(startBitmap, startBitmapX, measuredHeight - bitmapHeight - bottomOffset, bitmapPaint);
        canvas.drawBitmap(endBitmap, endX, getMeasuredHeight() - bitmapHeight - bottomOffset, bitmapPaint);
        // The playhead bitmap is centred on the playhead and hangs below the waveform.
        canvas.drawBitmap(centerHandleBitmap, handleCenter - centerHandleBitmap.getWidth() / 2.0F, handleTop + waveHeight, bitmapPaint);
        int position = getPaddingTop() + topPadding;
        // Labels convert pixels back through xToProgress, so while an item is held they show the
        // value its release would store.
        int centerValue = xToProgress(handleCenter);
        // The first playhead label sits one handle-bitmap height above the track top, plus
        // labelGap.
        float labelTop = position - idleStartBitmap.getHeight();
        float gap = labelGap;
        drawLabel(canvas, centerValue, handleCenter, labelTop - gap);
        // Held side handles get their own label just above the track top.
        if (startDragging) {
            drawLabel(canvas, xToProgress(startX), startX, position - gap);
        }

        if (endDragging) {
            drawLabel(canvas, xToProgress(endX), endX, position - gap);
        }

        // A second playhead label is drawn just above the track top, with negative values shown as
        // 0.
        int currentValue = xToProgress(handleCenter);
        drawLabel(canvas, currentValue > 0 ? currentValue : 0, handleCenter, position - gap);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec and height is fixed by getSize plus padding;
        // onSizeChanged recomputes the scaling with the final width.
        pixelsPerUnit = (getMeasuredWidth() - (handleWidth * 4)) * scale;
        startPixel = progressToPixel(-1, startPos);
        int minWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int minHeight = getSize();
        setMeasuredDimension(minWidth, minHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // w = 1000 and handleWidth 20 give 920 pixels for the whole range, which leaves two handle
        // widths on each side when the range is centred.
        pixelsPerUnit = (w - (handleWidth * 4)) * scale;
        startPixel = progressToPixel(-1, startPos);
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        int waveHeight = this.waveHeight;
        BaseGestureDetector detector = gestureDetector;
        // performClick runs on every ACTION_UP, before the enabled check.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            super.performClick();
        }
        // A disabled view, as after a short tap below, handles nothing and returns false.
        if (isEnabled()) {
            // With a range under 5 units there is no hit testing, and events only reach the
            // detector.
            if (maxValue < 5) {
                detector.handleTouchEvent(event);
            } else {
                int bottomPadding = this.bottomPadding;
                int trackBottom = getMeasuredHeight() - bottomPadding;
                // Resting pixel positions, without drag offset, used for hit testing.
                float startX = progressToPixel(-1, startProgress);
                float endX = progressToPixel(-1, endProgress);
                float leftBound = progressToPixel(-1, 0);
                float rightBound = progressToPixel(-1, maxValue);
                float curPixel = progressToPixel(-1, progress);
                int slop = touchSlop;
                // The playhead hit area reaches half the playhead bitmap width plus touchSlop to
                // each side.
                int centerHitRadius = centerHandleBitmap.getWidth() / 2 + slop;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                    // Snapshot the scroll position and clear any leftover offset, so the new
                    // gesture starts from the stored values.
                    oldStartPos = startPos;
                    dragOffset = 0.0f;
                    float x = event.getX();
                    float y = event.getY();
                    float handleW = handleWidth;
                    float slopF = slop;
                    int topPadding = this.topPadding;
                    // Start handle hit box: from one handle width plus slop left of the line to
                    // slop right of it, in the band from the middle of the waveform down to the
                    // track bottom.
                    if (startX - handleW - slopF <= x && x <= startX + slopF && (y > waveHeight / 2.0F + topPadding && y < trackBottom)) {
                        DormeTixListener listener = cutterListener;
                        if (listener != null) {
                            // A non-null listener is cast to GarsaTecActivity to mark the start
                            // box active, so it must be that activity.
                            GarsaTecActivity activity = (GarsaTecActivity) listener;
                            ((GarsaTecBinding) activity.getBinding()).layoutStart.setBackgroundResource(2131232434);
                            ((GarsaTecBinding) activity.getBinding()).tvStart.setTextColor(ContextCompat.getColor(activity, 2131101050));
                        }

                        startDragging = true;
                        dragState = 3;
                        // The start may travel from progress 0 up to ten units before endProgress.
                        minDragOffset = progressToPixel(-1, 0) - startX;
                        maxDragOffset = progressToPixel(-1, endProgress - 10) - startX;
                    } else if (endX - slopF <= x && x <= handleW + endX + slopF && y > waveHeight / 2.0F + topPadding && y < trackBottom) {
                        DormeTixListener listener = cutterListener;
                        if (listener != null) {
                            GarsaTecActivity activity = (GarsaTecActivity) listener;
                            ((GarsaTecBinding) activity.getBinding()).layoutEnd.setBackgroundResource(2131232434);
                            ((GarsaTecBinding) activity.getBinding()).tvEnd.setTextColor(ContextCompat.getColor(activity, 2131101050));
                        }

                        endDragging = true;
                        dragState = 4;
                        // The end may travel from ten units after startProgress up to maxValue.
                        minDragOffset = progressToPixel(-1, startProgress + 10) - endX;
                        maxDragOffset = progressToPixel(-1, maxValue) - endX;
                    } else {
                        float radius = centerHitRadius;
                        // Playhead grab: within the hit radius of its pixel and above
                        // bottomPadding + waveHeight.
                        if (curPixel - radius <= x && x <= radius + curPixel && y < (float) bottomPadding + waveHeight) {
                            savedProgress = progress;
                            dragState = 2;
                            minDragOffset = progressToPixel(-1, 0) - curPixel;
                            maxDragOffset = progressToPixel(-1, maxValue) - curPixel;
                        } else if (!(leftBound > x) && !(rightBound < x)) {
                            // Inside the track
                            dragState = 0;
                        } else {
                            // A touch outside the drawn range is state 1; on release it only
                            // recomputes startPixel.
                            dragState = 1;
                        }
                    }

                    // Each branch above sets a state, so every ancestor is told to stop
                    // intercepting for the rest of the gesture.
                    if (dragState != -1) {
                        requestParentNoIntercept(getParent(), true);
                    }

                    detector.handleTouchEvent(event);
                    invalidate();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release, both boxes on the listener's screen return to their idle
                    // background and text colour first.
                    DormeTixListener listener = cutterListener;
                    if (listener != null) {
                        GarsaTecActivity activity = (GarsaTecActivity) listener;
                        ((GarsaTecBinding) activity.getBinding()).layoutEnd.setBackgroundResource(2131232433);
                        ((GarsaTecBinding) activity.getBinding()).layoutStart.setBackgroundResource(2131232433);
                        ((GarsaTecBinding) activity.getBinding()).tvStart.setTextColor(ContextCompat.getColor(activity, 2131099778));
                        ((GarsaTecBinding) activity.getBinding()).tvEnd.setTextColor(ContextCompat.getColor(activity, 2131099778));
                    }

                    startDragging = false;
                    endDragging = false;
                    int state = dragState;
                    if (state == -1) {
                        dragOffset = 0.0f;
                        detector.handleTouchEvent(event);
                    } else {
                        if (state == 0) {
                            startPixel = progressToPixel(-1, startPos);
                            // A short tap animates the playhead to the tapped position
                            if (System.currentTimeMillis() - touchDownTime < 150L) {
                                float x = event.getX();
                                // target is the tapped progress; in the getStartPixel layout a tap
                                // at x = 700 gives 430, and playback seeks to 43000.
                                int target = xToProgress(x);
                                DormeTixListener tapListener = cutterListener;
                                if (tapListener != null) {
                                    ((GarsaTecActivity) tapListener).seekTo(target * 100);
                                }

                                setEnabled(false);
                                dragOffset = 0.0f;
                                // Animates a float over 250 ms from 0 to the pixel distance
                                // between the tap and the resting playhead;
                                // SeekBarAnimatorEndListener receives target.
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, x - progressToPixel(-1, progress));
                                animator.setDuration(250L);
                                animator.addUpdateListener(new k(this, 1));
                                animator.addListener(new SeekBarAnimatorEndListener(this, target));
                                animator.start();
                            }
                        } else if (state != 1) {
                            // releaseX is the held item's pixel including dragOffset, and
                            // converting it back gives the new progress. Start 100 with a 46 px
                            // offset gives pixel 239 and progress 130 in the getStartPixel layout.
                            int releaseX;
                            if (state != 3) {
                                if (state != 4) {
                                    releaseX = progressToPixel(2, savedProgress);
                                } else {
                                    releaseX = progressToPixel(0, endProgress);
                                }
                            } else {
                                releaseX = progressToPixel(1, startProgress);
                            }

                            DebugHelper.log(new Object[]{dragState});
                            int newProgress = xToProgress(releaseX);
                            xToProgress(progressToPixel(-1, newProgress));
                            dragOffset = 0.0f;
                            int releasedState = dragState;
                            if (releasedState != 3) {
                                if (releasedState != 4) {
                                    progress = newProgress;
                                    DormeTixListener progressListener = cutterListener;
                                    if (progressListener != null) {
                                        ((GarsaTecActivity) progressListener).seekTo(newProgress * 100);
                                    }
                                } else {
                                    endProgress = newProgress;
                                    DormeTixListener endListener = cutterListener;
                                    if (endListener != null) {
                                        GarsaTecActivity activity = (GarsaTecActivity) endListener;
                                        // After an end drag, playback seeks 3000 below newProgress
                                        // * 100 (30 units before the new end), time labels are
                                        // updated and togglePlayback(false) is called.
                                        int cutterSeek = newProgress * 100 - 3000;
                                        activity.updateTimeLabels();
                                        activity.onSeed(cutterSeek);
                                        activity.getPlayer().seekTo(cutterSeek);
                                        activity.togglePlayback(false);
                                    }
                                }
                            } else {
                                DebugHelper.log();
                                startProgress = newProgress;
                                DormeTixListener startListener = cutterListener;
                                if (startListener != null) {
                                    // After a start drag, playback seeks to the new start itself.
                                    int cutterSeek = newProgress * 100;
                                    GarsaTecActivity activity = (GarsaTecActivity) startListener;
                                    activity.updateTimeLabels();
                                    activity.onSeed(cutterSeek);
                                    activity.getPlayer().seekTo(cutterSeek);
                                    activity.togglePlayback(false);
                                }
                            }

                            // Releases of handles or the playhead end with the view enabled, so
                            // dragState is reset below.
                            setEnabled(true);
                        } else {
                            // Outside-track touches store nothing and only refresh the cached
                            // start pixel.
                            startPixel = progressToPixel(-1, startPos);
                        }

                        // -1 means nothing is dragged; the next ACTION_DOWN sets it again. While a
                        // tap animation runs the view is disabled and state 0 is kept.
                        if (isEnabled()) {
                            dragState = -1;
                        }
                        // Gives touch interception back to every ancestor now that the gesture is
                        // over.
                        requestParentNoIntercept(getParent(), false);
                        detector.handleTouchEvent(event);
                        invalidate();
                    }
                } else {
                    // Moves and other actions go only to the detector, and invalidate redraws with
                    // the current dragOffset.
                    detector.handleTouchEvent(event);
                    invalidate();
                }
            }
            // Every event that reaches an enabled view is consumed.
            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean performClick() {
        // Runs the default click handling but reports false to the caller.
        super.performClick();
        return false;
    }

    /**
     * onTouchEvent casts any non-null listener to GarsaTecActivity, so only that activity works
     * here.
     */
    public void setCutterListener(DormeTixListener listener) {
        cutterListener = listener;
    }

    public void setDuration(int duration) {
        DebugHelper.log(new Object[0]);
        // Durations below 1000 are ignored. Otherwise one unit is duration / 100: 60000 gives
        // maxValue and endProgress 600 and startPos 300, which centres the range.
        if (duration >= 1000) {
            endProgress = duration / 100;
            maxValue = endProgress;
            startPos = duration / 200;
            int halfPos = startPos;
            oldStartPos = halfPos;
            startPixel = (float) progressToPixel(-1, halfPos);
            // Moves startProgress only if it is at or past the new end.
            clampRange();
            invalidate();
        }
    }

    /**
     * Takes progress units directly, unlike setProgress; clampRange runs only when the value
     * changed, but the view redraws either way.
     */
    public void setEndProgress(int progress) {
        if (progress != endProgress) {
            endProgress = progress;
            clampRange();
        }

        invalidate();
    }

    public void setProgress(int progress) {
        // Takes the caller's time value divided by 100, so 12345 becomes 123. An unchanged value
        // returns without a redraw; any other is clamped to 0..maxValue.
        int newProgress = progress / 100;
        if (this.progress == newProgress) {
            return;
        }
        com.mbridge.msdk.foundation.d.a.b_2.A(progress, "setProgress: ", "tags");
        this.progress = newProgress;
        if (newProgress < 0) {
            this.progress = 0;
        }

        if (this.progress >= maxValue) {
            this.progress = maxValue;
        }

        invalidate();
    }

    public void setSoundFile(AudioFile soundFile) {
        // Builds soundValues in steps: smooth the gains, scale them into 0..255, cut outlier
        // levels, normalise to 0..1 and square, stretch short files, then smooth again.
        int numFrames = soundFile.getNumFrames();
        int[] frameGains = soundFile.getFrameGains();
        double[] smoothedGains = new double[numFrames];
        if (numFrames < 3) {
            // Fewer than 3 frames gives three zero heights, so only zero-length bars are drawn.
            soundValues = new double[3];
        } else {
            // Three-point moving average; each end averages only two frames.
            smoothedGains[0] = (double) frameGains[0] / 2.0D + (double) frameGains[1] / 2.0D;

            for (int i = 1; i < numFrames - 1; ++i) {
                smoothedGains[i] = (double) frameGains[i - 1] / 3.0D + (double) frameGains[i] / 3.0D + (double) frameGains[i + 1] / 3.0D;
            }

            smoothedGains[numFrames - 1] = (double) frameGains[numFrames - 2] / 2.0D + (double) frameGains[numFrames - 1] / 2.0D;

            // maxGain starts at 1 and scaleFactor is at most 1, so gains are only ever scaled
            // down, and only when the peak exceeds 255.
            double maxGain = 1.0D;
            for (int i = 0; i < numFrames; ++i) {
                double gain = smoothedGains[i];
                if (gain > maxGain) {
                    maxGain = gain;
                }
            }

            double scaleFactor;
            if (maxGain > 255.0D) {
                scaleFactor = 255 / maxGain;
            } else {
                scaleFactor = 1.0D;
            }

            // Histogram of the scaled gains
            int[] histogram = new int[256];
            double highestGain = 0.0D;
            for (int i = 0; i < numFrames; ++i) {
                // Each frame falls into a bin from 0 to 255, and highestGain ends up as the top
                // bin in use.
                int scaledGain = (int) (smoothedGains[i] * scaleFactor);
                if (scaledGain < 0) {
                    scaledGain = 0;
                }

                if (scaledGain > 255) {
                    scaledGain = 255;
                }

                if ((double) scaledGain > highestGain) {
                    highestGain = (double) scaledGain;
                }

                ++histogram[scaledGain];
            }

            // Skip the quietest 1/20 and the loudest 1/45 of the frames
            double lowestGain = 0.0D;
            // With 1000 frames, lowestGain stops once the bins it passed hold 50 frames;
            // highestGain below stops once 22 have been passed or it reaches 2.
            for (int sum = 0; lowestGain < 255.0D && sum < numFrames / 20; sum += histogram[(int) lowestGain], lowestGain += 1.0D) {
            }

            for (int sum = 0; highestGain > 2.0D && sum < numFrames / 45; sum += histogram[(int) highestGain], highestGain += -1.0D) {
            }

            double[] heights = new double[numFrames];
            double range = highestGain - lowestGain;
            for (int i = 0; i < numFrames; ++i) {
                // Gains map linearly between the two cut levels and are clamped to 0..1, then
                // squared, which lowers quiet bars more than loud ones: 0.5 becomes 0.25.
                double value = (smoothedGains[i] * scaleFactor - lowestGain) / range;
                if (value < 0.0D) {
                    value = 0.0D;
                }

                if (value > 1.0D) {
                    value = 1.0D;
                }

                heights[i] = value * value;
            }

            // Stretch short files so the waveform stays dense enough
            if (numFrames < 200) {
                // Under 200 frames each frame becomes four values ramping from the previous
                // height: heights 0.2 then 0.6 give 0.05, 0.1, 0.15, 0.2, 0.3, 0.4, 0.5, 0.6.
                double[] stretched = new double[numFrames * 4];
                stretched[0] = heights[0] * 0.25D;
                stretched[1] = heights[0] * 0.5D;
                stretched[2] = 0.75D * heights[0];
                stretched[3] = heights[0];
                for (int i = 1; i < numFrames; ++i) {
                    int index = i * 4;
                    int previous = i - 1;
                    stretched[index] = (heights[previous] * 3.0D + heights[i]) * 0.25D;
                    stretched[index + 1] = (heights[previous] + heights[i]) * 0.5D;
                    stretched[index + 2] = (heights[i] * 3.0D + heights[previous]) * 0.25D;
                    stretched[index + 3] = heights[i];
                }
                heights = stretched;
            } else if (numFrames < 400) {
                double[] stretched = new double[numFrames * 2];
                stretched[0] = heights[0] * 0.5D;
                stretched[1] = heights[0];
                for (int i = 1; i < numFrames; ++i) {
                    int index = i * 2;
                    stretched[index] = (heights[i - 1] + heights[i]) * 0.5D;
                    stretched[index + 1] = heights[i];
                }
                heights = stretched;
            }

            int length = heights.length;
            // This pass runs in place, so each value averages its already smoothed left neighbour
            // with its own and its right neighbour's unsmoothed values.
            heights[0] = heights[0] / 2.0D + heights[1] / 2.0D;

            for (int i = 1; i < length - 1; ++i) {
                heights[i] = heights[i - 1] / 3.0D + heights[i] / 3.0D + heights[i + 1] / 3.0D;
            }

            heights[length - 1] = heights[length - 2] / 2.0D + heights[length - 1] / 2.0D;
            soundValues = heights;
        }

        // A non-null soundFile is what makes onDraw paint the waveform.
        this.soundFile = soundFile;
        invalidate();
    }

    public void setStartProgress(int progress) {
        // clampRange runs only on a change and may move the start to ten units before the end.
        if (progress != startProgress) {
            startProgress = progress;
            clampRange();
        }

        invalidate();
    }

    public final void setValueLabelTextColor(int color) {
        labelColor = color;
        invalidate();
    }

    public final void setValueLabelTextSize(float value) {
        // Rejects zero, negative and NaN sizes, since !(value > 0) is true for NaN.
        if (!(value > 0.0F)) {
            throw new IllegalArgumentException("Value label text size must be a positive number.");
        }
        labelTextSize = value;
        invalidate();
    }

    public static void requestParentNoIntercept(ViewParent view, boolean enable) {
        // Walks up through every ancestor until getParent returns null, setting the same flag on
        // each.
        if (view != null) {
            view.requestDisallowInterceptTouchEvent(enable);
            requestParentNoIntercept(view.getParent(), enable);
        }
    }

}
