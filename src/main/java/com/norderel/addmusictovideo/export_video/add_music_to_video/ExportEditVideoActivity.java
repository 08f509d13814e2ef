/*
 * Runs the export of an edited video and shows its outcome. initConfig restores a saved videoFile
 * or audioFile result if there is one. Otherwise it checks the source video from the view model's
 * editInfo with ToastUtils.checkFile, then either launches ExportVideoJob in the view model's
 * scope or shows an error dialog. setupData observes videoFile, audioFile and progressState
 * through ExportActionHandler instances. showExportResult fills the result panel with the source
 * duration and the output name and path, then may offer a rating dialog. Back asks for
 * confirmation while isExporting is set, and onSaveInstanceState keeps both results for
 * recreation.
 */
package com.norderel.addmusictovideo.export_video.add_music_to_video;

import androidx.lifecycle.ViewModelKt;
import app.actions.ActivityInjector;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;

import app.coroutine.start.Dispatchers;
import app.coroutine.start.CoroutineBuilders;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.audio.mixer.AudioPlaybackAction;
import app.audio.select.ObserverWrapper;
import app.evvivik.ComponentActivityProvider;
import app.billing.ToastUtils;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.ConfirmListener;
import app.dialog3.MessageDialogListener;
import app.dialog3.RateDialogFragment;
import app.dialog3.SimpleMessageDialogFragment;
import app.dialog3.SimpleMessageDialogListener;
import app.export.ExportActionClickListener;
import app.export.ExportActionHandler;
import app.export.ExportVideoJob;
import app.media.BaseActivity;
import app.prefs.SharedPrefs;
import app.ui.binding.DialogBinding;
import app.ui.binding.ScrollLayoutBinding;
import app.ui.binding.SimpleMessageBinding;
import app.util.TimeFormatter;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

import rename.dialog.OnFileRenamedListener;

public final class ExportEditVideoActivity extends BaseActivity implements ConfirmListener, OnFileRenamedListener, MessageDialogListener, SimpleMessageDialogListener, GeneratedComponentManager {

    public static final int DEFAULT_VALUE = 0;
    public SharedPrefs sharedPref;
    public volatile ActivityComponentManager componentManager;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent().
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public ExportEditVideoActivity() {
        // The injector runs as a context-available listener, early in onCreate, once the activity
        // has a context.
        addOnContextAvailableListener(new ActivityInjector(this, 28));
        ComponentActivityProvider factoryProvider = new ComponentActivityProvider(this, 16);
        // The view model is built lazily on the first getViewModel() call. ViewModelLazy takes the
        // store, factory and extras producers in that order: providers 17, 16 and 18.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportEditVideoViewModel.class), new ComponentActivityProvider(this, 17), factoryProvider, new ComponentActivityProvider(this, 18));
    }

