/*
 * Export screen for a cut audio clip. On a fresh start, initConfig reads the GarsaTecInfo extra
 * and passes its audio to ToastUtils.fetchAudio with ActivityAction 0 as the callback. setupData
 * observes mergedResult, exportedAudio and exportedFile, each through its own ActivityAction.
 * showExportResult fills in the title, path and duration and starts playback of the path through
 * the MediaPlayerHolder. The exported Audio or File is saved in the instance state and put back
 * into the view model in initConfig, which skips the fetch. While exporting, back opens a confirm
 * dialog instead of leaving. The Hilt component is created lazily on first request.
 */
package com.norderel.addmusictovideo.export_audio.audio_cut;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import app.actions.ActivityInjector;
import app.audio.select.ObserverWrapper;
import app.evvivik.ComponentActivityProvider;
import albetia.ActivityAction;
import albetia.ClickHandler;
import app.ralletia.toolaction.SeekBarChangeHandler;
import app.billing.GarsaTecCallback;
import app.billing.ToastUtils;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.ConfirmListener;
import app.dialog3.MessageDialogListener;
import app.dialog3.SimpleMessageDialogListener;
import app.media.BaseActivity;
import app.player2.MediaPlayerHolder;
import app.ui.binding.DialogBinding;
import app.ui.binding.MusicPlayerBinding;

import app.prefs.SharedPrefs;

import fragmentbase.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import rename.dialog.OnFileRenamedListener;

import app.util.TimeFormatter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import java.io.File;
import java.io.Serializable;

public final class ExportGarsaTecActivity extends BaseActivity implements ConfirmListener, OnFileRenamedListener, MessageDialogListener, SimpleMessageDialogListener, GeneratedComponentManager {
    /**
     * Mode used when the launching intent has no "mode" extra.
     */
    public static final int DEFAULT_MODE;
    public SharedPrefs audioPickerHelper;
    /**
     * Created once under componentManagerLock in generatedComponent. It is volatile so the
     * unlocked first check sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Plays the exported file. It is paused in onPause and released in release.
     */
    public final MediaPlayerHolder exportHelper;
    public boolean injected = false;
    public final Lazy viewModelLazy;

    static {
        DEFAULT_MODE = 0;
    }

    public ExportGarsaTecActivity() {
        // This listener runs when the activity's context becomes available, which is ahead of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
        ComponentActivityProvider componentActivityProvider = new ComponentActivityProvider(this, 10);
        // The view model is created on the first getViewModel call. Provider 11 supplies the
        // store, 10 the factory and 12 the creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportGarsaTecViewModel.class), new ComponentActivityProvider(this, 11), componentActivityProvider, new ComponentActivityProvider(this, 12));
        MediaPlayerHolder mediaPlayerHolder = new MediaPlayerHolder();
        // The callback is given both the holder and this activity, and it is attached before the
        // holder is stored in the field.
        mediaPlayerHolder.callback = new GarsaTecCallback(11, mediaPlayerHolder, this);
        this.exportHelper = mediaPlayerHolder;
    }

    public static final void showExportResult(ExportGarsaTecActivity activity, String title, String path, int duration) {
        ((MusicPlayerBinding) activity.getBinding()).textA.setText(title);
        ((MusicPlayerBinding) activity.getBinding()).textD.setText(path);
        ((MusicPlayerBinding) activity.getBinding()).textB.setText(TimeFormatter.format(duration));
        ((MusicPlayerBinding) activity.getBinding()).textE.setText(TimeFormatter.format(0));
        ConstraintLayout layoutControlPlay = ((MusicPlayerBinding) activity.getBinding()).constraintB;
        Intrinsics.checkNotNullExpressionValue(layoutControlPlay, "layoutControlPlay");
        d_2.J(layoutControlPlay);
        FrameLayout layoutHeader = ((MusicPlayerBinding) activity.getBinding()).frameF;
        Intrinsics.checkNotNullExpressionValue(layoutHeader, "layoutHeader");
        d_2.J(layoutHeader);
        ConstraintLayout cslExported = ((MusicPlayerBinding) activity.getBinding()).constraintA;
        Intrinsics.checkNotNullExpressionValue(cslExported, "cslExported");
        d_2.J(cslExported);
        ConstraintLayout layoutExporting = ((MusicPlayerBinding) activity.getBinding()).constraintC;
        Intrinsics.checkNotNullExpressionValue(layoutExporting, "layoutExporting");
        d_2.v(layoutExporting);
        FrameLayout btnClose = ((MusicPlayerBinding) activity.getBinding()).frameB;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        d_2.J(btnClose);
        ((MusicPlayerBinding) activity.getBinding()).seekBar.setMax(duration);
        MediaPlayerHolder mediaPlayerHolder = activity.exportHelper;
        // Playback starts at once from the exported path, and the elapsed label was set to 0 above
        // to match.
        mediaPlayerHolder.setSource(path);
        mediaPlayerHolder.resumePlayback();
    }

