/*
 * Draws one frame of a transition between two images, chosen by the (style, variant) pair that
 * each constant carries. combineBitmap turns the frame index into a progress p from 0 to 1. For
 * styles 2, 3, 9 and 11 it moves or scales the two bitmaps itself. For every other style it paints
 * the current image, then draws the next one clipped to the shape region builds for p. Style 8
 * reads the shared RandomMatrix grid, and the size stored by initConfig is kept on the constant,
 * which is a single instance shared by every caller.
 */
package com.norderel.addmusictovideo.images.image_to_video.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.media3.MediaState;

/**
 * A transition between two images. combineBitmap draws frame j of secondsPerImage frames: frame 0
 * shows the first image, the last frame the second. Directions: 0 from the bottom, 1 from the top,
 * 2 from the left, 3 from the right.
 */
public enum TransitionType {
    /**
     * Style 0 leaves region empty until p reaches 1, so the cut happens on the last frame.
     */
    NONE(0, 0),
    Jalousie_BT(1, 0), Jalousie_LR(1, 1), HORIZONTAL_COLUMN_DOWNMASK(1, 2), CROSS_SHUTTER_1(1, 3),
    /**
     * Style 2 covers and style 3 pushes. Tilt_Drift and Flip_Page_Right carry the same pairs as
     * ROLL_2D_TB and Roll2D_RL, so they draw identically.
     */
    Roll2D_BT(2, 0), ROLL_2D_TB(2, 1), Roll2D_LR(2, 2), Roll2D_RL(2, 3), Tilt_Drift(2, 1), Flip_Page_Right(2, 3),
    Whole3D_BT(3, 0), Whole3D_TB(3, 1), Whole3D_LR(3, 2), Whole3D_RL(3, 3),
    RollInTurn_BT(4, 0), RollInTurn_TB(4, 1), RollInTurn_LR(4, 2), RollInTurn_RL(4, 3),
    OPEN_WINDOW(5, 0), ROW_SPLIT(5, 1), OPEN_DOOR(5, 2), COL_SPLIT(5, 3),
    SQUARE_IN(6, 0), SQUARE_OUT(6, 1), DIAMOND_ZOOM_IN(6, 2), DIAMOND_ZOOM_OUT(6, 3), CROSS_IN(6, 4), CROSS_OUT(6, 5),
    LEAF(6, 6), FOUR_TRIANGLE(6, 7), VERTICAL_RECT(6, 8), HORIZONTAL_RECT(6, 9),
    CLOCK(7, 0), PIN_WHEL(7, 1),
    RECT_RANDOM(8, 0),
    ZOOM_IN_CROSS_FADE(9, 0),
    SKEW_LEFT_MERGE(10, 0), SKEW_RIGHT_MERGE(10, 1), SKEW_LEFT_SPLIT(10, 2), SKEW_RIGHT_SPLIT(10, 3),
    SepartConbine_BT(11, 0), SepartConbine_TB(11, 1), SepartConbine_LR(11, 2), SepartConbine_RL(11, 3);

    /**
     * Picks the drawing family: a direct case in combineBitmap (2, 3, 9, 11) or a clip shape in
     * region (all others).
     */
    private final int style;
    /**
     * A direction from 0 to 3 for most styles; for style 6 it picks one of ten shapes, and for
     * styles 7 and 10 a pattern.
     */
    private final int variant;
    /**
     * Fallback size set by initConfig. Enum constants are shared instances, so the last initConfig
     * call on a constant sets this size for every later caller.
     */
    private int width;
    private int height;

    TransitionType(int style, int variant) {
        this.style = style;
        this.variant = variant;
    }

