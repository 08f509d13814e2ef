package app.cut;

import android.content.DialogInterface;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;

/**
 * The click does no work here; any dismissal comes from the dialog itself.
 */
public final class IgnoreDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // only reads the static field; the click itself is ignored
        int companion = ExportCutVideoActivity.COMPANION;
    }
}
