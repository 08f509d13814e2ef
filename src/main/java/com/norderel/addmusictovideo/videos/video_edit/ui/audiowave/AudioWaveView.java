package com.norderel.addmusictovideo.videos.video_edit.ui.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A waveform of bars (values 0..54, as MediaUtils.randomWaveform gives them) with the played part
 * lit. Dragging on it moves the progress (0..100) and tells the listener.
 */
public class AudioWaveView extends View {
    /** Gets the progress, 0..100, the user dragged to. */
    public interface OnProgressListener {
        void onProgressChanged(float progress);
    }

    private int[] waveData = new int[0];
    private float progress;
    private OnProgressListener listener;
    /** How far the bars have grown in (0..1), set frame by frame by AudioWaveAnimatorListener. */
    public float transitionFraction = 1f;
    /** The trim screen's selected range in milliseconds (set with each handle move). */
    public float startTime;
    public float endTime;
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playedPaint.setColor(Color.parseColor("#FF7C4DFF"));
        restPaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    public void setWaveData(int[] data) {
        this.waveData = data != null ? data : new int[0];
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = waveData.length;
        if (count == 0) {
            return;
        }
        float barWidth = getWidth() / (float) count;
        float centerY = getHeight() / 2f;
        float playedX = getWidth() * progress / 100f;
        for (int i = 0; i < count; i++) {
            float half = getHeight() / 2f * Math.min(waveData[i], 55) / 55f * transitionFraction;
            float left = i * barWidth;
            canvas.drawRect(left + barWidth * 0.2f, centerY - half, left + barWidth * 0.8f, centerY + half, left < playedX ? playedPaint : restPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (getWidth() > 0) {
                setProgress(event.getX() * 100f / getWidth());
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
