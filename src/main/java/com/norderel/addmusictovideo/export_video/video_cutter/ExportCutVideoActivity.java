package com.norderel.addmusictovideo.export_video.video_cutter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import alert.AlertBuilder;
import alert.AlertDialogParams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.media.BaseActivity;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewLookup;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.bumptech.glide.c_2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.model.CutVideoInfo;

import compat.ParcelHelper;

import components.ComponentOwner;

import app.cut.ExportClickListener;
import app.cut.ExportStateAction;
import app.cut.IgnoreDialogClickListener;

import databinding.CutVideoBinding;

import app.dialog3.ConfirmListener;
import rename.dialog.OnFileRenamedListener;

import app.util.TimeFormatter;

import app.actions.ActivityInjector;

import java.io.File;


import app.dialog3.MessageDialogListener;

import app.audio.select.ObserverWrapper;

import app.params.Params;
import app.params.LongParams;

import app.prefs.SharedPrefs;

import producers.ViewModelProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ralletia.cut.GarsaTecTask;

import app.billing.ToastUtils;

import androidx.lifecycle.ViewModelLazy;

/**
 * Export screen for a cut video. The export state lives in ExportCutVideoViewModel. The activity
 * renders that state and asks for confirmation before leaving while an FFmpeg session id is held.
 */
