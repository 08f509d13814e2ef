/*
 * Sticker that wraps a Drawable and draws a fixed-size handle circle, forwarding touch events to
 * an optional TouchListener; the one-argument draw is unsupported, so callers draw it through
 * draw(Canvas, Paint).
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;

import app.floating.FloatingItem;

public final class DrawableSticker extends FloatingItem implements TouchListener{

    public final Drawable drawable;
    public final int layer;
    public final String label;
    public final Rect bounds;
    public final float radius;
    public TouchListener listener;
    public float centerX, centerY;

    public DrawableSticker(Drawable drawable, int layer, String label) {
        this.drawable = drawable;
        // Bounds span the drawable's intrinsic size at the origin; placement on screen comes only
        // from the inherited matrix.
        this.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.radius = 30;
        this.layer = layer;
        this.label = label;
    }

    @Override
    public void draw(Canvas canvas) {
        // Unsupported for this sticker; always throws.
        throw null;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void onTouchDown(TextListToVideoView textListToVideoView, MotionEvent event) {
        // A null listener means touch events are silently dropped; each of the three callbacks
        // follows this rule.
        if(listener != null) listener.onTouchDown(textListToVideoView, event);
    }

    @Override
    public void onTouchMove(TextListToVideoView textListToVideoView, MotionEvent event) {
        if(listener != null) listener.onTouchMove(textListToVideoView, event);
    }

    @Override
    public void onTouchUp(TextListToVideoView textListToVideoView, MotionEvent event) {
        if(listener != null) listener.onTouchUp(textListToVideoView, event);
    }

    public void draw(Canvas canvas, Paint paint) {
        // The circle uses centerX and centerY in canvas coordinates, outside the matrix, so its
        // 30-pixel radius does not scale or rotate with the sticker.
        canvas.drawCircle(centerX, centerY, radius, paint);

        // save and restore keep the matrix from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
