/*
 * Click handler for VideoExportedActivity where actionId picks one of eight actions: close, run an
 * action behind the activity's ad step, toggle playback, send the exported video to one of four
 * fixed apps, or share it generally. Each targeted share builds an ACTION_SEND intent whose stream
 * is a FileProvider content URI for getVideoFile(), and the receiving app is fixed with
 * setPackage.
 */
package app.ui.export;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.actions.ActionDispatcher;
import app.media3.MediaUtils;
import app.player2.MediaPlayerHolder;

import com.norderel.addmusictovideo.videos.video_exported.VideoExportedActivity;

import java.io.File;

public final class ExportedClickListener implements View.OnClickListener {
    /**
     * 0 back, 1 ad-gated action, 2 play/pause, 3 to 6 targeted shares, any other value general
     * share.
     */
    public final int actionId;
    public final VideoExportedActivity activity;

    public ExportedClickListener(VideoExportedActivity videoExportedActivity, int actionId) {
        this.actionId = actionId;
        this.activity = videoExportedActivity;
    }

    private final void onBackClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        videoExportedActivity.finish();
    }

    private final void onActionClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // ActionDispatcher kind 11 is handed to runWithAd, so the action runs only through the
        // activity's ad step.
        videoExportedActivity.runWithAd(new ActionDispatcher(videoExportedActivity, 11));
    }

    private final void onShareClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // General share goes through MediaUtils.shareFile with no target package, so the user
        // picks the receiving app.
        MediaUtils.shareFile(videoExportedActivity, videoExportedActivity.getVideoFile());
    }

    private final void onPlayPauseClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // myPlayer must be set before this button is usable, or an uninitialized-property error is
        // thrown.
        MediaPlayerHolder mediaPlayerHolder = videoExportedActivity.myPlayer;
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.togglePlayback();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
            throw null;
        }
    }

    private final void onShareFacebookClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        File newFile = videoExportedActivity.getVideoFile();
        // The authority is the app's package name plus ".fileprovider"; for package
        // com.example.app that is com.example.app.fileprovider. It must match the provider
        // declared for the app, or getUriForFile throws before the try below.
        Intent intent = new Intent();
        intent.setPackage("com.facebook.katana");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoExportedActivity, videoExportedActivity.getPackageName() + ".fileprovider", newFile));
        intent.setType("video/*");
        try {
            // Only starting the activity is guarded; any exception there is printed and the tap
            // has no further effect.
            videoExportedActivity.startActivity(Intent.createChooser(intent, "share_via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onShareInstagramClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // Same steps as onShareFacebookClick, with only the target package changed.
        File newFile = videoExportedActivity.getVideoFile();
        Intent intent = new Intent();
        intent.setPackage("com.instagram.android");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoExportedActivity, videoExportedActivity.getPackageName() + ".fileprovider", newFile));
        intent.setType("video/*");
        try {
            videoExportedActivity.startActivity(Intent.createChooser(intent, "share_via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onShareTwitterClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // Same steps as onShareFacebookClick, with only the target package changed.
        File newFile = videoExportedActivity.getVideoFile();
        Intent intent = new Intent();
        intent.setPackage("com.twitter.android");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoExportedActivity, videoExportedActivity.getPackageName() + ".fileprovider", newFile));
        intent.setType("video/*");
        try {
            videoExportedActivity.startActivity(Intent.createChooser(intent, "share_via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onShareYoutubeClick(VideoExportedActivity videoExportedActivity, View view) {
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        // Same steps as onShareFacebookClick, with only the target package changed.
        File newFile = videoExportedActivity.getVideoFile();
        Intent intent = new Intent();
        intent.setPackage("com.google.android.youtube");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoExportedActivity, videoExportedActivity.getPackageName() + ".fileprovider", newFile));
        intent.setType("video/*");
        try {
            videoExportedActivity.startActivity(Intent.createChooser(intent, "share_via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                onBackClick(this.activity, view);
                return;
            case 1:
                onActionClick(this.activity, view);
                return;
            case 2:
                onPlayPauseClick(this.activity, view);
                return;
            case 3:
                onShareFacebookClick(this.activity, view);
                return;
            case 4:
                onShareInstagramClick(this.activity, view);
                return;
            case 5:
                onShareTwitterClick(this.activity, view);
                return;
            case 6:
                onShareYoutubeClick(this.activity, view);
                return;
            default:
                onShareClick(this.activity, view);
                return;
        }
    }
}
