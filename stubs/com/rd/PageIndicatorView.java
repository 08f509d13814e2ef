// Stands in for PageIndicatorView (com.rd, romandanylyk's pageindicatorview; not on Maven Central):
// a row of dots with the selected one filled. Three dots unless a selection beyond them is set.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelection(int position) {
        selection = Math.max(0, position);
        // A selection past the last dot adds dots here, while the library's PageIndicatorView
        // keeps its count and clamps the selection to the last dot.
        count = Math.max(count, selection + 1);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int width = (int) (count * 16 * dp) + getPaddingLeft() + getPaddingRight();
        int height = (int) (16 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float cy = getHeight() / 2f;
        float start = (getWidth() - count * 16 * dp) / 2f + 8 * dp;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + i * 16 * dp, cy, 4 * dp, paint);
        }
    }
}
