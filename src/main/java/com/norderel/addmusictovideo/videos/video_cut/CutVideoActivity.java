/*
 * Screen for trimming one video. It reads the Video from the launching intent into
 * CutVideoViewModel, shows it in the trimmer and the duration labels, and adds a CutVideoFragment
 * on first creation only. updateStartPosition and updateEndPosition push the view model's current
 * times to the trimming flag, labels, trimmer handles and, when attached, the player adapter.
 * setupData observes that trimming flag. The Hilt component manager is built lazily under a lock
 * in p().
 */
package com.norderel.addmusictovideo.videos.video_cut;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.dialog3.InfoDialogFragment;
import app.dialog3.InfoDialogListener;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.export2.ActivityInjector;
import app.quaverio.handlers.LiveDataObserverWrapper;
import app.media.BaseActivity;
import app.ui.binding.VideoTrimBinding;
import app.vip.ViewModelOwnerLambda;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Video;

import listeners.TouchDispatcher;

import app.media3.MediaUtils;

import app.prefs.SharedPrefs;

import app.common.b_2;

import videocut.ui.ChangeHandler;
import videocut.ui.CutVideoClickListener;
import videocut.ui.CutVideoFragment;
import videocut.ui.ComponentHost;

import pelrolin.ui.AdViewParentAdapter;

import views.VideoLayoutListener;

