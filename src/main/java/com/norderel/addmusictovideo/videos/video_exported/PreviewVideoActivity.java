package com.norderel.addmusictovideo.videos.video_exported;

import app.listeners.DispatchingListener;

import app.actions.ActivityInjector;

import app.dialog2.ConfirmCallback;

import player.PlayerHolder;
import player.PlayerCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.start.Dispatchers;
import kotlinx.coroutines.Job;
import app.coroutine.start.CoroutineBuilders;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.ui.PlayerView;

import app.media.PreviewLoadCoroutine;
import app.media.BaseActivity;

import com.norderel.addmusictovideo.model.Video;

import rename.dialog.OnFileRenamedListener;
import rename.dialog.RenameDialogFragment;

import app.ui.binding.IncludedBinding;
import app.ui.binding.ContentLayoutBinding;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media3.AppDirs;

import app.billing.ToastUtils;

import androidx.viewbinding.ViewBindings;

import app.util.TimeFormatter;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.dialog3.MediaResultListener;

import app.ui.export.PreviewClickListener;

import app.ralletia.toolaction.SeekBarChangeHandler;

import app.events.RemoveFileEvent;
import app.events.FileUpdateEvent;

/**
 * Plays the Video passed as "extra_preview_local_source". It deletes that file on confirm and
 * follows rename events so later actions use the current path.
 */
public final class PreviewVideoActivity extends BaseActivity implements MediaResultListener, ConfirmCallback, OnFileRenamedListener, GeneratedComponentManager, PlayerCallback {
    public static final int RESULT_OK_CODE = 0;
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Volatile so the double-checked lock in generatedComponent never hands out a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean isReady = false;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Starts at 1, the value of Configuration.ORIENTATION_PORTRAIT. onConfigurationChanged keeps
     * it current.
     */
    public int orientation = 1;

    public PlayerHolder mediaPreviewManager;
    public Job previewJob;
    public Video video;
    /**
     * Holds the path last known for the video. getVideoUrl falls back to it, and onConfirm deletes
     * the file at this path.
     */
    public String url = "";
    public boolean isFirstLaunch = true;

    public PreviewVideoActivity() {
        // Context-available listeners run before onCreate, so injection is done before any
        // lifecycle code reads injected fields.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
        // Must be registered during construction. Registering after the activity starts throws.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchingListener(this, 27));
    }

