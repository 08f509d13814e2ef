/*
 * Runs the screen that merges a list of selected videos into one output and shows the result.
 * initConfig copies the Video list from the intent into the view model as videos and filesInput.
 * It then either restores a result saved in the bundle or launches MergeVideosCoroutine in the
 * view model's scope. setupData observes exportedVideo, exportedFile and combinedState, and
 * populateResult switches the layout from the exporting panel to the result panel. The view
 * model's exporting flag decides whether back asks for confirmation, and onSaveInstanceState saves
 * the result so that recreation does not start a new merge.
 */
package com.norderel.addmusictovideo.export_video.video_merge;

import androidx.lifecycle.ViewModelKt;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.BaseActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Video;

import components.ComponentOwner;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;

import app.ui.binding.DialogBinding;
import app.ui.binding.ScrollLayoutBinding;

import app.dialog3.ConfirmDialogFragment;
import app.dialog3.ConfirmListener;
import rename.dialog.OnFileRenamedListener;

import app.util.TimeFormatter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;


import app.export2.ExportResultHandler;
import mergeui.MergeClickListener;
import app.export2.ActivityInjector;
import app.export2.MergeVideosCoroutine;

import app.dialog3.MessageDialogListener;

import app.audio.select.ObserverWrapper;

import app.prefs.SharedPrefs;

import producers.ViewModelProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fragmentbase.BaseBottomSheetFragment;

import app.billing.ToastUtils;

import androidx.lifecycle.ViewModelLazy;

public final class ExportMergeVideoActivity extends BaseActivity implements ConfirmListener, MessageDialogListener, OnFileRenamedListener, ComponentOwner {
    public static final int STABLE = 0;
    public static final int classInit = 0;
    public volatile ActivityComponentManager componentManager;
    public SharedPrefs sharedPref;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public ExportMergeVideoActivity() {
        // The injector runs once a context is available, at the start of onCreate and before the
        // screen setup.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 22);
        // By ViewModelLazy's argument order, producer 23 gives the store, 22 the factory and 24
        // the extras; the model is created on first use.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportMergeVideoViewModel.class), new ViewModelProducer(this, 23), factoryProducer, new ViewModelProducer(this, 24));
    }

