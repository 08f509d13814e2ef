/*
 * Click handler for PreviewVideoActivity where actionId selects one of seven actions: open the
 * edit options sheet, close, share, delete, rotate, show or hide the controller, or play/pause.
 * Each action reads activity state (video, getVideoUrl, orientation, isFirstLaunch, the player
 * holder) at click time. video must be set before options or a scoped-storage delete, or an
 * uninitialized-property error is thrown. Delete takes one of two paths depending on
 * AppDirs.isScopedStorage.
 */
package app.ui.export;


import kotlin.jvm.internal.Intrinsics;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.billing2.ViewAndTextUtils;
import app.dialog2.DeleteFileDialog;
import app.dialog3.BottomOptionFragment;
import app.dialog3.EditOptionLists;
import app.media3.AppDirs;
import app.media3.MediaUtils;
import app.ui.binding.ThreeFrameBinding;

import fragmentbase.BaseBottomSheetFragment;
import androidx.fragment.app.DialogFragment;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

import androidx.media3.exoplayer.ExoPlayer;

import player.PlayerHolder;

import java.io.File;
import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * 0 options, 1 back, 2 share, 3 delete, 4 rotate, 5 toggle controller, any other value
     * play/pause.
     */
    public final int actionId;
    public final PreviewVideoActivity activity;

    public PreviewClickListener(PreviewVideoActivity previewVideoActivity, int actionId) {
        this.actionId = actionId;
        this.activity = previewVideoActivity;
    }

    private final void onOptionsClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        Video video = previewVideoActivity.video;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        // The sheet is built from the video and EditOptionLists.videoEditOptions, then shown under
        // BottomOptionFragment's simple class name as tag.
        DialogFragment bottomSheet = ViewAndTextUtils.newOptionsDialog(video, 0, EditOptionLists.videoEditOptions, 2);
        FragmentManager supportFragmentManager = previewVideoActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        bottomSheet.show(supportFragmentManager, BottomOptionFragment.class.getSimpleName());
    }

    private final void onBackClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        previewVideoActivity.finish();
    }

    private final void onShareClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        // Shares by building a File from the path returned by getVideoUrl.
        MediaUtils.shareFile(previewVideoActivity, new File(previewVideoActivity.getVideoUrl()));
    }

    private final void onDeleteClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        String videoPath = previewVideoActivity.getVideoUrl();
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        if (AppDirs.isScopedStorage()) {
            Video video = previewVideoActivity.video;
            if (video == null) {
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }
            ArrayList<Uri> arrayList = new ArrayList<>();
            arrayList.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId()));
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(previewVideoActivity.getContentResolver(), arrayList);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "createDeleteRequest(...)");
            IntentSender intentSender = pendingIntent.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
            // No fill-in intent and zero flag mask and values are passed, so the sender is
            // launched as created.
            androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0);
            previewVideoActivity.resultLauncher.launch(request);
        } else {
            // The app's own DeleteFileDialog is used instead, and the path read above is not
            // passed to it.
            BaseBottomSheetFragment<ThreeFrameBinding> dialogFragment = new DeleteFileDialog();
            FragmentManager supportFragmentManager = previewVideoActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialogFragment.show(supportFragmentManager, DeleteFileDialog.class.getSimpleName());
        }
    }

    private final void onRotateClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        // setRequestedOrientation(0) requests landscape and 1 requests portrait, so an orientation
        // of 1 switches to landscape and any other value switches to portrait.
        previewVideoActivity.setRequestedOrientation(previewVideoActivity.orientation == 1 ? 0 : 1);
    }

    private final void onToggleControllerClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        try {
            // isFirstLaunch chooses which call runs on layoutController and is flipped afterwards,
            // so taps alternate between the two; the preview job restarts on every tap.
            if (previewVideoActivity.isFirstLaunch) {
                ConstraintLayout constraintLayout = previewVideoActivity.getPreviewLayout().layoutController;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutController");
                com.bumptech.glide.d_2.v(constraintLayout);
            } else {
                ConstraintLayout constraintLayout2 = previewVideoActivity.getPreviewLayout().layoutController;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutController");
                com.bumptech.glide.d_2.J(constraintLayout2);
            }
            previewVideoActivity.isFirstLaunch = !previewVideoActivity.isFirstLaunch;
            previewVideoActivity.startPreviewJob();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onPlayPauseClick(PreviewVideoActivity previewVideoActivity, View view) {
        int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(previewVideoActivity, "this$0");
        PlayerHolder playerHolder = previewVideoActivity.getMediaPreviewManager();
        ExoPlayer mediaPlayer = playerHolder.player;
        // Plays when there is no player or it is paused; play() goes through the holder even when
        // its player is null.
        if (!(mediaPlayer != null && mediaPlayer.isPlaying())) {
            playerHolder.play();
            return;
        }
        ExoPlayer mediaPlayer2 = playerHolder.player;
        // Pausing goes straight to the ExoPlayer, skipping the holder.
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                onOptionsClick(this.activity, view);
                return;
            case 1:
                onBackClick(this.activity, view);
                return;
            case 2:
                onShareClick(this.activity, view);
                return;
            case 3:
                onDeleteClick(this.activity, view);
                return;
            case 4:
                onRotateClick(this.activity, view);
                return;
            case 5:
                onToggleControllerClick(this.activity, view);
                return;
            default:
                onPlayPauseClick(this.activity, view);
                return;
        }
    }
}
