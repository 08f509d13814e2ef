/*
 * Custom view that draws one rounded bar whose width follows an export percentage.
 * setExportProcess caps the value, turns it into a right edge proportional to the measured width,
 * and asks for a redraw. onDraw then paints progressRect with the fixed corner radius and paint.
 */
package com.norderel.addmusictovideo.customview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.work.F_2;

import app.pool.ObjectPools;

import app.debug.DebugHelper;

public final class SeekbarProcess extends View {
    public final float cornerRadius;
    public float exportProcess;
    public final Paint paint;
    public final RectF progressRect;

    public SeekbarProcess(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        float dpToPx = F_2.m(8, context);
        this.cornerRadius = F_2.m(7, context);
        // The rect starts with zero width because exportProcess is still 0 here. Its height is
        // fixed now, and later calls only move right.
        this.progressRect = new RectF(0.0f, 0.0f, this.exportProcess, dpToPx);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#D97200CA"));
        this.paint = paint;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRoundRect(this.progressRect, this.cornerRadius, this.cornerRadius, this.paint);
        DebugHelper debugHelper = ObjectPools.pool;
        Object[] objArr = new Object[0];
        debugHelper.getClass();
        DebugHelper.log(objArr);
    }

    public final void setExportProcess(float f) {
        // A value of 100 or more becomes 100, and so does NaN, because the comparison is false for
        // it. Values below 100, negatives included, are kept as given.
        if (!(f < 100.0f)) {
            f = 100.0f;
        }
        this.exportProcess = f;
        // Example: 40 on a view measured 500 px wide gives right = 40 / 100 × 500 = 200. Before
        // the view is measured the width is 0, so right stays 0 until a later call.
        this.progressRect.right = this.exportProcess / 100.0f * getMeasuredWidth();
        invalidate();
    }
}
