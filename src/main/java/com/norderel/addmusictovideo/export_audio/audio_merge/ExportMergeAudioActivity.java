/*
 * Runs the merge of several audio clips into one and shows the result. The clip list comes from
 * the launching intent's "audios" extra. initConfig gives it to ExportMergeAudioViewModel and
 * launches MergeAudiosJob in the view model's scope, unless saved state already holds a result.
 * Changes to the view model's progress, audioExported and fileExported values reach
 * MergeAudioResultHandler instances. showExportResult fills the result panel and starts a preview
 * of the file through a MediaPlayerHolder. While the view model's exporting flag is set, back asks
 * for confirmation. onSaveInstanceState writes both result values so that a recreated screen
 * restores them instead of merging again.
 */
package com.norderel.addmusictovideo.export_audio.audio_merge;

import androidx.lifecycle.ViewModelKt;
import app.actions.ActivityInjector;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;

import app.coroutine.start.Dispatchers;
import app.coroutine.start.CoroutineBuilders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.audio.select.ObserverWrapper;
import app.evvivik.ComponentActivityProvider;
import app.ralletia.toolaction.SeekBarChangeHandler;
import app.cache.PlayerCallback;
import app.common.Provider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.ConfirmListener;
import app.dialog3.MessageDialogListener;
import fragmentbase.BaseBottomSheetFragment;
import app.export.merge.MergeAudioClickListener;
import app.export.merge.MergeAudioResultHandler;
import app.export.merge.MergeAudiosJob;
import app.media.BaseActivity;
import app.player2.MediaPlayerHolder;
import app.prefs.SharedPrefs;
import app.ui.binding.DialogBinding;
import app.ui.binding.MusicPlayerBinding;
import app.util.TimeFormatter;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import rename.dialog.OnFileRenamedListener;

