/*
 * Handles the document picker's result. A cancelled result or one without data is ignored. Several
 * picks arrive as ClipData and a single pick as the intent's data URI, and select handles each URI
 * in turn, one file copy and one selection per URI.
 */
package dispatch;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.actions.ImageSelectCallback2;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Kind 6: images picked in the system document picker of ImageSelectActivity. Each one is copied
 * into the cache (the slideshow reads files by path) and selected as a tap on it would be, so the
 * limit for users without VIP holds.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final ImageSelectActivity activity;
    public final int kind;

    public ActivityResultDispatcher(ImageSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ClipData clipData = data.getClipData();
        // Multi-select results fill ClipData; only when that is absent is the single URI in
        // getData read.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                select(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            select(data.getData());
        }
    }

    private void select(Uri uri) {
        File dir = new File(activity.getCacheDir(), "picked_images");
        // mkdirs has no effect when the folder already exists.
        dir.mkdirs();
        // The name is the URI string's hash in hex (a hash of -1 gives "ffffffff.jpg"), so picking
        // the same URI again overwrites the same file.
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure while opening or copying shows a toast and skips this image, without
            // selecting it.
            e.printStackTrace();
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The image id is the same hash used for the file name; the copied file's path and the
        // source URI are both passed on.
        new ImageSelectCallback2(activity, 1).invoke(new Image(uri.toString().hashCode(), 0, file.getPath(), uri, 0));
    }
}
