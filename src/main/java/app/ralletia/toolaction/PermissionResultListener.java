/*
 * Handles the result of a single Dexter permission request for two hosts, told apart by kind: 0
 * expects an EditVideoActivity and any other value a SelectMusicActivity. The host is cast to
 * match. On grant, the edit screen shows RecordPermissionDialog, while the music picker acts on
 * its view model's mode: it opens RecordActivity with the video or the image list, or runs a
 * SelectMusicOpenAction through runWithAd. On denial, either host shows PermissionDialogFragment
 * unless it is already destroyed. ToolEditClickHandler creates the kind 0 instance for the
 * record-audio tool.
 */
package app.ralletia.toolaction;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.dialog3.PermissionDialogFragment;
import app.media.BaseActivity;
import app.lanvibex.SelectMusicOpenAction;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import kotlin.jvm.internal.Reflection;

import app.record.RecordPermissionDialog;

import java.util.ArrayList;

public final class PermissionResultListener implements PermissionListener {
    public final BaseActivity host;
    /**
     * Decides both the host cast and the branch in each callback, so it must match the host's real
     * type.
     */
    public final int kind;

    public PermissionResultListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0: {
                RecordPermissionDialog recordPermissionDialog = new RecordPermissionDialog();
                FragmentManager supportFragmentManager = ((EditVideoActivity) baseActivity).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The dialog's simple class name serves as the fragment tag.
                recordPermissionDialog.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(RecordPermissionDialog.class).getSimpleName());
                return;
            }
            default: {
                int initialValue = SelectMusicActivity.INITIAL_VALUE;
                SelectMusicActivity selectMusicActivity = (SelectMusicActivity) baseActivity;
                // Modes 0 and 4 open RecordActivity, modes 3 and 5 run SelectMusicOpenAction with
                // 2 and 1, and any other mode does nothing.
                int mode = selectMusicActivity.getViewModel().mode;
                if (mode == 0) {
                    Video video = selectMusicActivity.getViewModel().video;
                    // Without a video nothing opens; when there is one, the intent carries it
                    // under "video_bundle".
                    if (video != null) {
                        String[] permissions = RecordActivity.legacyPermissions;
                        Intent intent = new Intent(selectMusicActivity, (Class<?>) RecordActivity.class);
                        intent.putExtra("video_bundle", video);
                        selectMusicActivity.startActivityWithAd(intent);
                        return;
                    }
                    return;
                }
                if (mode == 3) {
                    // For mode 3, runWithAd receives an action built with kind 2; mode 5 below
                    // uses kind 1.
                    selectMusicActivity.runWithAd(new SelectMusicOpenAction(selectMusicActivity, 2));
                    return;
                }
                if (mode != 4) {
                    if (mode != 5) {
                        return;
                    }
                    selectMusicActivity.runWithAd(new SelectMusicOpenAction(selectMusicActivity, 1));
                    return;
                }
                ArrayList arrayList = selectMusicActivity.getViewModel().imageList;
                // Mode 4 passes the image list under "list_image"; a null list opens nothing.
                if (arrayList != null) {
                    String[] permissions = RecordActivity.legacyPermissions;
                    Intent intent2 = new Intent(selectMusicActivity, (Class<?>) RecordActivity.class);
                    intent2.putExtra("list_image", arrayList);
                    selectMusicActivity.startActivityWithAd(intent2);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0: {
                EditVideoActivity editVideoActivity = (EditVideoActivity) baseActivity;
                // A destroyed host gets no dialog; the check runs before its fragment manager is
                // used.
                if (editVideoActivity.destroyed) {
                    return;
                }
                PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
                permissionDialogFragment.show(editVideoActivity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(PermissionDialogFragment.class).getSimpleName());
                return;
            }
            default: {
                SelectMusicActivity selectMusicActivity = (SelectMusicActivity) baseActivity;
                if (selectMusicActivity.destroyed) {
                    return;
                }
                PermissionDialogFragment permissionDialogFragment2 = new PermissionDialogFragment();
                permissionDialogFragment2.show(selectMusicActivity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(PermissionDialogFragment.class).getSimpleName());
                return;
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request straight away, without a rationale of its own; nothing happens
        // when the token is null.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
