/*
 * Two draggable thumb bitmaps on this layout mark the start and end of an audio trim range, and
 * their pixel positions are mapped onto 0..maxProgress. onLayout scales both bitmaps to the view
 * height once and parks the end thumb at the right edge. A touch down picks a thumb by hit test,
 * and each move clamps it and pushes the new offset, duration text, time label and wave view range
 * into the TrimAudioFragment behind the listener. Release seeks its player to startProgress and
 * plays. setStartPosition and setEndPosition run the mapping backwards, so maxProgress must be set
 * and the view measured first.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.audiowave;

import app.audiowave.AudioTrimListener;

import app.repository.AudioRepositoryHolder;

import app.trim.TrimAudioFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.F_2;

import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel;

import app.ui.binding.TrimAudioBinding;

import java.util.Arrays;

import app.math.MathUtils;

import app.util.TimeFormatter;

public final class BackgroundAudioView extends LinearLayout {
    /**
     * Set on ACTION_DOWN by hit testing; when both flags are true, a move drags only the start
     * thumb.
     */
    public boolean draggingEnd;
    public boolean draggingStart;
    public Bitmap endThumbBitmap;
    public final RectF endThumbRect;
    /**
     * Left x of the end thumb, which is also the left edge of endSelectedRect.
     */
    public float endThumbX;
    /**
     * Dimmed area from the end thumb's left edge to the view's right edge.
     */
    public final RectF endSelectedRect;
    public final float cornerRadius;
    public final float topMargin;
    public final Paint linePaint;
    public AudioTrimListener listener;
    /**
     * Value a thumb at its far end maps to; startOffset and endOffset are computed on the scale
     * 0..maxProgress.
     */
    public int maxProgress;
    public final Paint dimPaint;
    /**
     * Last start value computed by updateStartTime, used on release as the player seek position.
     */
    public int startProgress;
    public Bitmap startThumbBitmap;
    /**
     * Dimmed area from x 0 to the right edge of the start thumb.
     */
    public final RectF selectedRect;
    /**
     * Left x of the start thumb, kept between 0 and endThumbX minus the start thumb width.
     */
    public float startThumbX;

    /**
     * Extra horizontal slack on each side of a thumb when ACTION_DOWN decides whether that thumb
     * was touched.
     */
    public final float touchTolerance;
    /**
     * Guards the one-time bitmap rescale in onLayout.
     */
    public boolean initialized;

    public BackgroundAudioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The unscaled bitmaps give the thumbs a width before the first layout; onLayout replaces
        // both with copies scaled to the view height.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 2131232751);
        this.startThumbBitmap = decodeResource;
        Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), 2131232739);
        this.endThumbBitmap = decodeResource2;

        this.touchTolerance = F_2.m(12, context);
        this.selectedRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.endSelectedRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        float m = F_2.m(0, context);
        this.topMargin = m;
        new Path();
        this.endThumbRect = new RectF(this.startThumbBitmap.getWidth(), m, 0.0f, this.startThumbBitmap.getHeight() + m);
        float strokeWidth = F_2.m(4, context);
        this.cornerRadius = F_2.m(14, context);
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(2131099780));
        paint.setAntiAlias(true);
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#28FFFFFF"));
        this.dimPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStrokeWidth(strokeWidth);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint3.setFlags(1);

        paint3.setColor(Color.parseColor("#FFFFFF"));
        this.linePaint = paint3;
    }

    /**
     * Clamps x to 0..endThumbX minus the start thumb width, so the thumbs never overlap. Example:
     * with endThumbX 500, width 40 and x 480, the right edge would be 520, which exceeds 500, so x
     * becomes 460.
     */
    private final void setStartThumbLeft(float x) {
        float f = startThumbBitmap.getWidth() + x;
        if (x <= 0.0f) {
            x = 0.0f;
        } else if (!(f <= endThumbX)) {
            // keep the start thumb left of the end thumb
            x = endThumbX - startThumbBitmap.getWidth();
        }
        startThumbX = x;
        selectedRect.right = startThumbX + startThumbBitmap.getWidth();
    }

    /**
     * Positions the end thumb, clamped between the start thumb's right edge and measuredWidth
     * minus the end thumb width. The right-edge test runs first, so it wins when both limits
     * apply. Example: with width 600 and an end thumb of 40, x 580 becomes 560.
     */
    private final void setStartThumbRight(float x) {
        float startThumbRight = startThumbX + startThumbBitmap.getWidth();
        if (endThumbBitmap.getWidth() + x >= getMeasuredWidth()) {
            x = getMeasuredWidth() - endThumbBitmap.getWidth();
        } else if (!(x >= startThumbRight)) {
            x = startThumbRight;
        }
        endThumbX = x;
        endSelectedRect.left = endThumbX;
    }

    public final void updateEndTime(boolean fromUser) {
        int totalProgress = getTotalProgress();
        float f = endThumbX;
        float width = endThumbBitmap.getWidth();
        int i = maxProgress;
        // Subtracting the end thumb width makes an end thumb touching a start thumb at 0 map to 0.
        // Example: width 600 and two 40-pixel thumbs give a total of 520, and endThumbX 560 gives
        // (560 − 40) / 520 × maxProgress = maxProgress.
        float f2 = ((f - width) / totalProgress) * i;

        int endProgress = MathUtils.roundToInt(f2);
        AudioTrimListener audioTrimListener = listener;
        if (audioTrimListener != null) {
            // The listener must be an AudioRepositoryHolder whose target is a TrimAudioFragment,
            // or these casts throw ClassCastException.
            AudioRepositoryHolder audioTrimmerKtx = (AudioRepositoryHolder) audioTrimListener;
            TrimAudioFragment fragment = (TrimAudioFragment) audioTrimmerKtx.target;
            // Only user drags pause playback; programmatic positioning through setEndPosition
            // leaves the player running.
            if (fromUser) fragment.getViewModel().player.pause();
            fragment.getViewModel().endOffset = endProgress;
            TextView textView = ((TrimAudioBinding) fragment.getBinding()).durationText;
            // Example: a span of 125000 gives 125 s, so 5 s and 2 min with no hours, formatted
            // "02:05"; hours wrap at 24.
            int duration = (int) (fragment.getViewModel().endOffset - fragment.getViewModel().startOffset);
            int i2 = duration / 1000;
            int i3 = i2 % 60;
            int i4 = (duration / 60000) % 60;
            int i5 = (duration / 3600000) % 24;
            String format = i5 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i5), Integer.valueOf(i4), Integer.valueOf(i3)}, 3))
                    : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i3)}, 2));

            textView.setText(fragment.getString(2131952614, format));
            ((TrimAudioBinding) fragment.getBinding()).endTimeText.setText(TimeFormatter.formatTime(endProgress));
            AudioWaveView audioWaveView = ((TrimAudioBinding) fragment.getBinding()).waveView;
            float f5 = fragment.getViewModel().startOffset;
            float f6 = fragment.getViewModel().endOffset;
            // The wave view gets both offsets so its highlighted range matches the thumbs.
            audioWaveView.startTime = f5;
            audioWaveView.endTime = f6;
            audioWaveView.invalidate();
        }
    }

    /**
     * Scales the resource to the given height, using the height ratio minus 0.4 as the width
     * factor, so the result is narrower than a proportional scale. Example: a 60×100 source at
     * height 200 has ratio 2 and becomes 96×200 rather than 120×200.
     */
    public final Bitmap loadScaledBitmap(int resId, int height) {
        Bitmap decodeResource =
            BitmapFactory.decodeResource(getContext().getResources(), resId);
        float heightRatio = (float) height / decodeResource.getHeight();

        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource,
            (int) (((double) decodeResource.getWidth()) * (heightRatio - 0.4)), height, false);
        return createScaledBitmap;
    }

    public final void updateStartTime(boolean fromUser) {
        int totalProgress = getTotalProgress();
        float f = startThumbX;
        int i = maxProgress;
        // Example: totalProgress 520, maxProgress 10000 and startThumbX 260 give 5000; a start
        // thumb at 0 maps to 0.
        this.startProgress = MathUtils.roundToInt(f / totalProgress * i);
        int i2 = this.startProgress;
        AudioTrimListener audioTrimListener = this.listener;
        if (audioTrimListener != null) {
            AudioRepositoryHolder audioTrimmerKtx = (AudioRepositoryHolder) audioTrimListener;
            TrimAudioFragment fragment = (TrimAudioFragment) audioTrimmerKtx.target;
            if (fromUser) fragment.getViewModel().player.pause();
            // The new start is written before the duration is recomputed as endOffset minus
            // startOffset.
            fragment.getViewModel().startOffset = i2;
            TextView textView = ((TrimAudioBinding) fragment.getBinding()).durationText;
            int duration = (int) (fragment.getViewModel().endOffset - fragment.getViewModel().startOffset);
            int i3 = duration / 1000;
            int i4 = i3 % 60;
            int i5 = (duration / 60000) % 60;
            int i6 = (duration / 3600000) % 24;
            String format = i6 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i6), Integer.valueOf(i5), Integer.valueOf(i4)}, 3))
                    : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i5), Integer.valueOf(i4)}, 2));

            textView.setText(fragment.getString(2131952614, format));
            ((TrimAudioBinding) fragment.getBinding()).startTimeText.setText(TimeFormatter.formatTime(i2));
            AudioWaveView audioWaveView = ((TrimAudioBinding) fragment.getBinding()).waveView;
            float f5 = fragment.getViewModel().startOffset;
            float f6 = fragment.getViewModel().endOffset;
            audioWaveView.startTime = f5;
            audioWaveView.endTime = f6;
            audioWaveView.invalidate();
        }
    }

    /**
     * Inverse of updateEndTime: x / maxProgress × totalProgress plus the end thumb width. Example:
     * maxProgress 10000, totalProgress 520 and x 5000 give 300. The following updateEndTime stores
     * the clamped, rounded value, not x itself.
     */
    public final void setEndPosition(float x) {
        int totalProgress = getTotalProgress();
        int i = maxProgress;
        setStartThumbRight(x / i * totalProgress + endThumbBitmap.getWidth());
        updateEndTime(false);
        invalidate();
    }

    /**
     * Inverse of updateStartTime; setStartThumbLeft clamps the pixel before the start offset is
     * recomputed from it.
     */
    public final void setStartPosition(float x) {
        int totalProgress = getTotalProgress();

        int i = maxProgress;
        setStartThumbLeft(x / i * totalProgress);
        updateStartTime(false);
        invalidate();
    }

    public final AudioTrimListener getListener() {
        return this.listener;
    }

    /**
     * Pixel track length excluding both thumb widths; before measurement it is zero or negative.
     */
    public final int getTotalProgress() {
        return (getMeasuredWidth() - endThumbBitmap.getWidth()) - startThumbBitmap.getWidth();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Areas outside the selection are covered with the translucent dim paint.
        canvas.drawRoundRect(selectedRect, cornerRadius, cornerRadius, dimPaint);
        canvas.drawRoundRect(endSelectedRect, cornerRadius, cornerRadius, dimPaint);

        canvas.drawBitmap(startThumbBitmap, startThumbX, topMargin, null);
        canvas.drawBitmap(endThumbBitmap, endThumbX, topMargin, null);

        // Lines along the top and bottom edges span the gap between the thumbs, framing the
        // selected range.
        canvas.drawLine(startThumbX + startThumbBitmap.getWidth(),0, endThumbX, 0, linePaint);
        canvas.drawLine(startThumbX + startThumbBitmap.getWidth(),getMeasuredHeight(), endThumbX, getMeasuredHeight(), linePaint);

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Scaling only once keeps later layout passes from rescaling bitmaps that are already
        // scaled.
        if (!initialized) {
            initialized = true;

            int measuredHeight = getMeasuredHeight();
            startThumbBitmap = loadScaledBitmap(2131232751, measuredHeight);

            int measuredHeight2 = getMeasuredHeight();
            endThumbBitmap = loadScaledBitmap(2131232739, measuredHeight2);
        }
        endThumbRect.right = getMeasuredWidth() - endThumbBitmap.getWidth();

        // Every layout pass moves the end thumb back to the right edge, while the start thumb
        // keeps its position.
        setStartThumbRight(getMeasuredWidth() - endThumbBitmap.getWidth());
        RectF rectF = selectedRect;
        rectF.left = 0.0f;
        rectF.top = topMargin;
        rectF.bottom = startThumbBitmap.getHeight() + topMargin;
        rectF.right = startThumbX + startThumbBitmap.getWidth();
        RectF rectF2 = endSelectedRect;
        rectF2.right = getMeasuredWidth();
        rectF2.top = topMargin;
        rectF2.bottom = topMargin + endThumbBitmap.getHeight();
        rectF2.left = endThumbX;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action returns
        // false.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (true == draggingStart) {
                        setStartThumbLeft(x);
                        updateStartTime(true);
                        invalidate();
                    } else if (true == draggingEnd) {
                        setStartThumbRight(x);
                        updateEndTime(true);
                        invalidate();

                    }
                } else {
                    return false;
                }
            } else {
                // Any release, whichever thumb was dragged, seeks the player to the start value
                // and resumes playback.
                AudioTrimListener audioTrimListener = this.listener;
                if (audioTrimListener != null) {
                    AudioRepositoryHolder audioTrimmerKtx = (AudioRepositoryHolder) audioTrimListener;
                    TrimAudioFragment fragment = (TrimAudioFragment) audioTrimmerKtx.target;
                    TrimAudioViewModel viewModel = fragment.getViewModel();
                    int i = startProgress;
                    viewModel.player.seekTo(i);
                    fragment.getViewModel().player.play();
                }
            }
        } else {
            float f = startThumbX;
            float f2 = touchTolerance;
            // The hit area is the thumb bitmap widened by touchTolerance on both sides, limited
            // vertically to the bitmap height below topMargin.
            boolean z = x > f - f2 && x < f + startThumbBitmap.getWidth() + f2 && y >= topMargin && y <= topMargin + startThumbBitmap.getHeight();

            draggingStart = z;
            float f5 = endThumbX;
            float f6 = touchTolerance;
            boolean z2 = true;

            if (!(x > f5 - f6 && x < f5 + endThumbBitmap.getWidth() + f6 && y >= topMargin && y <= topMargin + endThumbBitmap.getHeight())) {
                z2 = false;
            }


            this.draggingEnd = z2;


        }

        // Returning true keeps move and up events arriving after a down, even when no thumb was
        // hit.
        return true;
    }

    public final void setChangeListener(AudioTrimListener changeListener) {
        this.listener = changeListener;
    }

    public final void setListener(AudioTrimListener audioTrimListener) {
        this.listener = audioTrimListener;
    }
}
