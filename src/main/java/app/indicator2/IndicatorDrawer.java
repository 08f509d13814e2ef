/*
 * Draws a single indicator circle on a canvas, using settings read through config.viewConfig. The
 * flag z, together with the draw style, decides whether the radius is scaled. The color depends on
 * whether the selectedPosition field equals the config's spacing value, and FILL style switches
 * the unmatched circle to a stroke paint. Nothing is drawn while the paint field is null.
 */
package app.indicator2;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.animation.DrawStyle;
import app.indicator.draw.IndicatorStyle;
import app.indicator.draw.PaintHolder;
import app.indicator.draw.PaintRef;
import widget.config.ViewConfig;

public final class IndicatorDrawer {
    public PaintHolder config;
    public PaintRef paint;
    public PaintRef paintAlt;
    public PaintHolder paintBase;
    public PaintRef paintAccent;
    public PaintHolder paintFill;
    public IndicatorStyle style;
    public PaintRef paintSelected;
    public PaintRef paintStroke;
    public PaintRef paintTint;
    public int selectedPosition;
    public int centerX;
    public int centerY;

    public final void draw(Canvas canvas, boolean z) {
        // The paint field only gates drawing; the Paint that actually draws always comes from
        // config.
        if (paint != null) {
            int viewPosition = selectedPosition;
            int centerX = this.centerX;
            int centerY = this.centerY;
            PaintHolder config = this.config;
            float radius = ((ViewConfig)config.viewConfig).width;
            int strokeWidth = ((ViewConfig)config.viewConfig).paddingRight;
            float weight = ((ViewConfig)config.viewConfig).weight;
            int fillColor = ((ViewConfig)config.viewConfig).margin;
            int strokeColor = ((ViewConfig)config.viewConfig).gravity;
            int selectedPosition = ((ViewConfig)config.viewConfig).spacing;
            DrawStyle style = ((ViewConfig)config.viewConfig).getStyle();
            // The radius is scaled only for SCALE when not selected, or SCALE_DOWN when selected
            if ((style != DrawStyle.SCALE || z) && (style != DrawStyle.SCALE_DOWN || !z)) {
                weight = (float)1;
            }
            // Example: a width of 10 and a weight of 1.5 give a radius of 15 for a SCALE circle
            // drawn with z false, but a radius of 10 with z true, because the weight was reset to
            // 1.
            radius *= weight;
            // The margin value is the color when the selectedPosition field matches the config's
            // spacing; otherwise the gravity value is used.
            if (viewPosition != selectedPosition) {
                fillColor = strokeColor;
            }

            Paint paint;
            // In FILL style, an unmatched circle uses the stroke paint with its width set to
            // paddingRight; matched circles, and every other style, use config.paint. Either way
            // the shared paint's color is overwritten on each draw.
            if (style == DrawStyle.FILL && viewPosition != selectedPosition) {
                paint = (Paint) config.strokePaint;
                paint.setStrokeWidth((float)strokeWidth);
            } else {
                paint = (Paint) config.paint;
            }
            paint.setColor(fillColor);
            canvas.drawCircle((float)centerX, (float)centerY, radius, paint);
        }
    }

}