public final class ExportCutVideoActivity extends BaseActivity implements MessageDialogListener, ConfirmListener, OnFileRenamedListener, ComponentOwner {
    public static final int STABLE = 0;
    public static final int COMPANION = 0, defaultValue = 0;
    public volatile ActivityComponentManager componentManager;
    public SharedPrefs extraState;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public ExportCutVideoActivity() {
        // This is registered in the constructor so the listener is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new ActivityInjector(this, 29));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 19);
        // Nothing is built here. ViewModelLazy creates the view model on the first getValue()
        // call, made from getViewModel().
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportCutVideoViewModel.class), new ViewModelProducer(this, 20), factoryProducer, new ViewModelProducer(this, 21));
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. Its root must be a ConstraintLayout, because
        // the return statement below casts it to one.
        View inflate = getLayoutInflater().inflate(2131558436, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i = 2131361986;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131361986);
        if (frameLayout != null) {
            i = 2131362007;
            TextView textView = (TextView) ViewLookup.findChildViewById(inflate, 2131362007);
            if (textView != null) {
                i = 2131362073;
                FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131362073);
                if (frameLayout2 != null) {
                    i = 2131362096;
                    FrameLayout frameLayout3 = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131362096);
                    if (frameLayout3 != null) {
                        i = 2131362023;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate, 2131362023);
                        if (linearLayout != null) {
                            i = 2131362031;
                            RoundedImageView roundedImageView = (RoundedImageView) ViewLookup.findChildViewById(inflate, 2131362031);
                            if (roundedImageView != null) {
                                i = 2131362043;
                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(inflate, 2131362043);
                                if (linearLayout2 != null) {
                                    i = 2131362055;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(inflate, 2131362055);
                                    if (linearLayout3 != null) {
                                        i = 2131362374;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131362374);
                                        if (frameLayout4 != null) {
                                            i = 2131362451;
                                            // This view must exist but is not stored in
                                            // CutVideoBinding. The same goes for the
                                            // ConstraintLayout, NestedScrollView and TextView
                                            // checks below that keep no variable.
                                            if (((ImageView) ViewLookup.findChildViewById(inflate, 2131362451)) != null) {
                                                i = 2131362488;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(inflate, 2131362488);
                                                if (lottieAnimationView != null) {
                                                    i = 2131362562;
                                                    if (((ConstraintLayout) ViewLookup.findChildViewById(inflate, 2131362562)) != null) {
                                                        i = 2131362575;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findChildViewById(inflate, 2131362575);
                                                        if (nestedScrollView != null) {
                                                            i = 2131362608;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate, 2131362608);
                                                            if (constraintLayout != null) {
                                                                i = 2131362614;
                                                                FrameLayout frameLayout5 = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131362614);
                                                                if (frameLayout5 != null) {
                                                                    i = 2131362951;
                                                                    if (((NestedScrollView) ViewLookup.findChildViewById(inflate, 2131362951)) != null) {
                                                                        i = 2131363323;
                                                                        TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, 2131363323);
                                                                        if (textView2 != null) {
                                                                            i = 2131363342;
                                                                            if (((TextView) ViewLookup.findChildViewById(inflate, 2131363342)) != null) {
                                                                                i = 2131363343;
                                                                                TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate, 2131363343);
                                                                                if (textView3 != null) {
                                                                                    i = 2131363460;
                                                                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(inflate, 2131363460);
                                                                                    if (textView4 != null) {
                                                                                        return new CutVideoBinding((ConstraintLayout) inflate, frameLayout, textView, frameLayout2, frameLayout3, linearLayout, roundedImageView, linearLayout2, linearLayout3, frameLayout4, lottieAnimationView, nestedScrollView, constraintLayout, frameLayout5, textView2, textView3, textView4);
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
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isExportCutScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        applyWindowStyle(2131101050, false, false);
        ((CutVideoBinding) getBinding()).animationView.setAnimation(2131886085);
        TextView textView = ((CutVideoBinding) getBinding()).tvTermsLink;
        // OR-ing with 8 (Paint.UNDERLINE_TEXT_FLAG) adds an underline and keeps the flags already
        // set.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        ExportCutVideoViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelable;
        // API 33 added the typed getParcelableExtra. Older releases use the untyped call and turn
        // any value that is not a CutVideoInfo into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) ParcelHelper.getCutVideoInfoExtra(intent);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("com.norderel.addmusictovideo.export_video.video_cutter.EXTRA_CUT_VIDEO_INFO");
            parcelable = (CutVideoInfo) (!(parcelableExtra instanceof CutVideoInfo) ? null : parcelableExtra);
        }
        // This throws when the extra is missing or of another type, so the screen cannot proceed
        // without a CutVideoInfo.
        Intrinsics.checkNotNull(parcelable);
        CutVideoInfo cutVideoInfo = (CutVideoInfo) parcelable;
        // The task is built on every initConfig. The view model survives configuration changes, so
        // after recreation exportState is already set and the guard below keeps the cut from
        // starting twice.
        GarsaTecTask garsaTecTask = new GarsaTecTask(viewModel, cutVideoInfo, this, 3);
        // Start the export only when no state has been published yet
        if (viewModel.exportState.getValue() == null) {
            garsaTecTask.invoke();
        }
    }

    @Override
    public final void setupListeners() {
        ((CutVideoBinding) getBinding()).btnBack.setOnClickListener(new ExportClickListener(this, 0));
        ((CutVideoBinding) getBinding()).frameCard.setOnClickListener(new ExportClickListener(this, 1));
        ((CutVideoBinding) getBinding()).frameBadge.setOnClickListener(new ExportClickListener(this, 2));
        ((CutVideoBinding) getBinding()).frameAction.setOnClickListener(new ExportClickListener(this, 3));
        ((CutVideoBinding) getBinding()).tvTermsLink.setOnClickListener(new ExportClickListener(this, 4));
        LinearLayout btnMergeVideo = ((CutVideoBinding) getBinding()).btnMergeVideo;
        Intrinsics.checkNotNullExpressionValue(btnMergeVideo, "btnMergeVideo");
        c_2.w(btnMergeVideo, new ExportStateAction(this, 0));
        LinearLayout btnPelroLin = ((CutVideoBinding) getBinding()).btnPelroLin;
        Intrinsics.checkNotNullExpressionValue(btnPelroLin, "btnPelroLin");
        c_2.w(btnPelroLin, new ExportStateAction(this, 1));
        ((CutVideoBinding) getBinding()).btnSave.setOnClickListener(new ExportClickListener(this, 5));
    }

    @Override
    public final void setupData() {
        // Both observers use the activity as lifecycle owner, so updates stop once it is
        // destroyed. exportStateData is the same object as exportState.
        getViewModel().exportStateData.observe(this, new ObserverWrapper(21, new ExportStateAction(this, 2)));
        getViewModel().outputStateData.observe(this, new ObserverWrapper(21, new ExportStateAction(this, 3)));
    }

    public final ExportCutVideoViewModel getViewModel() {
        return (ExportCutVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // A LongParams state carries the FFmpeg session id that onConfirmed cancels. While it is
        // set, back asks for confirmation instead of leaving.
        if (getViewModel().exportState.getValue() instanceof LongParams) {
            AlertBuilder alertBuilder = new AlertBuilder(this, 2132017154);
            AlertBuilder titledBuilder = alertBuilder.setTitle(getString(2131952236));
            String message = getString(2131952862);
            com.vungle.ads.internal.presenter.r_2 positiveListener = new com.vungle.ads.internal.presenter.r_2(this, 1);
            // The positive button is written straight into titledBuilder.params, while the dialog
            // itself is created from alertBuilder.
            AlertDialogParams params = titledBuilder.params;
            params.positiveButtonText = message;
            params.positiveButtonListener = positiveListener;
            titledBuilder.setNegativeButton(2131952366, new IgnoreDialogClickListener());
            Dialog create = alertBuilder.create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            create.show();
            // Returning here skips the default back handling, so the screen stays open behind the
            // dialog.
            return;
        }
        super.onBackPressed();
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The field is checked again under the lock so two threads racing past the first
                // check create only one manager. The volatile field lets the unlocked read see a
                // fully built instance.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onRenamed(File file, File file2, long value) {
        if (getViewModel().getVideo() == null) {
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
        ExportCutVideoViewModel viewModel = getViewModel();
        Params exportParams = (Params) viewModel.exportState.getValue();
        // instanceof is false for null and for every other params type, so confirming then does
        // nothing.
        if (exportParams instanceof LongParams) {
            long sessionId = ((LongParams) exportParams).value;
            // getClass() throws NullPointerException here if the repository is null, before the
            // native cancel is reached.
            viewModel.ffmpegRepository.getClass();
            // Cancels the FFmpeg session whose id exportState holds. The view model's onCleared
            // does the same on teardown.
            FFmpegKitConfig.nativeFFmpegCancel(sessionId);
        }
    }
}