    // Switches the screen from the exporting state to the result state
    public static final void populateResult(ExportMergeVideoActivity activity, String label, String path) {
        ((ScrollLayoutBinding) activity.getBinding()).labelQuinary.setText(label);
        ((ScrollLayoutBinding) activity.getBinding()).tvSavePath.setText(path);
        FrameLayout layoutHeader = ((ScrollLayoutBinding) activity.getBinding()).layoutHeader;
        Intrinsics.checkNotNullExpressionValue(layoutHeader, "layoutHeader");
        d_2.J(layoutHeader);
        TextView tvSavePath = ((ScrollLayoutBinding) activity.getBinding()).tvSavePath;
        Intrinsics.checkNotNullExpressionValue(tvSavePath, "tvSavePath");
        d_2.J(tvSavePath);
        FrameLayout btnPlay = ((ScrollLayoutBinding) activity.getBinding()).btnPlay;
        Intrinsics.checkNotNullExpressionValue(btnPlay, "btnPlay");
        d_2.J(btnPlay);
        FrameLayout btnClose = ((ScrollLayoutBinding) activity.getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        d_2.J(btnClose);
        ConstraintLayout layoutExporting = ((ScrollLayoutBinding) activity.getBinding()).layoutExporting;
        Intrinsics.checkNotNullExpressionValue(layoutExporting, "layoutExporting");
        // layoutExporting is the only view here passed to d_2.v; every other view goes through
        // d_2.J.
        d_2.v(layoutExporting);
        LinearLayout layoutShare = ((ScrollLayoutBinding) activity.getBinding()).layoutShare;
        Intrinsics.checkNotNullExpressionValue(layoutShare, "layoutShare");
        d_2.J(layoutShare);
        // The thumbnail is loaded by Glide from the output path string into imageThumb.
        Glide.with(activity).load(path).into(((ScrollLayoutBinding) activity.getBinding()).imageThumb);
        TextView tvPath = ((ScrollLayoutBinding) activity.getBinding()).tvPath;
        Intrinsics.checkNotNullExpressionValue(tvPath, "tvPath");
        d_2.J(tvPath);
        LinearLayout llPlay = ((ScrollLayoutBinding) activity.getBinding()).llPlay;
        Intrinsics.checkNotNullExpressionValue(llPlay, "llPlay");
        d_2.J(llPlay);
    }

    @Override
    public final ViewBinding createBinding() {
        // Uses the binding class's own inflate helper rather than view-by-view lookups.
        return ScrollLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isExportCutScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        ((ScrollLayoutBinding) getBinding()).animationView.setAnimation(2131886085);
        TextView textView = ((ScrollLayoutBinding) getBinding()).labelQuinary;
        // OR-ing in Paint.UNDERLINE_TEXT_FLAG (8) underlines labelQuinary without clearing its
        // other flags.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        ExportMergeVideoViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A null intent or a missing extra leaves null here, and checkNotNull then throws.
        ArrayList parcelableArrayListExtra = intent != null ? intent.getParcelableArrayListExtra("videos") : null;
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        viewModel.videos = parcelableArrayListExtra;
        // collectionSizeOrDefault returns the list's own size, because an ArrayList is a
        // Collection, so the buffer is sized exactly.
        ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcelableArrayListExtra, 10));
        // The unchecked cast means an element of another type fails with ClassCastException inside
        // this loop.
        for (Video selected : (ArrayList<Video>) parcelableArrayListExtra) {
            // One File is made per Video, from its URL, in the order of the selection.
            files.add(new File(selected.getUrl()));
        }
        viewModel.filesInput = CollectionsKt.toList(files);
        // bundle is non-null only on recreation, and these keys match the ones written in
        // onSaveInstanceState.
        Video video = bundle != null ? (Video) bundle.getParcelable("video_exported") : null;
        File file = (File) (bundle != null ? bundle.getSerializable("file_exported") : null);
        // A saved Video takes priority over a saved File; a new merge is launched only when
        // neither was saved.
        if (video != null) {
            getViewModel().exportedVideo.setValue(video);
        } else if (file != null) {
            getViewModel().exportedFile.setValue(file);
        } else {
            ((ScrollLayoutBinding) getBinding()).animationView.setAnimation(2131886085);
            ExportMergeVideoViewModel viewModel2 = getViewModel();
            // Runs on the view model's scope, so the work outlives a rotation of this activity and
            // is cancelled when the model is cleared.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.b, new MergeVideosCoroutine(viewModel2, null), 2);
        }
    }

    @Override
    public final void setupListeners() {
        ((ScrollLayoutBinding) getBinding()).btnClose.setOnClickListener(new MergeClickListener(this, 0));
        TextView textView = ((ScrollLayoutBinding) getBinding()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "btnCancel");
        c_2.w(textView, new ExportResultHandler(this, 0));
        ((ScrollLayoutBinding) getBinding()).frameBadge.setOnClickListener(new MergeClickListener(this, 1));
        ((ScrollLayoutBinding) getBinding()).btnPlay.setOnClickListener(new MergeClickListener(this, 2));
        ((ScrollLayoutBinding) getBinding()).linearHeader.setOnClickListener(new MergeClickListener(this, 3));
        ((ScrollLayoutBinding) getBinding()).linearRow.setOnClickListener(new MergeClickListener(this, 4));
        ((ScrollLayoutBinding) getBinding()).linearFooter.setOnClickListener(new MergeClickListener(this, 5));
        ((ScrollLayoutBinding) getBinding()).labelQuinary.setOnClickListener(new MergeClickListener(this, 6));
    }

    @Override
    public final void setupData() {
        // ExportResultHandler 1, 2 and 3 receive the video, the file and the combined state, each
        // wrapped in ObserverWrapper 22.
        getViewModel().exportedVideo.observe(this, new ObserverWrapper(22, new ExportResultHandler(this, 1)));
        getViewModel().exportedFile.observe(this, new ObserverWrapper(22, new ExportResultHandler(this, 2)));
        getViewModel().combinedState.observe(this, new ObserverWrapper(22, new ExportResultHandler(this, 3)));
    }

    public final ExportMergeVideoViewModel getViewModel() {
        return (ExportMergeVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // While exporting is true, back shows ConfirmDialogFragment instead of leaving; the
        // fragment's simple class name serves as its tag.
        if (getViewModel().exporting) {
            BaseBottomSheetFragment<DialogBinding> dialog = new ConfirmDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialog.show(supportFragmentManager, ConfirmDialogFragment.class.getSimpleName());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Either value may be null, and then the restore in initConfig finds nothing and starts a
        // new merge.
        bundle.putParcelable("video_exported", (Parcelable) getViewModel().exportedVideo.getValue());
        bundle.putSerializable("file_exported", (Serializable) getViewModel().exportedFile.getValue());
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onRenamed(File file, File file2, long value) {
        // getOutputFile is null only when both exportedVideo and exportedFile are empty.
        if (getViewModel().getOutputFile() == null) {
            ToastUtils.showMessage(2131952552, this);
            finish();
        }
    }

    // OK on the failed-export message closes the screen.
    @Override
    public final void onMessageAcknowledged() {
        finish();
    }

    @Override
    public final void onConfirmed() {
        F_2.j();
        finish();
    }
}
