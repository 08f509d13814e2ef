/*
 * Handles the two buttons of IllegalAudioDialog: both remove every audio item selected in the
 * editing screen's view model from the export data's audio mixer list, and the export variant then
 * starts the video export. The work runs only when the dialog has a host, and the dialog is
 * dismissed in either case.
 */
package app.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.audio.mixer.AudioMixerItem;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;
import java.util.Iterator;

// kind 0 removes the listed audios from the mixer; kind 1 removes them and exports.
public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * 0 means remove only; any other value means remove and then export.
     */
    public final int kind;
    public final IllegalAudioDialog dialog;

    public ConfirmClickListener(IllegalAudioDialog illegalAudioDialog, int kind) {
        this.kind = kind;
        this.dialog = illegalAudioDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalAudioDialog illegalAudioDialog = this.dialog;
                Intrinsics.checkNotNullParameter(illegalAudioDialog, "this$0");
                DialogHost host = illegalAudioDialog.dialogHost;
                if (host != null) {
                    // The host must be an EditVideoActivity; any other DialogHost implementation
                    // fails this cast.
                    EditVideoActivity editVideoActivity = (EditVideoActivity) host;
                    ArrayList selectedItems = editVideoActivity.getViewModel().selectedItems;
                    Iterator it = selectedItems.iterator();
                    while (it.hasNext()) {
                        ((VideoEditBinding) editVideoActivity.getBinding()).addMusicView.getVideoExportData().getAudioMixerItems().remove((AudioMixerItem) it.next());
                    }
                    VideoEditBinding videoEditBinding = (VideoEditBinding) editVideoActivity.getBinding();
                    // Requests a redraw of the music view once the mixer list has changed.
                    videoEditBinding.addMusicView.invalidate();
                }
                illegalAudioDialog.dismiss();
                break;
            default:
                IllegalAudioDialog illegalAudioDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(illegalAudioDialog2, "this$0");
                DialogHost host2 = illegalAudioDialog2.dialogHost;
                if (host2 != null) {
                    EditVideoActivity editVideoActivity2 = (EditVideoActivity) host2;
                    ArrayList audioMixerItems = ((VideoEditBinding) editVideoActivity2.getBinding()).addMusicView.getVideoExportData().getAudioMixerItems();
                    ArrayList selectedItems2 = editVideoActivity2.getViewModel().selectedItems;
                    Iterator it2 = selectedItems2.iterator();
                    while (it2.hasNext()) {
                        audioMixerItems.remove((AudioMixerItem) it2.next());
                    }
                    // Export starts only after the removals, so the exported data no longer holds
                    // the selected items.
                    editVideoActivity2.exportVideo();
                }
                illegalAudioDialog2.dismiss();
                break;
        }
    }
}