    @Override
    public final ViewBinding createBinding() {
        return MusicPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, true, false);
        ((MusicPlayerBinding) getBinding()).lottieView.setAnimation(2131886085);
        ((MusicPlayerBinding) getBinding()).textA.setPaintFlags(((MusicPlayerBinding) getBinding()).textA.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Mode falls back to DEFAULT_MODE, which is 0, when the intent carries no mode extra.
        getViewModel().mode = getIntent().getIntExtra("mode", DEFAULT_MODE);
        ExportGarsaTecViewModel viewModel = getViewModel();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("audio_info");
        // The audio_info extra is required. If it is missing, this check throws before anything
        // else is set up.
        Intrinsics.checkNotNull(parcelableExtra);
        viewModel.garsaTecInfo = (GarsaTecInfo) parcelableExtra;
        Audio parcelable = null;
        FrameLayout btnClose = ((MusicPlayerBinding) getBinding()).frameB;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        d_2.v(btnClose);
        LinearLayout btnCut = ((MusicPlayerBinding) getBinding()).linearA;
        Intrinsics.checkNotNullExpressionValue(btnCut, "btnCut");
        d_2.v(btnCut);
        // When restoring from a saved bundle, a saved Audio takes precedence over a saved File.
        // The fetch below starts only when neither was saved, or on a fresh start with no bundle.
        if (bundle != null) {
            parcelable = (Audio) bundle.getParcelable("audio_exported");
        }
        File file = (File) (bundle != null ? bundle.getSerializable("file_exported") : null);
        if (parcelable != null) {
            getViewModel().exportedAudio.setValue(parcelable);
        } else if (file != null) {
            getViewModel().exportedFile.setValue(file);
        } else {
            GarsaTecInfo garsaTecInfo = getViewModel().garsaTecInfo;
            if (garsaTecInfo != null) {
                // The fetched result reaches this activity through ActivityAction 0.
                ToastUtils.fetchAudio(garsaTecInfo.getAudio(), new ActivityAction(this, 0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("garsaTecInfo");
            throw null;
        }
    }

    @Override
    public final void setupListeners() {
        ((MusicPlayerBinding) getBinding()).frameB.setOnClickListener(new ClickHandler(this, 0));
        TextView btnCancel = ((MusicPlayerBinding) getBinding()).titleText;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        c_2.w(btnCancel, new ActivityAction(this, 2));
        ((MusicPlayerBinding) getBinding()).frameC.setOnClickListener(new ClickHandler(this, 1));
        ((MusicPlayerBinding) getBinding()).frameD.setOnClickListener(new ClickHandler(this, 2));
        ((MusicPlayerBinding) getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 9));
        ((MusicPlayerBinding) getBinding()).textA.setOnClickListener(new ClickHandler(this, 3));
        ((MusicPlayerBinding) getBinding()).linearC.setOnClickListener(new ClickHandler(this, 4));
        LinearLayout btnMerge = ((MusicPlayerBinding) getBinding()).linearB;
        Intrinsics.checkNotNullExpressionValue(btnMerge, "btnMerge");
        c_2.w(btnMerge, new ActivityAction(this, 3));
        CardView btnToVideo = ((MusicPlayerBinding) getBinding()).cardB;
        Intrinsics.checkNotNullExpressionValue(btnToVideo, "btnToVideo");
        c_2.w(btnToVideo, new ActivityAction(this, 4));
        CardView btnToPhoto = ((MusicPlayerBinding) getBinding()).cardA;
        Intrinsics.checkNotNullExpressionValue(btnToPhoto, "btnToPhoto");
        c_2.w(btnToPhoto, new ActivityAction(this, 1));
    }

    @Override
    public final void setupData() {
        ExportGarsaTecViewModel viewModel = getViewModel();
        ActivityAction mergeAction = new ActivityAction(this, 5);
        ObserverWrapper mergeObserver = new ObserverWrapper(16, mergeAction);
        // All three observers are registered with this activity as lifecycle owner, and each wraps
        // a different ActivityAction index: 5, 6 and 7.
        viewModel.mergedResult.observe(this, mergeObserver);
        L_2 exportedAudioLive = getViewModel().exportedAudio;
        ActivityAction audioAction = new ActivityAction(this, 6);
        exportedAudioLive.observe(this, new ObserverWrapper(16, audioAction));
        L_2 exportedFileLive = getViewModel().exportedFile;
        ActivityAction fileAction = new ActivityAction(this, 7);
        exportedFileLive.observe(this, new ObserverWrapper(16, fileAction));
    }

    public final ExportGarsaTecViewModel getViewModel() {
        // The lazy is resolved on the first call. Later calls return the same view model from this
        // activity's store.
        return (ExportGarsaTecViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through TimeFormatter.withHilt. ExportGarsaTecViewModel's
        // constructor takes three dependencies that this wrapped factory must provide.
        return TimeFormatter.withHilt(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // While an export is running, back shows ConfirmDialogFragment, tagged with its simple
        // class name, and the activity stays open. The normal back handling runs only when no
        // export is in progress.
        if (getViewModel().exporting) {
            BaseBottomSheetFragment<DialogBinding> confirmDialogFragment = new ConfirmDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());
            return;
        }
        super.onBackPressed();
    }

    /**
     * Confirming exit during an export sets mergedResult to 0 and then finishes the activity.
     */
    // OK on the failed-export message closes the screen.
    @Override
    public final void onMessageAcknowledged() {
        finish();
    }

    @Override
    public final void onConfirmed() {
        F_2.j();
        getViewModel().mergedResult.setValue(0);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground. The player itself is freed
        // only in release.
        this.exportHelper.pausePlayback();
    }

    @Override
    public final void onRenamed(File file, File file2, long j) {}

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Either value may be null. initConfig treats a null audio as absent and then checks the
        // file.
        bundle.putParcelable("audio_exported", (Parcelable) getViewModel().exportedAudio.getValue());
        bundle.putSerializable("file_exported", (Serializable) getViewModel().exportedFile.getValue());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on a dedicated lock object, so a racing second thread reuses the
        // first manager instead of building its own.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void release() {
        // The player is released first, and then the base class cleanup runs.
        this.exportHelper.release();
        super.release();
    }

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}
