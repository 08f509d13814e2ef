/*
 * Bitmap sticker with a time range that draws its drawable through the inherited matrix and can be
 * parceled or exported as a PNG frame. Both export methods render at width by height, then rescale
 * to the target size and save under frame_dir in the app's files directory; they differ only in
 * where the target size comes from.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import videomodel.QualityConfig;

public final class ImageSticker extends BaseSticker implements Parcelable {

    public static final Creator<ImageSticker> CREATOR = new parcel.ParcelCreator(24);
    public final Rect bounds;
    public Drawable drawable;
    public final String label;
    public boolean flipped = false;
    public boolean visible = true;
    // Set once its time range was changed in the sticker time dialog.
    public boolean isEdited;

    /**
     * The int parameter removeChild becomes endTime while startTime starts at 0, so the sticker
     * spans from the beginning up to that value.
     */
    public ImageSticker(BitmapDrawable bitmapDrawable, String resName, int removeChild, boolean flipped) {
        drawable = bitmapDrawable;
        label = resName;
        startTime = 0;
        endTime = removeChild;

        this.flipped = flipped;
        this.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field. The drawable is not part of the parcel.
     */
    public ImageSticker(Parcel parcel) {
        this.flipped = false;
        this.bounds = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.visible = parcel.readByte() != 0;
        this.flipped = parcel.readByte() != 0;
        this.label = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public VideoTextExport exportForQuality(Context context, QualityConfig qualityConfig, int width, int height) {
        // The canvas is the size of the full frame so the matrix places the sticker where it
        // appears on screen; areas it does not cover stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
        File filename = new File(context.getFilesDir(), "frame_dir");
        filename.mkdirs();
        // Names come from the current time in milliseconds, so two exports within the same
        // millisecond write to the same file.
        File file = new File(filename, System.currentTimeMillis() + ".PNG");
        // Scaling passes no filtering flag, giving nearest-neighbour resampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, qualityConfig.getWidth(), qualityConfig.getHeight(), false);
        // On an IOException the trace is printed and the path is still returned, even if the file
        // is incomplete.
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The record's second and third values receive startTime and endTime.
        return new VideoTextExport(file.getAbsolutePath(), this.startTime, this.endTime);
    }

    @Override
    public VideoTextExport exportForSize(Context context, int outWidth, int outHeight, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
        File filename = new File(context.getFilesDir(), "frame_dir");
        filename.mkdirs();
        File file = new File(filename, System.currentTimeMillis() + ".PNG");
        // Same as exportForQuality except the target size comes from outWidth and outHeight.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new VideoTextExport(file.getAbsolutePath(), this.startTime, this.endTime);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.bounds, flags);
        out.writeInt(this.startTime);
        out.writeInt(this.endTime);
        out.writeByte((byte) (this.visible ? 1 : 0));
        out.writeByte(this.flipped ? (byte) 1 : (byte) 0);
        out.writeString(this.label);
    }
}