public final class ExportMergeAudioActivity extends BaseActivity implements ConfirmListener, OnFileRenamedListener, MessageDialogListener, Provider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Monitor for the double-checked creation of componentManager in provide().
     */
    public final Object lock = new Object();
    public final ViewModelLazy viewModelDelegate;
    public MediaPlayerHolder player;
    /**
     * Created lazily by provide(). It is volatile so that a thread which sees it non-null also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SharedPrefs sharedPref;

    public ExportMergeAudioActivity() {
        // The injector is attached as a context-available listener, so it runs early in onCreate,
        // once the activity has a context.
        addOnContextAvailableListener(new ActivityInjector(this, 27));
        ComponentActivityProvider factoryProvider = new ComponentActivityProvider(this, 13);
        // The view model is built on the first getViewModel() call. ViewModelLazy takes the store,
        // factory and extras producers in that order, so provider 14 supplies the store, 13 the
        // factory and 15 the extras.
        this.viewModelDelegate = new ViewModelLazy(ClassReferences.kotlinClass(ExportMergeAudioViewModel.class), new ComponentActivityProvider(this, 14), factoryProvider, new ComponentActivityProvider(this, 15));
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, true, false);
        ((MusicPlayerBinding) getBinding()).lottieExporting.setAnimation(2131886085);
        FrameLayout frameLayout = ((MusicPlayerBinding) getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "btnClose");
        d_2.v(frameLayout);
        ((MusicPlayerBinding) getBinding()).tvName.setPaintFlags(((MusicPlayerBinding) getBinding()).tvName.getPaintFlags() | 8);
        ExportMergeAudioViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        ArrayList parcelableArrayListExtra = intent != null ? intent.getParcelableArrayListExtra("audios") : null;
        // Throws when the intent carries no "audios" list, so this screen must be started with
        // one.
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        viewModel.audios = parcelableArrayListExtra;
        // Results saved by onSaveInstanceState; both stay null when bundle is null.
        Audio audio = bundle != null ? (Audio) bundle.getParcelable("audio_exported") : null;
        File file = (File) (bundle != null ? bundle.getSerializable("file_exported") : null);
        LinearLayout linearLayout = ((MusicPlayerBinding) getBinding()).btnMerge;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnMerge");
        d_2.v(linearLayout);
        // A restored audio result wins over a restored file. Either one ends setup here, so no
        // second merge is launched after recreation.
        if (audio != null) {
            getViewModel().audioExported.setValue(audio);
            return;
        }
        if (file != null) {
            getViewModel().fileExported.setValue(file);
            return;
        }

        ExportMergeAudioViewModel exportMergeAudioViewModel = getViewModel();
        // Reached only with no saved result. The merge runs in viewModelScope, so it outlives
        // activity recreation and is cancelled when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(exportMergeAudioViewModel), Dispatchers.background, new MergeAudiosJob(exportMergeAudioViewModel, null), 2);
    }

    /**
     * Each control gets its own MergeAudioClickListener, SeekBarChangeHandler or
     * MergeAudioResultHandler, each built with this activity and its own integer.
     */
    @Override
    public final void initListeners() {
        ((MusicPlayerBinding) getBinding()).btnClose.setOnClickListener(new MergeAudioClickListener(this, 0));
        ((MusicPlayerBinding) getBinding()).btnHome.setOnClickListener(new MergeAudioClickListener(this, 1));
        ((MusicPlayerBinding) getBinding()).btnPlay.setOnClickListener(new MergeAudioClickListener(this, 2));
        ((MusicPlayerBinding) getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 10));
        ((MusicPlayerBinding) getBinding()).btnShare.setOnClickListener(new MergeAudioClickListener(this, 3));
        ((MusicPlayerBinding) getBinding()).tvName.setOnClickListener(new MergeAudioClickListener(this, 4));
        ((MusicPlayerBinding) getBinding()).btnOpenFolder.setOnClickListener(new MergeAudioClickListener(this, 5));
        CardView cardView = ((MusicPlayerBinding) getBinding()).btnToVideo;
        Intrinsics.checkNotNullExpressionValue(cardView, "btnToVideo");
        c_2.w(cardView, new MergeAudioResultHandler(this, 0));
        CardView cardView2 = ((MusicPlayerBinding) getBinding()).btnToPhoto;
        Intrinsics.checkNotNullExpressionValue(cardView2, "btnToPhoto");
        c_2.w(cardView2, new MergeAudioResultHandler(this, 1));
        ((MusicPlayerBinding) getBinding()).btnDone.setOnClickListener(new MergeAudioClickListener(this, 6));
    }

    @Override
    public final void setupData() {
        // progress comes from the view model's ConversionState. Its observer, like the two below,
        // wraps a MergeAudioResultHandler with a distinct index.
        LiveData progress = (MutableLiveData) getViewModel().config.progress;
        progress.observe(this, new ObserverWrapper(18, new MergeAudioResultHandler(this, 2)));
        getViewModel().audioExported.observe(this, new ObserverWrapper(18, new MergeAudioResultHandler(this, 3)));
        getViewModel().fileExported.observe(this, new ObserverWrapper(18, new MergeAudioResultHandler(this, 4)));
        // In this class the player is assigned only here, so getPlayer() throws if onPause,
        // release or showExportResult run before setupData.
        MediaPlayerHolder mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.callback = new PlayerCallback(this, mediaPlayerHolder);
        this.player = mediaPlayerHolder;
    }

    @Override
    public final ViewBinding createBinding() {
        return MusicPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isExportCutScreen() {
        return true;
    }

    public final MediaPlayerHolder getPlayer() {
        MediaPlayerHolder mediaPlayerHolder = this.player;
        if (mediaPlayerHolder != null) {
            return mediaPlayerHolder;
        }
        // A missing player surfaces as an uninitialized-property exception named myPlayer.
        Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
        throw null;
    }

    /** The preview player under the name the play button's handler reads. */
    public final MediaPlayerHolder getMediaPlayerView() {
        return getPlayer();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with TimeFormatter.createViewModelFactory.
        // ExportMergeAudioViewModel needs an AudioRepository and a ConversionState, which the
        // platform default factory alone does not supply.
        return TimeFormatter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ExportMergeAudioViewModel getViewModel() {
        return (ExportMergeAudioViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // While a merge is running, back opens a ConfirmDialogFragment and stays on this screen.
        // Only with exporting false does the normal back handling run.
        if (getViewModel().exporting) {
            BaseBottomSheetFragment<DialogBinding> bottomSheetDialog = new ConfirmDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            bottomSheetDialog.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());
            return;
        }
        super.onBackPressed();
    }

    /** OK on a message closes this screen, as on the other export screens. */
    @Override
    public final void onMessageAcknowledged() {
        finish();
    }

    @Override
    public final void onConfirmed() {
        // Confirming runs F_2.j() before closing. The view model's onCleared makes the same call
        // if exporting is still set then.
        F_2.j();
        finish();
    }

    /**
     * Rename notifications are accepted but change nothing on this screen.
     */
    @Override
    public final void onRenamed(File file, File file_2, long j) {
    }

    @Override
    public final void onPause() {
        // Pausing the preview here stops playback when the screen leaves the foreground. This
        // needs the player, so setupData must already have run.
        super.onPause();
        getPlayer().pausePlayback();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The values may be null. initConfig reads these same keys and skips the merge when either
        // comes back non-null.
        outState.putParcelable("audio_exported", (Parcelable) getViewModel().audioExported.getValue());
        outState.putSerializable("file_exported", (Serializable) getViewModel().fileExported.getValue());
    }

    /**
     * Fills the result panel for a finished file. str is the name shown, str2 is the path that is
     * both displayed and loaded into the player, and i is the duration used for the label and as
     * the seek bar maximum. The current-time label starts at formatDuration(0).
     */
    public static final void showExportResult(ExportMergeAudioActivity mergeAudioActivity, String str, String str2, int i) {
        ((MusicPlayerBinding) mergeAudioActivity.getBinding()).tvName.setText(str);
        ((MusicPlayerBinding) mergeAudioActivity.getBinding()).tvPath.setText(str2);
        ((MusicPlayerBinding) mergeAudioActivity.getBinding()).tvDuration.setText(TimeFormatter.formatDuration(i));
        ((MusicPlayerBinding) mergeAudioActivity.getBinding()).tvCurrentTime.setText(TimeFormatter.formatDuration(0));
        ConstraintLayout constraintLayout = ((MusicPlayerBinding) mergeAudioActivity.getBinding()).layoutControlPlay;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutControlPlay");
        d_2.J(constraintLayout);
        FrameLayout frameLayout = ((MusicPlayerBinding) mergeAudioActivity.getBinding()).layoutHeader;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutHeader");
        d_2.J(frameLayout);
        ConstraintLayout constraintLayout_2 = ((MusicPlayerBinding) mergeAudioActivity.getBinding()).cslExported;
        Intrinsics.checkNotNullExpressionValue(constraintLayout_2, "cslExported");
        d_2.J(constraintLayout_2);
        ConstraintLayout constraintLayout_3 = ((MusicPlayerBinding) mergeAudioActivity.getBinding()).layoutExporting;
        Intrinsics.checkNotNullExpressionValue(constraintLayout_3, "layoutExporting");
        d_2.v(constraintLayout_3);
        FrameLayout frameLayout_2 = ((MusicPlayerBinding) mergeAudioActivity.getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(frameLayout_2, "btnClose");
        d_2.J(frameLayout_2);
        ((MusicPlayerBinding) mergeAudioActivity.getBinding()).seekBar.setMax(i);
        // Playback starts from str2 right away, so the preview plays as soon as the result
        // appears.
        mergeAudioActivity.getPlayer().setSource(str2);
        mergeAudioActivity.getPlayer().resumePlayback();
    }

    @Override
    public final Object provide() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object obj;
            obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void release() {
        // The player is released before the base class runs its own release.
        getPlayer().release();
        super.release();
    }
}
