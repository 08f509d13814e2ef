/*
 * Draws an audio waveform between four pixel borders, plus a one-pixel cursor the user can drag
 * across it. setSoundFile turns the file's per-frame gains into normalized bar heights in
 * soundValues, onLayout derives the selection and cursor rectangles from the borders, and onDraw
 * samples soundValues once per pixel column. The border setters only store values, so they must be
 * called before the next layout pass for the rectangles to follow. The touch handler moves the
 * cursor only after setAudio has supplied an audio.
 */
package com.norderel.addmusictovideo.feature.engine.seekbar;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.work.F_2;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Audio;

import app.audio.decoder.AudioFile;

import listener.WaveSeekbarListener;

import app.media3.MediaUtils;

import na.a_2;

public final class WaveSeekBar extends AppCompatSeekBar {
  public final int maxBarHeight;
  public final int waveColor;
  public final Paint rangePaint;
  public final Paint cursorPaint;
  public final Paint wavePaint;
  public final RectF selectionRect;
  public final RectF cursorRect;
  public final int minWidth;
  public final int minHeight;
  public AudioFile soundFile;
  public double[] soundValues;
  public Audio audio;
  public float waveWidth;
  public float startBorder;
  public float endBorder;
  public float topBorder;
  public float botBorder;

  public WaveSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    this.maxBarHeight = F_2.l(32, context);
    this.waveColor = Color.parseColor("#3E96F7");
    // Preferred size that onMeasure uses when the parent leaves the width or height open or only
    // bounds it.
    this.minWidth = MediaUtils.dipToPx(349, context);
    this.minHeight = MediaUtils.dipToPx(168, context);
    Paint textPaint = new Paint();
    this.rangePaint = new Paint();
    this.cursorPaint = new Paint();
    this.selectionRect = new RectF();
    this.cursorRect = new RectF();
    textPaint.setColor(Color.parseColor("#3E96F7"));
    this.rangePaint.setColor(Color.parseColor("#466ED1"));
    textPaint.setTextSize(MediaUtils.dipToPx(12, context));
    this.rangePaint.setStyle(Paint.Style.STROKE);
    this.cursorPaint.setColor(-1);
    this.cursorPaint.setTextSize(MediaUtils.dipToPx(12, context));
    this.cursorPaint.setTextAlign(Paint.Align.CENTER);
    this.wavePaint = new Paint();
    Paint paint = this.wavePaint;
    paint.setAntiAlias(false);
    paint.setColor(ContextCompat.getColor(context, R.color.blue1_100));
  }

  public final float getBotBorder() {
    return this.botBorder;
  }

  public final float getEndBorder() {
    return this.endBorder;
  }

  public final float getStartBorder() {
    return this.startBorder;
  }

  public final float getTopBorder() {
    return this.topBorder;
  }

  public final WaveSeekbarListener getWaveSeekbarListener() {
    return null;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    if (this.soundFile != null) {
      float startBorder = this.startBorder;
      float endBorder = this.endBorder;
      float range = endBorder - startBorder;
      float centerY = this.topBorder - 5 + this.botBorder / 2;

      Paint waveLinePaint = this.wavePaint;
      Intrinsics.checkNotNull(waveLinePaint);
      waveLinePaint.setColor(this.waveColor);
      for (int x = (int) startBorder; x < (int) endBorder; ++x) {
        double[] values = this.soundValues;
        if (values == null) {
          Intrinsics.throwUninitializedPropertyAccessException("soundValues");
          throw null;
        }

        // Maps the column to a proportional index: with a 300 px range and 400 values, column
        // offset 150 reads index 200. The break below ends the loop if rounding at the far end
        // reaches values.length.
        int index = a_2.c0(((float) (x - (int) startBorder) / range) * values.length);
        if (index >= values.length) {
          break;
        }
        double value = values[index];
        // Bars are mirrored around centerY, each reaching value * maxBarHeight / 2 above and below
        // it, so a value of 1 draws a bar maxBarHeight tall.
        float deltaH = (float) (value * this.maxBarHeight / 2);

        float oneCordX = (float) (x);
        canvas.drawLine(oneCordX, centerY - deltaH, oneCordX, centerY + deltaH, waveLinePaint);
      }
    }
    // The selection frame and cursor are drawn even when no sound file has been set yet.
    canvas.drawRect(this.selectionRect, this.rangePaint);
    canvas.drawRect(this.cursorRect, this.cursorPaint);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Cached from the borders at layout time; the touch handler divides the audio duration by it.
    this.waveWidth = this.endBorder - this.startBorder;

    //  selection painter cache
    RectF selection = this.selectionRect;
    // Both rectangles start 10 px below topBorder and end at botBorder; the cursor starts at
    // startBorder and is 1 px wide.
    selection.top = this.topBorder + (float) 10;
    selection.left = this.startBorder;
    selection.right = this.endBorder;
    selection.bottom = this.botBorder;

    //  cursor painter cache
    RectF cursor = this.cursorRect;
    cursor.left = this.startBorder;
    cursor.top = this.topBorder + (float) 10;

    cursor.right = this.startBorder + (float) 1;
    cursor.bottom = this.botBorder;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int mode = MeasureSpec.getMode(widthMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int measureW = this.minWidth;
    // AT_MOST caps the preferred width at the parent's limit, EXACTLY keeps the parent's size, and
    // any other mode uses the preferred width. Height is handled the same way below.
    switch (mode) {
      case MeasureSpec.AT_MOST:
        width = Math.min(measureW, width);
        break;

      case MeasureSpec.EXACTLY:
        break;

      case MeasureSpec.UNSPECIFIED:
      default:
        width = measureW;
    }
    int measureH = this.minHeight;
    switch (heightMode) {
      case MeasureSpec.AT_MOST:
        height = Math.min(measureH, height);
        break;

      case MeasureSpec.EXACTLY:
        break;

      case MeasureSpec.UNSPECIFIED:
      default:
        height = measureH;
    }

    setMeasuredDimension(width, height);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    float x = e.getX();
    float y = e.getY();
    // Down and move events inside the border box move the cursor to the touch x, but only once
    // setAudio has been called. super is never called and true is always returned, so the base
    // seek bar never handles these events.
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (x <= this.endBorder && this.startBorder <= x && y <= this.botBorder && this.topBorder <= y) {
          if (this.audio != null) {
            // Duration per pixel of waveWidth, which the next line scales by the touch offset from
            // startBorder.
            float pxMs = this.audio.getDuration() / this.waveWidth;
            a_2.c0((x - this.startBorder) * pxMs);
            RectF cursor = this.cursorRect;
            cursor.left = x;
            cursor.top = this.topBorder + 10f;
            cursor.right = x + 1f;
            cursor.bottom = this.botBorder;
            invalidate();
          }
        }
        break;
    }

    return true;
  }

  /**
   * Until this is called, touches never move the cursor.
   */
  public final void setAudio(Audio audio) {
    Intrinsics.checkNotNullParameter(audio, "audio");
    this.audio = audio;
    invalidate();
  }

  /**
   * The border setters only store the value; nothing is recomputed or redrawn until the next
   * onLayout and onDraw.
   */
  public final void setBotBorder(float botBorder) {
    this.botBorder = botBorder;
  }

  public final void setEndBorder(float endBorder) {
    this.endBorder = endBorder;
  }

  public final void setSoundFile(AudioFile soundFile) {
    Intrinsics.checkNotNullParameter(soundFile, "soundFile");
    int numFrames = soundFile.getNumFrames();
    int[] frameGains = soundFile.getFrameGains();
    double[] smoothedGains = new double[numFrames];
    // With fewer than 3 frames the neighbour smoothing below cannot run, so the wave becomes three
    // zero values and draws flat.
    if (numFrames < 3) {
      this.soundValues = new double[3];
    } else {
      // Three-tap moving average with two-tap ends: gains 10, 40, 70 become 25, 40, 55.
      smoothedGains[0] = (double) frameGains[0] / (double) 2 + (double) frameGains[1] / (double) 2;

      int i;
      for (i = 1; i < numFrames - 1; ++i) {
        smoothedGains[i] =
            (double) frameGains[i - 1] / (double) 3
                + (double) frameGains[i] / (double) 3
                + (double) frameGains[i + 1] / (double) 3;
      }

      smoothedGains[numFrames - 1] =
          (double) frameGains[numFrames - 2] / (double) 2 + (double) frameGains[numFrames - 1] / (double) 2;
      // Because the search starts at 1, scaleFactor stays 1 unless a smoothed gain exceeds 255, in
      // which case everything is rescaled so the peak maps to 255.
      double maxGain = 1.0D;

      for (i = 0; i < numFrames; ++i) {
        if (smoothedGains[i] > maxGain) {
          maxGain = smoothedGains[i];
        }
      }

      double scaleFactor = 1.0D;
      if (maxGain > 255.0D) {
        scaleFactor = 255.0D / maxGain;
      }

      maxGain = 0.0D;
      // Histogram of the rescaled gains clamped to 0..255; maxGain is reset and rebuilt as the
      // highest clamped gain.
      int[] gainHist = new int[256];

      for (i = 0; i < numFrames; ++i) {
        int gain = (int) (smoothedGains[i] * scaleFactor);
        int clampedGain = gain;
        if (gain < 0) {
          clampedGain = 0;
        }

        gain = clampedGain;
        if (clampedGain > 255) {
          gain = 255;
        }

        double gainValue = gain;
        double newMax = maxGain;
        if (gainValue > maxGain) {
          newMax = gainValue;
        }

        ++gainHist[gain];
        maxGain = newMax;
      }

      double minGain = 0.0D;

      int sum = 0;

      // Walks minGain up through the histogram until at least numFrames / 20 frames lie in the
      // buckets below it. With fewer than 20 frames the threshold is 0, so minGain stays 0.
      while (minGain < 255.0D && sum < numFrames / 20) {
        sum += gainHist[(int) minGain];
        ++minGain;
      }

      sum = 0;

      // Likewise lowers maxGain until at least numFrames / 45 of the loudest frames lie above it,
      // stopping once it reaches 2.
      while (maxGain > 2.0D && sum < numFrames / 45) {
        sum += gainHist[(int) maxGain];
        --maxGain;
      }

      double[] heights = new double[numFrames];
      double range = maxGain - minGain;

      for (i = 0; i < numFrames; ++i) {
        // Normalizes each gain into 0..1 between the trimmed bounds and then squares it, so a
        // frame halfway between minGain and maxGain gets height 0.25.
        double value = (smoothedGains[i] * scaleFactor - minGain) / range;
        double clampedValue = value;
        if (value < 0.0D) {
          clampedValue = 0.0D;
        }

        value = clampedValue;
        if (clampedValue > 1.0D) {
          value = 1.0D;
        }

        heights[i] = value * value;
      }

      double[] values;
      // Short files are upsampled by linear interpolation: under 200 frames each frame becomes 4
      // values, under 400 it becomes 2, and otherwise heights is used as is. For heights 0 then 1,
      // the 4x branch yields 0, 0, 0, 0, 0.25, 0.5, 0.75, 1.
      if (numFrames < 200) {
        values = new double[numFrames * 4];
        values[0] = 0.25D * heights[0];
        values[1] = 0.5D * heights[0];
        values[2] = 0.75D * heights[0];
        values[3] = heights[0];

        for (i = 1; i < numFrames; ++i) {
          values[i * 4] = (3.0D * heights[i - 1] + heights[i]) * 0.25D;
          values[i * 4 + 1] = (heights[i - 1] + heights[i]) * 0.5D;
          values[i * 4 + 2] = (3.0D * heights[i] + heights[i - 1]) * 0.25D;
          values[i * 4 + 3] = heights[i];
        }
      } else if (numFrames < 400) {
        values = new double[numFrames * 2];
        values[0] = 0.5D * heights[0];
        values[1] = heights[0];

        for (i = 1; i < numFrames; ++i) {
          values[i * 2] = (heights[i - 1] + heights[i]) * 0.5D;
          values[i * 2 + 1] = heights[i];
        }
      } else {
        values = heights;
      }

      // smoothed in place, so each value already sees the smoothed previous one
      int length = values.length;
      // Uses the same end handling as the first pass and needs at least two entries, which holds
      // because this branch has at least 3 frames.
      values[0] = values[0] / (double) 2 + values[1] / (double) 2;

      for (i = 1; i < length - 1; ++i) {
        values[i] = values[i - 1] / (double) 3 + values[i] / (double) 3 + values[i + 1] / (double) 3;
      }

      values[length - 1] = values[length - 2] / (double) 2 + values[length - 1] / (double) 2;
      this.soundValues = values;
    }

    // soundFile is stored even on the under-3-frame path, and onDraw checks soundFile, not
    // soundValues, before drawing bars.
    this.soundFile = soundFile;
    invalidate();
  }

  public final void setStartBorder(float startBorder) {
    this.startBorder = startBorder;
  }

  public final void setTopBorder(float topBorder) {
    this.topBorder = topBorder;
  }

  public final void setWaveSeekbarListener(WaveSeekbarListener listener) {
  }
}