public final class CutVideoActivity extends BaseActivity implements InfoDialogListener, ComponentHost, b_2 {
    /**
     * Volatile so the double-checked creation in p() makes the fully built manager visible to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards first creation of componentManager in p().
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public static final int defaultValue = 0;
    public static final int classInit = 0;
    /**
     * Not assigned in this class; onResume throws if it is still unset by then.
     */
    public SharedPrefs sharedPref;
    /**
     * Resolves CutVideoViewModel on its first getValue; getViewModel casts the result.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Optional player; the update methods seek it only when it is non-null.
     */
    public AdViewParentAdapter _adView;

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        Video videoTrim;
        super.initConfig(savedInstanceState);
        BaseActivity.setupStatusBar(this);
        CutVideoViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A missing intent falls through to null, which the check below rejects.
        if (intent != null) {
            videoTrim = (Video) intent.getParcelableExtra("EXTRA_VIDEO");
        } else {
            videoTrim = null;
        }
        // Throws NullPointerException when there is no intent or no EXTRA_VIDEO extra, so all
        // later code can assume a video.
        Intrinsics.checkNotNull(videoTrim);
        // Stored before any getVideo() call, since getVideo throws while the field is unset.
        viewModel.video = videoTrim;
        final Video video = getViewModel().getVideo();
        final View videoTrimmer = ((VideoTrimBinding) getBinding()).trimmer;
        Intrinsics.checkNotNullExpressionValue(videoTrimmer, "videoTrimmer");
        // Set the video once the trimmer has its size
        if (videoTrimmer.isLaidOut() && !videoTrimmer.isLayoutRequested()) {
            ((VideoTrimBinding) getBinding()).trimmer.setVideo(video);
        } else {
            // Otherwise the activity and video go to a VideoLayoutListener registered for the
            // trimmer's next layout change.
            videoTrimmer.addOnLayoutChangeListener(new VideoLayoutListener(this, video));
        }
        ((VideoTrimBinding) getBinding()).timeCurrent.setText(MediaUtils.formatDuration(0));
        ((VideoTrimBinding) getBinding()).timeEnd.setText(MediaUtils.formatMinutesSecondsLong(video.getDuration()));
        ((VideoTrimBinding) getBinding()).timeTotal.setText(getString(R.string.duration_video, new Object[]{MediaUtils.formatDuration(video.getDuration())}));
        // startTime keeps its default of 0, so the first range is the whole video and isValidRange
        // gives false until a bound moves.
        getViewModel().endTime = video.getDuration();
        ((VideoTrimBinding) getBinding()).trimmer.listener = new TouchDispatcher(this);
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            CutVideoFragment cutVideoFragment = new CutVideoFragment();
            // The fragment receives the view model's video under the key arg_video.
            cutVideoFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair[]{new Pair("arg_video", getViewModel().getVideo())}));
            F_2.P(this, cutVideoFragment, ((VideoTrimBinding) getBinding()).frameSeven.getId(), false);
        }
    }

    /**
     * Each of the six controls gets a CutVideoClickListener with this activity and a distinct
     * index from 0 to 5, which is the only value telling the listeners apart.
     */
    @Override
    public final void setupListeners() {
        ((VideoTrimBinding) getBinding()).frameTwo.setOnClickListener(new CutVideoClickListener(this, 0));
        ((VideoTrimBinding) getBinding()).timeStart.setOnClickListener(new CutVideoClickListener(this, 1));
        ((VideoTrimBinding) getBinding()).frameSix.setOnClickListener(new CutVideoClickListener(this, 2));
        ((VideoTrimBinding) getBinding()).frameFive.setOnClickListener(new CutVideoClickListener(this, 3));
        ((VideoTrimBinding) getBinding()).frameThree.setOnClickListener(new CutVideoClickListener(this, 4));
        ((VideoTrimBinding) getBinding()).frameFour.setOnClickListener(new CutVideoClickListener(this, 5));
    }

    @Override
    public final void setupData() {
        // Observed with this activity as lifecycle owner, so the handler runs only while the
        // activity is at least started and is removed on destroy.
        LiveData trimming = getViewModel().trimming;
        ChangeHandler changeHandler = new ChangeHandler(this, 0);
        trimming.observe(this, new LiveDataObserverWrapper(4, changeHandler));
    }

    public final CutVideoViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return that same instance.
        return (CutVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the root ConstraintLayout becomes the
        // binding root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_cut_video, null, false);
        // i2 always holds the id being looked up, so the exception below names the first view that
        // is missing.
        int i2 = R.id.btnAddSeek;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnAddSeek);
        if (frameLayout != null) {
            i2 = R.id.btnBack;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnBack);
            if (frameLayout2 != null) {
                i2 = R.id.btnForward;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnForward);
                if (frameLayout3 != null) {
                    i2 = R.id.btnForwardSecond;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnForwardSecond);
                    if (frameLayout4 != null) {
                        i2 = R.id.btnReduceSeek;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnReduceSeek);
                        if (textView != null) {
                            i2 = R.id.btnReset;
                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnReset);
                            if (frameLayout5 != null) {
                                i2 = R.id.btnReverseSecond;
                                FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnReverseSecond);
                                if (frameLayout6 != null) {
                                    i2 = R.id.btnSave;
                                    // btnSave and layoutRight must exist but are not kept in the
                                    // binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btnSave)) != null) {
                                        i2 = R.id.frameSeven;
                                        FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameSeven);
                                        if (frameLayout7 != null) {
                                            i2 = R.id.layoutRight;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutRight)) != null) {
                                                i2 = R.id.playPause;
                                                FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.playPause);
                                                if (frameLayout8 != null) {
                                                    i2 = R.id.timeEnd;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeEnd);
                                                    if (textView2 != null) {
                                                        i2 = R.id.timeRun;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeRun);
                                                        if (textView3 != null) {
                                                            i2 = R.id.timeTotal;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeTotal);
                                                            if (textView4 != null) {
                                                                i2 = R.id.videoTrimmer;
                                                                VideoTrimmer videoTrimmer = (VideoTrimmer) ViewBindings.findChildViewById(inflate, R.id.videoTrimmer);
                                                                if (videoTrimmer != null) {
                                                                    // Argument order must match VideoTrimBinding's
                                                                    // constructor, with the root layout first.
                                                                    return new VideoTrimBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, frameLayout4, textView, frameLayout5, frameLayout6, frameLayout7, frameLayout8, textView2, textView3, textView4, videoTrimmer);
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
        // Example: if timeRun were absent, i2 would still hold R.id.timeRun and the message would
        // give that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Uses whatever start time was last stored on the view model and only spreads it to the UI.
     * Example: start 2500 and end 10000 show a length of 7500, with the float difference truncated
     * to int before formatting.
     */
    public final void updateStartPosition() {
        getViewModel().startTime = getViewModel().startTime;
        // MutableLiveData.setValue must run on the main thread, so this method and
        // updateEndPosition must be called there.
        getViewModel().trimming.setValue(getViewModel().isValidRange(getViewModel().startTime, getViewModel().endTime));
        ((VideoTrimBinding) getBinding()).timeTotal.setText(getString(R.string.duration_video, new Object[]{MediaUtils.formatDuration((int) (getViewModel().endTime - getViewModel().startTime))}));
        ((VideoTrimBinding) getBinding()).trimmer.setLeftTime(getViewModel().startTime);
        ((VideoTrimBinding) getBinding()).timeCurrent.setText(MediaUtils.formatDuration((int) getViewModel().startTime));
        // Read into a local once, so the null check and the seek use the same reference.
        AdViewParentAdapter adView = this._adView;
        if (adView != null) {
            adView.seekTo(getViewModel().startTime);
        }
    }

    /**
     * Mirror of updateStartPosition for the right bound, except that the end label uses
     * formatMinutesSeconds on the end time truncated to int.
     */
    public final void updateEndPosition() {
        getViewModel().endTime = getViewModel().endTime;
        getViewModel().trimming.setValue(getViewModel().isValidRange(getViewModel().startTime, getViewModel().endTime));
        ((VideoTrimBinding) getBinding()).trimmer.setRightTime(getViewModel().endTime);
        ((VideoTrimBinding) getBinding()).timeTotal.setText(getString(R.string.duration_video, new Object[]{MediaUtils.formatDuration((int) (getViewModel().endTime - getViewModel().startTime))}));
        ((VideoTrimBinding) getBinding()).timeEnd.setText(MediaUtils.formatMinutesSeconds((int) getViewModel().endTime));
        // The player seeks to the new end so the user sees the frame at the right bound.
        AdViewParentAdapter adView = this._adView;
        if (adView != null) {
            adView.seekTo(getViewModel().endTime);
        }
    }

    /**
     * The injector is registered to run once a context is available, which is before onCreate.
     */
    public CutVideoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        final ViewModelOwnerLambda viewModelOwnerLambda = new ViewModelOwnerLambda(this, 4);
        // In ViewModelLazy's argument order, lambda 5 supplies the store, lambda 4 the factory and
        // lambda 6 the creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CutVideoViewModel.class), new ViewModelOwnerLambda(this, 5), viewModelOwnerLambda, new ViewModelOwnerLambda(this, 6));
    }

    // The info dialog's OK is left to its host, which closes it (tagged with its class name).
    @Override
    public final void onDismiss() {
        // Looks up the dialog by the simple class name; if none is found or the fragment is not a
        // DialogFragment, nothing happens.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.class.getSimpleName());
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = this.sharedPref;
        // Throws UninitializedPropertyAccessException if injection has not set sharedPref by the
        // time of the first resume.
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // Runs on every resume, not only the first.
        sharedPrefs.refresh();
    }

    @Override
    public final Object p() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
