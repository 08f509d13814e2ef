/*
 * Shows the result of exporting audio from a video and lets the user play it back. initConfig
 * copies the export settings from the launch intent into the view model. It then either restores a
 * saved audio or file result, or passes the video to ToastUtils.runWith with an
 * ExportResultHandler. setupData observes the view model's progress, audio and file values.
 * showExportState fills the player views and starts playback through exportNotifier, which is
 * paused in onPause and released in onDestroy. While the view model reports an export in progress,
 * back press opens a confirmation dialog instead of leaving.
 */
package com.norderel.addmusictovideo.export_video.video_to_audio;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.BaseActivity;

import app.ui.binding.DialogBinding;
import app.ui.binding.MusicPlayerBinding;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.PelroLinExportInfo;

import app.dialog3.ConfirmDialogFragment;
import app.dialog3.ConfirmListener;
import app.dialog3.MessageDialogListener;
import app.dialog3.SimpleMessageDialogListener;

import app.media3.FileExtension;

import app.util.TimeFormatter;

import app.export3.ExportAudioClickListener;
import app.export3.ExportResultHandler;

import app.billing.GarsaTecCallback;
import app.billing.ToastUtils;

import app.export2.ActivityInjector;

import app.audio.select.ObserverWrapper;

import app.player2.MediaPlayerHolder;

import app.prefs.SharedPrefs;

import app.evvivik.ComponentActivityProvider;

import app.common.b_2;

import rename.dialog.OnFileRenamedListener;

import app.ralletia.toolaction.SeekBarChangeHandler;

import java.io.File;
import java.io.Serializable;

public final class ExportPelroLinActivity extends BaseActivity implements ConfirmListener, OnFileRenamedListener, MessageDialogListener, SimpleMessageDialogListener, b_2 {
    /**
     * Player holder shared by showExportState, onPause and onDestroy; the constructor sets its
     * callback to a GarsaTecCallback that points back at both the holder and this activity.
     */
    public final MediaPlayerHolder exportNotifier;
    /**
     * Volatile so the unlocked first check in p() sees a manager that another thread has fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object for p(); it is created in the constructor, so it exists before any call to p().
     */
    public final Object componentLock;
    public boolean injected;
    /**
     * Creates the view model lazily on the first getViewModel call. Following ViewModelLazy's
     * constructor order, the three providers (codes 26, 25 and 27) supply the store, the factory
     * and the creation extras.
     */
    public final ViewModelLazy viewModelDelegate;
    public SharedPrefs sharedPref;
    public static final int defaultFlag = 0;

