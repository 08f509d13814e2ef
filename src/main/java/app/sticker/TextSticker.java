/*
 * Text sticker that turns a TextProperties style into paint settings and a wrapped StaticLayout,
 * then draws an optional rounded background and the vertically centred text through the inherited
 * matrix. The constructor copies the style and calls updateLayout, which must run again after
 * text, width, padding, colour or shadow change before drawing sees them. Both export methods
 * repeat the drawing on a full-frame bitmap, rescale it and save it as a PNG under frame_dir.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.textstyle.Fonts;
import app.textstyle.SelectionItem;
import app.textstyle.TextProperties;

import app.media3.MediaUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import videomodel.QualityConfig;

public final class TextSticker extends BaseSticker implements Serializable {
    public int backgroundAlpha;
    public int backgroundColor;
    public boolean hasBackground;
    public int maxHeight;
    public int maxWidth;
    public final Context context;
    public int paddingX;
    public Layout.Alignment alignment;
    public int cornerRadius;
    public int textColor;
    public int textAlpha;
    public SelectionItem shadow;
    public StaticLayout layout;
    public TextProperties style;
    public String text;
    public final TextPaint textPaint;

    public TextSticker(FragmentActivity activity, TextProperties properties) {
        context = activity;
        style = properties;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        textPaint = new TextPaint(1);
        // textSize is multiplied by scaledDensity, so it behaves like sp: 20 at a scaledDensity of
        // 3 gives 60 pixels.
        textPaint.setTextSize(properties.textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        maxWidth = properties.width;
        maxHeight = properties.height;
        text = properties.text;
        // Padding and corner radius are given in dp and stored in pixels.
        paddingX = MediaUtils.dpToPx(activity, properties.padding);
        cornerRadius = MediaUtils.dpToPx(activity, properties.cornerRadius);
        shadow = properties.shadow;
        textColor = properties.textColor;
        textAlpha = properties.textAlpha;
        backgroundColor = properties.backgroundColor;
        backgroundAlpha = properties.backgroundAlpha;
        hasBackground = properties.backgroundEnabled;
        // An empty or null fontPath selects the default typeface; otherwise the font is loaded
        // from assets, which throws if the path does not exist.
        textPaint.setTypeface(TextUtils.isEmpty(properties.fontPath) ? Fonts.defaultTypeface : Typeface.createFromAsset(activity.getAssets(), properties.fontPath));
        // Only codes 2, 3 and 4 set an alignment; any other value leaves it null.
        switch (properties.alignment) {
            case 2:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 3:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
        }
        textPaint.setShader(properties.shader);
        updateLayout();
    }

    public void updateLayout() {
        String currentText = this.text;
        // With null or empty text nothing is rebuilt and layout keeps its previous value, which is
        // null if no layout was ever built.
        if (currentText != null && currentText.length() > 0) {
            SelectionItem shadow = this.shadow;
            TextPaint paint = this.textPaint;
            if (shadow != null) {
                paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
            }
            // Left paint alignment leaves horizontal placement to the StaticLayout's own
            // alignment.
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            // Alpha comes from textAlpha, not from textColor, whose alpha byte is ignored.
            this.textPaint.setARGB(this.textAlpha, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor));
            // Wrap width is the box width minus padding on both sides: 300 with padding 20 gives
            // 260; 30 with padding 20 gives -10, replaced by 100.
            int size = (this.maxWidth - (this.paddingX * 2));
            if (size <= 0) {
                size = 100;
            }
            // Line spacing multiplier 1 and extra 0 keep the font's natural line height.
            this.layout = new StaticLayout(currentText, this.textPaint, size, this.alignment, 1.0f, 0.0f, true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = this.matrix;
        canvas.save();
        canvas.concat(matrix);
        // The background rectangle covers the whole box from the origin to maxWidth by maxHeight
        // in sticker-local coordinates, with both corner radii equal.
        if (this.hasBackground) {
            Paint paint = new Paint();
            paint.setARGB(this.backgroundAlpha, Color.red(this.backgroundColor), Color.green(this.backgroundColor), Color.blue(this.backgroundColor));
            canvas.drawRoundRect(0.0f, 0.0f, (float) this.maxWidth, (float) this.maxHeight, (float) this.cornerRadius, (float) this.cornerRadius, paint);
            canvas.restore();
            canvas.save();
            canvas.concat(matrix);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        // Text starts paddingX from the left and is centred vertically with integer division:
        // maxHeight 200 and a layout 61 high give 100 - 30 = 70.
        canvas.translate((float) this.paddingX, (float) ((this.maxHeight / 2) - (this.layout.getHeight() / 2)));
        // layout must have been built by updateLayout before drawing.
        this.layout.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return this.maxWidth;
    }

    @Override
    public int getHeight() {
        return this.maxHeight;
    }

    @Override
    public VideoTextExport exportForQuality(Context context, QualityConfig qualityConfig, int width, int height) {
        Matrix matrix = this.matrix;
        float[] values = new float[9];
        matrix.getValues(values);
        // The full-frame canvas lets the matrix place the text where it appears on screen before
        // the bitmap is scaled to the quality size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.concat(matrix);
        if (this.hasBackground) {
            Paint paint = new Paint();
            paint.setARGB(this.backgroundAlpha, Color.red(this.backgroundColor), Color.green(this.backgroundColor), Color.blue(this.backgroundColor));
            canvas.drawRoundRect(0.0f, 0.0f, (float) this.maxWidth, (float) this.maxHeight, (float) this.cornerRadius, (float) this.cornerRadius, paint);
        }
        canvas.translate((float) this.paddingX, (float) ((this.maxHeight / 2) - (this.layout.getHeight() / 2)));
        this.layout.draw(canvas);
        canvas.restore();
        canvas.save();
        File filename = new File(context.getFilesDir(), "frame_dir");
        filename.mkdirs();
        // Files are named by current milliseconds, so exports in the same millisecond share one
        // file.
        File file = new File(filename, System.currentTimeMillis() + ".PNG");
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, qualityConfig.getWidth(), qualityConfig.getHeight(), false);
        // A write failure only prints the trace; the path is returned either way.
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new VideoTextExport(file.getAbsolutePath(), this.startTime, this.endTime);
    }

    @Override
    public VideoTextExport exportForSize(Context context, int outWidth, int outHeight, int width, int height) {
        Matrix matrix = this.matrix;
        float[] values = new float[9];
        matrix.getValues(values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.concat(matrix);
        if (this.hasBackground) {
            Paint paint = new Paint();
            paint.setARGB(this.backgroundAlpha, Color.red(this.backgroundColor), Color.green(this.backgroundColor), Color.blue(this.backgroundColor));
            canvas.drawRoundRect(0.0f, 0.0f, (float) this.maxWidth, (float) this.maxHeight, (float) this.cornerRadius, (float) this.cornerRadius, paint);
        }
        canvas.translate((float) this.paddingX, (float) ((this.maxHeight / 2) - (this.layout.getHeight() / 2)));
        this.layout.draw(canvas);
        canvas.restore();
        canvas.save();
        File filename = new File(context.getFilesDir(), "frame_dir");
        filename.mkdirs();
        File file = new File(filename, System.currentTimeMillis() + ".PNG");
        // Identical to exportForQuality apart from taking the output size from outWidth and
        // outHeight.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new VideoTextExport(file.getAbsolutePath(), this.startTime, this.endTime);
    }

    /** The style this sticker was built from, under the name the text dialog reads it by. */
    public TextProperties getAddTextProperties() {
        return style;
    }

    public SelectionItem getShadowStyle() {
        return shadow;
    }

    /**
     * A new shadow reaches the paint only on the next updateLayout.
     */
    public void setShadowStyle(SelectionItem value) {
        shadow = value;
    }
}