    @Override
    public final void setupListeners() {
        getPreviewLayout().btnDelete.setOnClickListener(new PreviewClickListener(this, 1));
        getPreviewLayout().btnShare.setOnClickListener(new PreviewClickListener(this, 2));
        getPreviewLayout().btnRename.setOnClickListener(new PreviewClickListener(this, 3));
        getPreviewLayout().btnBack.setOnClickListener(new PreviewClickListener(this, 4));
        getPreviewLayout().layoutPreview.setOnClickListener(new PreviewClickListener(this, 5));
        getPreviewLayout().btnToggle.setOnClickListener(new PreviewClickListener(this, 6));
        getPreviewLayout().sbProgress.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 8));
        getPreviewLayout().btnHome.setOnClickListener(new PreviewClickListener(this, 0));
    }

    @Override
    public final void goBack() {
        finish();
    }

    @Override
    public final void onFileReady(File file, long j) {
        RenameDialogFragment dialog = new RenameDialogFragment();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("bundle_data", file);
        pairs[1] = new Pair("bundle_id", Long.valueOf(j));
        dialog.setArguments(android.support.v4.media.session.b_2.c(pairs));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        dialog.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
    }

    @Override
    public final void onPlaybackState(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        // Rewinds to 0 so the next play starts from the beginning, not the end.
                        getMediaPreviewManager().seekTo(0L);
                        getPreviewLayout().ivToggle.setImageResource(2131232839);
                        CardView btnToggle = getPreviewLayout().btnToggle;
                        Intrinsics.checkNotNullExpressionValue(btnToggle, "btnToggle");
                        com.bumptech.glide.d_2.J(btnToggle);
                        return;
                    }
                    return;
                } else {
                    ProgressBar progress = getPreviewLayout().progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "progress");
                    com.bumptech.glide.d_2.v(progress);
                    AppCompatImageView ivToggle = getPreviewLayout().ivToggle;
                    Intrinsics.checkNotNullExpressionValue(ivToggle, "ivToggle");
                    com.bumptech.glide.d_2.J(ivToggle);
                    return;
                }
            }
            ProgressBar progress2 = getPreviewLayout().progress;
            Intrinsics.checkNotNullExpressionValue(progress2, "progress");
            com.bumptech.glide.d_2.J(progress2);
            AppCompatImageView ivToggle2 = getPreviewLayout().ivToggle;
            Intrinsics.checkNotNullExpressionValue(ivToggle2, "ivToggle");
            com.bumptech.glide.d_2.v(ivToggle2);
            return;
        }
        ToastUtils.show(2131952552, this);
        finish();
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        // The toggle icon follows the playing state. The preview job is restarted on every change,
        // so only the latest one runs.
        if (isPlaying) {
            getPreviewLayout().ivToggle.setImageResource(2131232833);
        } else {
            getPreviewLayout().ivToggle.setImageResource(2131232839);
        }
        startPreviewJob();
    }

    @Override
    public final void onResult(Parcelable result) {
    }

    @Override
    public final ViewBinding createBinding() {
        // Binds the included layout by hand. Each required child is looked up in turn, and the
        // first one missing throws a NullPointerException with its resource name.
        View inflate = getLayoutInflater().inflate(2131558542, null, false);
        View previewView = ViewBindings.findChildViewById(inflate, 2131362584);
        if (previewView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362584);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // missingId is set before each lookup, so the message below names the view that was not
        // found.
        int missingId = 2131362008;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(previewView, 2131362008);
        if (frameLayout != null) {
            missingId = 2131362010;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(previewView, 2131362010);
            if (appCompatImageView != null) {
                missingId = 2131362024;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(previewView, 2131362024);
                if (frameLayout2 != null) {
                    missingId = 2131362035;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(previewView, 2131362035);
                    if (frameLayout3 != null) {
                        missingId = 2131362043;
                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(previewView, 2131362043);
                        if (frameLayout4 != null) {
                            missingId = 2131362052;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(previewView, 2131362052);
                            if (cardView != null) {
                                missingId = 2131362486;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(previewView, 2131362486);
                                if (appCompatImageView2 != null) {
                                    missingId = 2131362497;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(previewView, 2131362497);
                                    if (appCompatImageView3 != null) {
                                        missingId = 2131362570;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(previewView, 2131362570);
                                        if (constraintLayout != null) {
                                            missingId = 2131362578;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(previewView, 2131362578) != null) {
                                                // The included layout's root is the preview view
                                                // itself. It goes into the binding as both its root
                                                // and a child.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) previewView;
                                                missingId = 2131363010;
                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(previewView, 2131363010);
                                                if (playerView != null) {
                                                    missingId = 2131363023;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(previewView, 2131363023);
                                                    if (progressBar != null) {
                                                        missingId = 2131363148;
                                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(previewView, 2131363148);
                                                        if (seekBar != null) {
                                                            missingId = 2131363321;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(previewView, 2131363321);
                                                            if (textView != null) {
                                                                missingId = 2131363352;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(previewView, 2131363352);
                                                                if (textView2 != null) {
                                                                    return new ContentLayoutBinding((ConstraintLayout) inflate, new IncludedBinding(constraintLayout2, frameLayout, appCompatImageView, frameLayout2, frameLayout3, frameLayout4, cardView, appCompatImageView2, appCompatImageView3, constraintLayout, constraintLayout2, playerView, progressBar, seekBar, textView, textView2));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(previewView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isSearchScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        Parcelable parcelableExtra = getIntent().getParcelableExtra("extra_preview_local_source");
        Intrinsics.checkNotNull(parcelableExtra);
        Video video = (Video) parcelableExtra;
        this.video = video;
        // Keeps a copy of the path for deletion and for the getVideoUrl fallback.
        this.url = video.getUrl();
        setupPlayer(bundle);
        applyWindowStyle(2131099732, true, true);
        getMediaPreviewManager().play();
    }

    public final IncludedBinding getPreviewLayout() {
        IncludedBinding includedBinding = ((ContentLayoutBinding) getBinding()).layoutPreviewVideo;
        Intrinsics.checkNotNullExpressionValue(includedBinding, "layoutPreviewVideo");
        return includedBinding;
    }

    public final PlayerHolder getMediaPreviewManager() {
        PlayerHolder playerHolder = this.mediaPreviewManager;
        if (playerHolder != null) {
            return playerHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPreviewManager");
        throw null;
    }

    /**
     * Prefers the Video's own url and falls back to the url field when it is null. Throws if video
     * is unset.
     */
    public final String getVideoUrl() {
        Video video = this.video;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        String url = video.getUrl();
        return url == null ? this.url : url;
    }

    @Override
    public final void onDurationLoaded(long duration) {
        // The int cast keeps values up to 2,147,483,647 exactly. Larger values wrap, so the seek
        // bar max and label would be wrong.
        int durationMs = (int) duration;
        getPreviewLayout().tvDuration.setText(TimeFormatter.formatTime(durationMs));
        getPreviewLayout().sbProgress.setMax(durationMs);
    }

    @Override
    public final void onPositionChanged(long position) {
        // Uses the same int cast as onDurationLoaded, so progress stays on the same scale as the
        // seek bar max.
        int positionMs = (int) position;
        getPreviewLayout().tvPosition.setText(TimeFormatter.formatTime(positionMs));
        getPreviewLayout().sbProgress.setProgress(positionMs);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onConfirm() {
        File file = new File(this.url);
        if (file.exists()) {
            file.delete();
        }
        if (AppDirs.isScopedStorage()) {
            if (this.video == null) {
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }
            ContentResolver contentResolver = getContentResolver();
            Video video = this.video;
            if (video == null) {
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }
            contentResolver.delete(video.getUri(), null, null);
        }
        EventBus.getDefault().post(new RemoveFileEvent());
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Failures while updating the rotate icon are printed and swallowed, so the configuration
        // change itself still completes.
        this.orientation = configuration.orientation;
        try {
            if (this.orientation == 1) {
                getPreviewLayout().ivRotate.setImageResource(2131232786);
            } else {
                getPreviewLayout().ivRotate.setImageResource(2131232787);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // The player may be null. Pause is only called when it is actually playing.
        ExoPlayer mediaPlayerController = getMediaPreviewManager().player;
        if (mediaPlayerController != null && mediaPlayerController.isPlaying()) {
            mediaPlayerController.pause();
        }
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The listener is attached only between onStart and onStop, so player callbacks do not
        // reach this activity's views while it is stopped.
        getMediaPreviewManager().listener = this;
    }

    @Override
    public final void onStop() {
        getMediaPreviewManager().listener = null;
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateFile(FileUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Video video = this.video;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        File file = event.file;
        video.setUrl(file.getPath());
        Video video2 = this.video;
        if (video2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        video2.setName(file.getName());
        this.url = file.getPath();
    }

    @Override
    public final void release() {
        // Releases the player before the base class release runs.
        getMediaPreviewManager().release();
        super.release();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void setupPlayer(Bundle bundle) {
        // The base class config runs first. Then the player is bound to the view with its built-in
        // controller off, because the layout provides its own controls. The source is set last,
        // once the view is attached.
        super.initConfig(bundle);
        applyWindowStyle(2131099789, false, false);
        PlayerHolder mediaPreviewManager = getMediaPreviewManager();
        PlayerView playerView = getPreviewLayout().playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        playerView.setPlayer(mediaPreviewManager.player);
        playerView.setUseController(false);
        mediaPreviewManager.playerView = playerView;
        mediaPreviewManager.setSource(getVideoUrl());
    }

    /**
     * Cancels the previous job before launching a new one, so at most one preview coroutine is
     * active.
     */
    public final void startPreviewJob() {
        Job job = this.previewJob;
        if (job != null) {
            job.cancel(null);
        }
        this.previewJob = CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.b), null, new PreviewLoadCoroutine(this, null), 3);
    }

    /** The delayed preview job's main-thread step: hides the controls once playback runs. */
    public final void initVideoPlayer(PreviewVideoActivity activity) {
        new app.media.PreviewVideoLoadLambda(activity, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