    public ExportPelroLinActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity receives a
        // context.
        ExportPelroLinActivity.this.addOnContextAvailableListener(new ActivityInjector(ExportPelroLinActivity.this,1));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportPelroLinViewModel.class), new ComponentActivityProvider(ExportPelroLinActivity.this,26), new ComponentActivityProvider(ExportPelroLinActivity.this,25), new ComponentActivityProvider(ExportPelroLinActivity.this,27));
        // The holder is built and its callback attached before it is stored in the final field, so
        // the field never holds a holder without a callback.
        MediaPlayerHolder playerHolder = new MediaPlayerHolder();
        playerHolder.callback = new GarsaTecCallback(12,playerHolder,ExportPelroLinActivity.this);
        this.exportNotifier = playerHolder;
    }

    /**
     * Static helper that takes the activity explicitly. The elapsed text starts at
     * TimeFormatter.format(0) and the total at format(duration). The seek bar max is set to
     * duration, so seek positions use the same unit as the duration text: for duration 90000,
     * textB shows format(90000) and the bar runs from 0 to 90000.
     */
    public static final void showExportState(ExportPelroLinActivity activity, String title, String savePath, int duration) {
        ((MusicPlayerBinding)activity.getBinding()).textA.setText(title);
        ((MusicPlayerBinding)activity.getBinding()).textD.setText(savePath);
        ((MusicPlayerBinding)activity.getBinding()).textB.setText(TimeFormatter.format(duration));
        ((MusicPlayerBinding)activity.getBinding()).textE.setText(TimeFormatter.format(0));
        ConstraintLayout constraintLayout = ((MusicPlayerBinding)activity.getBinding()).constraintB;
        d_2.J(constraintLayout);
        d_2.J(((MusicPlayerBinding)activity.getBinding()).frameF);
        d_2.J(((MusicPlayerBinding)activity.getBinding()).textD);
        d_2.J(((MusicPlayerBinding)activity.getBinding()).linearD);
        d_2.J(((MusicPlayerBinding)activity.getBinding()).constraintA);
        // constraintC is the only view here passed to d_2.v; the other six go through d_2.J.
        d_2.v(((MusicPlayerBinding)activity.getBinding()).constraintC);
        d_2.J(((MusicPlayerBinding)activity.getBinding()).frameB);
        ((MusicPlayerBinding)activity.getBinding()).seekBar.setMax(duration);
        MediaPlayerHolder exportNotifier = activity.exportNotifier;
        // The source must be set before resumePlayback so playback starts on the file at savePath.
        exportNotifier.setSource(savePath);
        exportNotifier.resumePlayback();
    }

    @Override  // app.media.BaseActivity
    public final ViewBinding createBinding() {
        // Every getBinding() cast in this class depends on the binding being a MusicPlayerBinding.
        return MusicPlayerBinding.inflate(getLayoutInflater());
    }

    @Override  // app.media.BaseActivity
    public final boolean isExportCutScreen() {
        return true;
    }

    @Override  // app.media.BaseActivity
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);
        this.applyWindowStyle(0x7F06057A, true, false);
        ((MusicPlayerBinding)this.getBinding()).lottieView.setAnimation(0x7F120005);
        // frameB goes through d_2.v here and through d_2.J in showExportState once a result is
        // shown.
        d_2.v(((MusicPlayerBinding)this.getBinding()).frameB);
        TextView titleView = ((MusicPlayerBinding)this.getBinding()).textA;
        ((MusicPlayerBinding)this.getBinding()).textA.setPaintFlags(titleView.getPaintFlags() | 8);
        ExportPelroLinViewModel viewModel = this.getViewModel();
        Intent intent = this.getIntent();
        // A null intent or a missing "EXTRA_VIDEO_TO_AUDIO_INFO" extra gives null, and
        // checkNotNull then throws, so the launcher must always supply this extra.
        PelroLinExportInfo exportInfo = intent != null ? ((PelroLinExportInfo) intent.getParcelableExtra("EXTRA_VIDEO_TO_AUDIO_INFO")) : null;
        Intrinsics.checkNotNull(exportInfo);
        viewModel.exportInfo = exportInfo;
        Video video = exportInfo.getVideo();
        Intrinsics.checkNotNullParameter(video, "<set-?>");
        viewModel.video = video;
        FileExtension extension = exportInfo.getExtension();
        Intrinsics.checkNotNullParameter(extension, "<set-?>");
        viewModel.extension = extension;
        viewModel.fadeInDuration = exportInfo.getFadeIn();
        float fadeOut = exportInfo.getFadeOut();
        // Only fadeIn is stored on the view model; fadeOut counts only toward hasFade. For
        // example, fadeIn 0 and fadeOut 1.5 give true, and both at 0 give false.
        viewModel.hasFade = viewModel.fadeInDuration > 0.0f || fadeOut > 0.0f;
        // The keys match onSaveInstanceState. A saved audio takes priority over a saved file, and
        // either one returns early, so a recreated activity does not call runWith again.
        Audio item = savedInstanceState != null ? ((Audio) savedInstanceState.getParcelable("export_video")) : null;
        File file = savedInstanceState != null ? ((File)savedInstanceState.getSerializable("file_exported")) : null;
        if(item != null) {
            this.getViewModel().exportedAudio.setValue(item);
            return;
        }
        if(file != null) {
            this.getViewModel().exportedFile.setValue(file);
            return;
        }
        // Reached on a fresh start, or when neither result was saved; getVideo() succeeds because
        // video was assigned above.
        ToastUtils.runWith(this.getViewModel().getVideo(), new ExportResultHandler(this,0));
    }

    @Override  // app.media.BaseActivity
    public final void initListeners() {
        ((MusicPlayerBinding)this.getBinding()).frameB.setOnClickListener(new ExportAudioClickListener(this,0));
        TextView textView = ((MusicPlayerBinding)this.getBinding()).titleText;
        c_2.w(textView, new ExportResultHandler(this,2));
        ((MusicPlayerBinding)this.getBinding()).frameC.setOnClickListener(new ExportAudioClickListener(this,1));
        ((MusicPlayerBinding)this.getBinding()).frameD.setOnClickListener(new ExportAudioClickListener(this,2));
        ((MusicPlayerBinding)this.getBinding()).linearA.setOnClickListener(new ExportAudioClickListener(this,3));
        LinearLayout linearLayout = ((MusicPlayerBinding)this.getBinding()).linearB;
        c_2.w(linearLayout, new ExportResultHandler(this,3));
        ((MusicPlayerBinding)this.getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this,11));
        ((MusicPlayerBinding)this.getBinding()).linearC.setOnClickListener(new ExportAudioClickListener(this,4));
        CardView toVideoButton = ((MusicPlayerBinding)this.getBinding()).cardB;
        c_2.w(toVideoButton, new ExportResultHandler(this,4));
        CardView toPhotoButton = ((MusicPlayerBinding)this.getBinding()).cardA;
        c_2.w(toPhotoButton, new ExportResultHandler(this,1));
        ((MusicPlayerBinding)this.getBinding()).textA.setOnClickListener(new ExportAudioClickListener(this,5));
    }

    @Override  // app.media.BaseActivity
    public final void setupData() {
        // All three observers use this activity as lifecycle owner and wrap ExportResultHandler
        // with codes 5, 6 and 7. exportedAudio and exportedFile may already hold values restored
        // by initConfig.
        this.getViewModel().exportProgress.observe(this, new ObserverWrapper(25,new ExportResultHandler(this,5)));
        this.getViewModel().exportedAudio.observe(this, new ObserverWrapper(25,new ExportResultHandler(this,6)));
        this.getViewModel().exportedFile.observe(this, new ObserverWrapper(25,new ExportResultHandler(this,7)));
    }

    public final ExportPelroLinViewModel getViewModel() {
        // ViewModelLazy builds the view model on the first call and returns that same instance
        // afterwards.
        return (ExportPelroLinViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // android.app.Activity
    public final void onBackPressed() {
        // isExporting is cleared by the view model's publishExportResult and onCleared. When it is
        // set, the dialog is shown under its class's simple name as the tag, and the normal back
        // action does not run.
        if(this.getViewModel().isExporting) {
            fragmentbase.BaseBottomSheetFragment<DialogBinding> confirmDialog = new ConfirmDialogFragment();
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            confirmDialog.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onConfirmed() {
        // The view model's onCleared also calls F_2.j(), but only while isExporting is still true.
        F_2.j();
        this.finish();
    }

    // OK on the failed-export message closes the screen.
    @Override
    public final void onMessageAcknowledged() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, and no code here uses it after this point.
        this.exportNotifier.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground; nothing here resumes it
        // automatically afterwards.
        this.exportNotifier.pausePlayback();
    }

    @Override
    public final void onRenamed(File oldPath, File newPath, long renamedDate) {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Both values may be null. They are written under the same keys initConfig reads, so
        // either result survives recreation.
        outState.putParcelable("export_video", (Parcelable) this.getViewModel().exportedAudio.getValue());
        outState.putSerializable("file_exported", (Serializable) this.getViewModel().exportedFile.getValue());
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Only construction is locked; later calls read the volatile field without taking the
        // lock.
        return this.componentManager.generatedComponent();
    }
}
