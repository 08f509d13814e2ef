/*
 * Handles a tap on an edit tool. It first snapshots the view model's item list into errorLiveData.
 * It then dispatches on the tool id: add or remove music, request microphone permission for
 * recording, or open the sticker or subtitle panel. Ids that match none of the five tools change
 * nothing beyond the snapshot.
 */
package app.ralletia.toolaction;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import app.media3.ToolId;
import app.ui.binding.VideoToolBinding;
import app.ui.binding.VideoEditBinding;
import app.video.edit.StickerPanelFragment;

import com.karumi.dexter.Dexter;
import com.norderel.addmusictovideo.model.ToolEdit;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import editorui.EditVideoFragment;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ToolEditClickHandler extends Lambda implements Function3 {
    public final EditVideoActivity activity;

    public ToolEditClickHandler(EditVideoActivity editVideoActivity) {
        super(3);
        this.activity = editVideoActivity;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ToolEdit toolEdit = (ToolEdit) obj;
        VideoToolBinding toolViewBinding = (VideoToolBinding) obj2;
        // The third argument is a position; only the sticker and subtitle tools use it, as the
        // tool mode.
        int intValue = ((Number) obj3).intValue();
        // A null tool or view binding throws here, before any state changes.
        Intrinsics.checkNotNullParameter(toolEdit, "toolEdit");
        Intrinsics.checkNotNullParameter(toolViewBinding, "view");
        int defaultIndex = EditVideoActivity.DEFAULT_INDEX;
        EditVideoViewModel viewModel = this.activity.getViewModel();
        MutableLiveData live = viewModel.errorLiveData;
        ArrayList arrayList = (ArrayList) viewModel.itemsLiveData.getValue();
        // ArrayList.clone gives a shallow copy, so the snapshot is a separate list that shares the
        // item objects; when there is no value, null is set.
        live.setValue(arrayList != null ? arrayList.clone() : null);
        int id = toolEdit.getId();
        if (id == ToolId.ADD_MUSIC.getId()) {
            this.activity.handleAddMusic(true);
        } else if (id == ToolId.RECORD_AUDIO.getId()) {
            final EditVideoActivity activity = this.activity;
            if (!activity.destroyed) {
                // Skipped on a destroyed activity; a grant leads PermissionResultListener kind 0
                // to show RecordPermissionDialog.
                Dexter.withContext(activity).withPermission("android.permission.RECORD_AUDIO").withListener(new PermissionResultListener(activity, 0)).check();
            }
        } else if (id == ToolId.REMOVE_MUSIC.getId()) {
            this.activity.handleAddMusic(false);
        } else if (id == ToolId.STICKER.getId()) {
            // The tool mode is set before the new fragment is passed, with frameSeven's id, to
            // F_2.P.
            this.activity.setToolMode(intValue);
            F_2.P(this.activity, new StickerPanelFragment(), ((VideoEditBinding) this.activity.getBinding()).frameSeven.getId(), true);
        } else if (id == ToolId.SUBTITLE.getId()) {
            this.activity.setToolMode(intValue);
            F_2.P(this.activity, new EditVideoFragment(), ((VideoEditBinding) this.activity.getBinding()).frameSeven.getId(), true);
        }
        return Unit.INSTANCE;
    }
}