    @Override
    public final ViewBinding createBinding() {
        return ScrollLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isExportCutScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        ((ScrollLayoutBinding) getBinding()).lottieExporting.setAnimation(2131886085);
        FrameLayout btnClose = ((ScrollLayoutBinding) getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        d_2.v(btnClose);
        ((ScrollLayoutBinding) getBinding()).tvName.setPaintFlags(((ScrollLayoutBinding) getBinding()).tvName.getPaintFlags() | 8);
        // Masking uiMode with 48 keeps the night-mode bits, and 32 means night mode is on; that
        // case picks the first window style resource.
        int i = getResources().getConfiguration().uiMode & 48;
        applyWindowStyle((i == 32) ? 2131099730 : 2131101050, true, false);

        // Both stay null when bundle is null. onSaveInstanceState stores them under these keys.
        Video video = bundle != null ? (Video) bundle.getParcelable("video_exported") : null;
        File file = (File) (bundle != null ? bundle.getSerializable("file_exported") : null);
        // A restored video wins over a restored file. Either one ends setup, so no new export
        // starts after recreation.
        if (video != null) {
            getViewModel().videoFile.setValue(video);
            return;
        }
        if (file != null) {
            getViewModel().audioFile.setValue(file);
            return;
        }
        ((ScrollLayoutBinding) getBinding()).lottieExporting.setAnimation(2131886085);
        // fileValid starts true and is handed to the AudioPlaybackAction callback. It is read
        // right after checkFile returns, so only a change the callback makes during that call can
        // switch to the error dialog.
        Ref.BooleanRef fileValid = new Ref.BooleanRef();
        fileValid.element = true;
        ToastUtils.checkFile(getViewModel().editInfo.getVideo(), new AudioPlaybackAction(12, this, fileValid));

        if (fileValid.element) {
            ExportEditVideoViewModel exportEditViewModel = getViewModel();
            // The export runs in viewModelScope, so it survives recreation and is cancelled when
            // the view model is cleared.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(exportEditViewModel), Dispatchers.background, new ExportVideoJob(exportEditViewModel, null), 2);

        } else {

            // With an invalid source no job is launched. Only the message dialog is shown, under
            // the tag ErrorFileDialog.
            SimpleMessageDialogFragment bottomSheetDialog = new SimpleMessageDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            bottomSheetDialog.show(supportFragmentManager, "ErrorFileDialog");
        }
    }

    /** OK on a message closes this screen, as on the other export screens. */
    @Override
    public final void onMessageAcknowledged() {
        finish();
    }

    /**
     * Each control gets an ExportActionClickListener, except btnCancel, whose ExportActionHandler
     * is passed to c_2.w. Each is built with this activity and its own integer.
     */
    @Override
    public final void initListeners() {
        ((ScrollLayoutBinding) getBinding()).btnClose.setOnClickListener(new ExportActionClickListener(this, 0));
        TextView textView = ((ScrollLayoutBinding) getBinding()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "btnCancel");
        com.bumptech.glide.c_2.w(textView, new ExportActionHandler(this, 0));
        ((ScrollLayoutBinding) getBinding()).btnHome.setOnClickListener(new ExportActionClickListener(this, 1));
        ((ScrollLayoutBinding) getBinding()).btnPlay.setOnClickListener(new ExportActionClickListener(this, 2));
        ((ScrollLayoutBinding) getBinding()).btnShare.setOnClickListener(new ExportActionClickListener(this, 3));
        ((ScrollLayoutBinding) getBinding()).tvName.setOnClickListener(new ExportActionClickListener(this, 4));
        ((ScrollLayoutBinding) getBinding()).btnOpenFolder.setOnClickListener(new ExportActionClickListener(this, 5));
        ((ScrollLayoutBinding) getBinding()).btnDone.setOnClickListener(new ExportActionClickListener(this, 6));
    }

    @Override
    public final void setupData() {
        // The three observers wrap ExportActionHandler instances 1 to 3, one for each view model
        // value.
        getViewModel().videoFile.observe(this, new ObserverWrapper(19, new ExportActionHandler(this, 1)));
        getViewModel().audioFile.observe(this, new ObserverWrapper(19, new ExportActionHandler(this, 2)));
        getViewModel().progressState.observe(this, new ObserverWrapper(19, new ExportActionHandler(this, 3)));
    }

    public final ExportEditVideoViewModel getViewModel() {
        return (ExportEditVideoViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory with TimeFormatter.createViewModelFactory instead of
        // returning it unchanged.
        return TimeFormatter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // While an export is running, back opens a ConfirmDialogFragment and stays on this screen.
        // Otherwise the normal back handling runs.
        if (getViewModel().isExporting) {

            ConfirmDialogFragment bottomSheetDialog = new ConfirmDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            bottomSheetDialog.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The values may be null. The audioFile value is stored under "file_exported", the key
        // initConfig restores into audioFile.
        outState.putParcelable("video_exported", (Parcelable) getViewModel().videoFile.getValue());
        outState.putSerializable("file_exported", (Serializable) getViewModel().audioFile.getValue());
    }

    /**
     * Fills the result panel. str is the output name and str2 its save path. The duration shown
     * comes from the source video in editInfo, not from the exported file.
     */
    public final void showExportResult(String str, String str2) {
        TextView textView = ((ScrollLayoutBinding) getBinding()).tvDuration;
        Video video = getViewModel().editInfo.getVideo();
        int duration = video.getDuration();
        // Milliseconds are split into fields. For example, 3,725,000 gives seconds 5, minutes 62 %
        // 60 = 2 and hours 1, shown as 01:02:05. 125,000 gives hours 0 and the short form 02:05.
        // Hours wrap at 24, so 90,000,000 shows as 01:00:00.
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / 60000) % 60;
        int hours = (duration / 3600000) % 24;
        String durationText;
        if (hours != 0) {
            durationText = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        } else {
            durationText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        }
        textView.setText(durationText);
        ((ScrollLayoutBinding) getBinding()).tvName.setText(str);
        ((ScrollLayoutBinding) getBinding()).tvSavePath.setText(str2);
        FrameLayout frameLayout = ((ScrollLayoutBinding) getBinding()).layoutHeader;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutHeader");
        d_2.J(frameLayout);
        TextView textView_2 = ((ScrollLayoutBinding) getBinding()).tvSavePath;
        Intrinsics.checkNotNullExpressionValue(textView_2, "tvSavePath");
        d_2.J(textView_2);
        FrameLayout frameLayout_2 = ((ScrollLayoutBinding) getBinding()).btnPlay;
        Intrinsics.checkNotNullExpressionValue(frameLayout_2, "btnPlay");
        d_2.J(frameLayout_2);
        LinearLayout linearLayout = ((ScrollLayoutBinding) getBinding()).layoutShare;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutShare");
        d_2.J(linearLayout);
        ConstraintLayout constraintLayout = ((ScrollLayoutBinding) getBinding()).layoutExporting;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutExporting");
        d_2.v(constraintLayout);
        FrameLayout btnClose = ((ScrollLayoutBinding) getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        d_2.J(btnClose);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // sharedPref must be assigned before a result is shown; otherwise this throws under the
        // name sharedPref.
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        SharedPreferences sharedPreferences = sharedPrefs.preferences;
        // Rating prompt. It is skipped entirely when key_low_rate is set. Otherwise the counter
        // goes up by one; unless rated or later_once is set, a counter of 1 or more is reset to 0
        // and RateDialogFragment is shown. For example, a counter of 0 becomes 1, so the dialog
        // appears on that same result.
        if (!sharedPreferences.getBoolean("key_low_rate", false)) {
            sharedPrefs.setRateCounter(sharedPrefs.getRateCounter() + 1);
            if (!sharedPreferences.getBoolean("rated", false) && !sharedPreferences.getBoolean("later_once", false) && sharedPrefs.getRateCounter() >= 1) {
                sharedPrefs.setRateCounter(0);
                new RateDialogFragment().show(supportFragmentManager, "RateDialog");
            }
        }

        TextView textView_3 = ((ScrollLayoutBinding) getBinding()).tvPath;
        Intrinsics.checkNotNullExpressionValue(textView_3, "tvPath");
        d_2.J(textView_3);
        LinearLayout linearLayout_2 = ((ScrollLayoutBinding) getBinding()).llPlay;
        Intrinsics.checkNotNullExpressionValue(linearLayout_2, "llPlay");
        d_2.J(linearLayout_2);
    }

    /**
     * Rename notifications change nothing on this screen.
     */
    @Override
    public final void onRenamed(File file, File file_2, long j) {
    }

    @Override
    public final void onConfirmed() {
        // Confirming runs F_2.j() and then closes the screen.
        F_2.j();
        finish();
    }

    @Override
    public final Object generatedComponent() {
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

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}