    /**
     * Stores the size that combineBitmap falls back to when it is given a non-positive one.
     */
    public final void initConfig(Bitmap current, Bitmap next, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Bitmap combineBitmap(Context context, Bitmap current, Bitmap next, int width, int height, int frame) {
        // A non-positive size means the caller relies on initConfig; if initConfig never ran, both
        // stay 0 and createBitmap throws.
        if (width <= 0 || height <= 0) {
            width = this.width;
            height = this.height;
        }
        // With secondsPerImage 5, frames 0 to 4 give p = 0, 0.25, 0.5, 0.75, 1. The max keeps the
        // divisor at least 1 when secondsPerImage is 1 or less, and min caps later frames at 1.
        float p = Math.min(1f, frame / (float) Math.max(1, MediaState.secondsPerImage - 1));
        float w = width, h = height;
        // Each call returns a new bitmap, which the caller owns.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // FILTER_BITMAP_FLAG smooths the scaling, since each image is stretched into the full
        // frame rectangle.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect full = new Rect(0, 0, width, height);
        // Unit vector pointing where the next image comes from.
        float ux = variant == 2 ? -1 : variant == 3 ? 1 : 0, uy = variant == 0 ? 1 : variant == 1 ? -1 : 0;
        switch (style) {
            case 2:
            case 3:
                // Cover: the next image slides in; push: the current one slides out with it.
                canvas.drawBitmap(current, null, full, paint);
                if (style == 3) {
                    // With variant 2, w = 400 and p = 0.25, the current image moves 100 px right
                    // and the next one sits 300 px left, so they meet at x = 100 and together fill
                    // the frame.
                    canvas.drawBitmap(current, null, offset(full, -ux * w * p, -uy * h * p), paint);
                }
                // At p = 0 the next image lies a whole frame away on its entry side; at p = 1 its
                // offset is 0.
                canvas.drawBitmap(next, null, offset(full, ux * w * (1 - p), uy * h * (1 - p)), paint);
                return out;
            case 9:
                canvas.save();
                // At p = 0.5 the current image is scaled 1.15 times about the centre while the
                // next one is drawn over it at alpha 128.
                canvas.scale(1 + 0.3f * p, 1 + 0.3f * p, w / 2, h / 2);
                canvas.drawBitmap(current, null, full, paint);
                canvas.restore();
                paint.setAlpha(Math.round(255 * p));
                canvas.drawBitmap(next, null, full, paint);
                return out;
            case 11:
                // The current image parts in two halves that move apart over the next one.
                canvas.drawBitmap(next, null, full, paint);
                // Variants 0 and 1 split into top and bottom halves, 2 and 3 into left and right;
                // within each pair the drawing is the same.
                boolean vertical = variant < 2;
                for (int half = 0; half < 2; half++) {
                    float sign = half == 0 ? -1 : 1;
                    canvas.save();
                    // Translating before clipping moves the clip with its half, so at p = 1 each
                    // half has moved half the frame and has fully left it.
                    canvas.translate(vertical ? 0 : sign * p * w / 2, vertical ? sign * p * h / 2 : 0);
                    canvas.clipRect(vertical ? new RectF(0, half * h / 2, w, (half + 1) * h / 2) : new RectF(half * w / 2, 0, (half + 1) * w / 2, h));
                    canvas.drawBitmap(current, null, full, paint);
                    canvas.restore();
                }
                return out;
            default:
                canvas.drawBitmap(current, null, full, paint);
                canvas.save();
                // Outside this path the frame keeps the current image.
                canvas.clipPath(region(p, w, h));
                canvas.drawBitmap(next, null, full, paint);
                canvas.restore();
                return out;
        }
    }

    private static Rect offset(Rect rect, float dx, float dy) {
        // Offsets a copy, so the caller's rectangle stays unmoved; both offsets are rounded to
        // whole pixels.
        Rect moved = new Rect(rect);
        moved.offset(Math.round(dx), Math.round(dy));
        return moved;
    }

    // The part of the frame that already shows the next image.
    private Path region(float p, float w, float h) {
        Path path = new Path();
        float cx = w / 2, cy = h / 2;
        switch (style) {
            case 0:
                if (p >= 1) {
                    path.addRect(0, 0, w, h, Path.Direction.CW);
                }
                break;
            case 1:
            case 4:
                // Ten blinds for style 1, five strips for style 4.
                int n = style == 1 ? 10 : 5;
                for (int i = 0; i < n; i++) {
                    // Blinds open together; columns and strips rolling in turn start one after
                    // another.
                    float s = Math.max(0, Math.min(1, p * 2 - i / (float) n));
                    if (style == 1) {
                        // Variant 0 grows horizontal slats, variant 1 vertical ones and variant 3
                        // both at once; each slat fills its band at p = 1.
                        if (variant == 0 || variant == 3) {
                            path.addRect(0, i * h / n, w, (i + p) * h / n, Path.Direction.CW);
                        }
                        if (variant == 1 || variant == 3) {
                            path.addRect(i * w / n, 0, (i + p) * w / n, h, Path.Direction.CW);
                        }
                        // Variant 2 drops staggered columns down from the top edge.
                        if (variant == 2) {
                            path.addRect(i * w / n, 0, (i + 1) * w / n, s * h, Path.Direction.CW);
                        }
                    } else if (variant < 2) {
                        // Style 4 strips fill from the bottom edge for variant 0, from the top for
                        // 1, from the left for 2 and from the right for 3.
                        path.addRect(i * w / n, variant == 0 ? h * (1 - s) : 0, (i + 1) * w / n, variant == 0 ? h : h * s, Path.Direction.CW);
                    } else {
                        path.addRect(variant == 2 ? 0 : w * (1 - s), i * h / n, variant == 2 ? w * s : w, (i + 1) * h / n, Path.Direction.CW);
                    }
                }
                break;
            case 5:
                // A centred band widens to the full frame: a horizontal band for variants 0 and 1,
                // a vertical one for 2 and 3.
                if (variant < 2) {
                    path.addRect(0, cy * (1 - p), w, cy * (1 + p), Path.Direction.CW);
                } else {
                    path.addRect(cx * (1 - p), 0, cx * (1 + p), h, Path.Direction.CW);
                }
                break;
            case 6:
                // Even variants grow from the centre; odd ones (the "out" shapes) shrink the
                // current image towards it.
                boolean out = variant % 2 == 1 && variant < 6;
                float s = out ? 1 - p : p;
                // Squares grow on both axes. Variant 8 keeps full height and grows the width;
                // variant 9 keeps full width and grows the height.
                if (variant < 2 || variant == 8 || variant == 9) {
                    float sx = variant == 9 ? 1 : s, sy = variant == 8 ? 1 : s;
                    path.addRect(cx - cx * sx, cy - cy * sy, cx + cx * sx, cy + cy * sy, Path.Direction.CW);
                } else if (variant < 4) {
                    // A diamond with half-diagonals w·s and h·s. At s = 1 its sides pass through
                    // the frame corners, so it covers the frame.
                    path.moveTo(cx, cy - h * s);
                    path.lineTo(cx + w * s, cy);
                    path.lineTo(cx, cy + h * s);
                    path.lineTo(cx - w * s, cy);
                    path.close();
                } else if (variant < 6) {
                    path.addRect(cx - cx * s, 0, cx + cx * s, h, Path.Direction.CW);
                    path.addRect(0, cy - cy * s, w, cy + cy * s, Path.Direction.CW);
                } else if (variant == 6) {
                    // The √2 factor makes the ellipse at s = 1 pass exactly through the corners,
                    // since (cx, cy) lies on half-axes cx·√2 and cy·√2.
                    float r = (float) Math.sqrt(2) * s;
                    path.addOval(new RectF(cx - cx * r, cy - cy * r, cx + cx * r, cy + cy * r), Path.Direction.CW);
                } else {
                    // Four triangles grow in from the edges towards the centre.
                    float[][] corners = {{0, 0, w, 0}, {w, 0, w, h}, {w, h, 0, h}, {0, h, 0, 0}};
                    for (float[] c : corners) {
                        path.moveTo(c[0], c[1]);
                        path.lineTo(c[2], c[3]);
                        // Each apex moves from its edge's midpoint at p = 0 to the centre at p =
                        // 1, where the four triangles together cover the frame.
                        path.lineTo((c[0] + c[2]) / 2 + (cx - (c[0] + c[2]) / 2) * p, (c[1] + c[3]) / 2 + (cy - (c[1] + c[3]) / 2) * p);
                        path.close();
                    }
                }
                if (out) {
                    // INVERSE_WINDING makes the region everything outside the shape, so the
                    // current image stays inside a shape that shrinks to nothing by p = 1.
                    path.setFillType(Path.FillType.INVERSE_WINDING);
                }
                break;
            case 7:
                // hypot(w, h) is twice the distance from the centre to a corner, so every sector
                // reaches past the frame corners.
                float radius = (float) Math.hypot(w, h);
                RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
                // arcTo takes the sweep mod 360, so a full turn would add nothing; the last frame
                // therefore uses a plain rectangle.
                if (p >= 1) {
                    path.addRect(0, 0, w, h, Path.Direction.CW);
                }
                // CLOCK sweeps one sector from twelve o'clock; PIN_WHEL sweeps four sectors that
                // start 90° apart and each grow to 90°.
                int sectors = p >= 1 ? 0 : variant == 0 ? 1 : 4;
                for (int i = 0; i < sectors; i++) {
                    path.moveTo(cx, cy);
                    path.arcTo(oval, -90 + i * 360f / sectors, 360f / sectors * p);
                    path.close();
                }
                break;
            case 8:
                // A cell turns when its value (0 to 20) is below step: at p = 0 no cell has
                // turned, and at p = 1 step is 21 so every cell has.
                int step = Math.round(p * 21);
                for (int row = 0; row < 21; row++) {
                    for (int column = 0; column < 21; column++) {
                        if (RandomMatrix.matrix[row][column] < step) {
                            // The extra pixel on the right and bottom overlaps neighbouring cells,
                            // so fractional cell sizes leave no gaps.
                            path.addRect(column * w / 21, row * h / 21, (column + 1) * w / 21 + 1, (row + 1) * h / 21 + 1, Path.Direction.CW);
                        }
                    }
                }
                break;
            default:
                // Skewed edges: left and right lean opposite ways; merge closes in from both
                // sides, split opens from the centre.
                float lean = (variant % 2 == 0 ? 0.25f : -0.25f) * w;
                // Merge starts e at -|lean|, so both wedges begin outside the frame. With w = 400,
                // lean = 100 and p = 1, e = 200 and the wedges meet along a slant from x = 300 at
                // the top to x = 100 at the bottom. Split starts e at 0, so one wedge opens from
                // the centre and covers the frame by p = 1.
                float e = (cx + Math.abs(lean)) * p - (variant < 2 ? Math.abs(lean) : 0);
                if (variant < 2) {
                    path.addPath(quad(0, e + lean, 0, e - lean, h));
                    path.addPath(quad(w - e + lean, w, w - e - lean, w, h));
                } else {
                    path.addPath(quad(cx - e + lean, cx + e + lean, cx - e - lean, cx + e - lean, h));
                }
                break;
        }
        return path;
    }

    private static Path quad(float topLeft, float topRight, float bottomLeft, float bottomRight, float h) {
        // The arguments are x positions on the top edge (y = 0) and the bottom edge (y = h); the
        // path runs top-left, top-right, bottom-right, bottom-left.
        Path path = new Path();
        path.moveTo(topLeft, 0);
        path.lineTo(topRight, 0);
        path.lineTo(bottomRight, h);
        path.lineTo(bottomLeft, h);
        path.close();
        return path;
    }
}
