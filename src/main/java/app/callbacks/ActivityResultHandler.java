/*
 * Handles the result of the MediaStore write-permission request. Once the user grants it, the
 * rename kept in the activity's export params is applied: the entry's display name is updated
 * through the content resolver, the new path is scanned, and the activity is told the file moved.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.media.BaseActivity;
import app.media.FileRenameInfo;

/**
 * Result of the MediaStore write request that a rename needs on API 30+: once granted, the entry
 * kept in exportParams is renamed through the resolver.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final BaseActivity activity;
    public final int kind;

    public ActivityResultHandler(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        FileRenameInfo info = activity.getExportParams();
        // A refused or cancelled request, or rename info with a missing uri or target file, ends
        // the handler with no change.
        if (result.getResultCode() != Activity.RESULT_OK || info == null || info.uri == null || info.newFile == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, info.newFile.getName());
        activity.getContentResolver().update(info.uri, values, null, null);
        MediaScannerConnection.scanFile(activity, new String[]{info.newFile.toString()}, null, null);
        activity.onFileMoved(info.oldFile, info.newFile);
    }
}
