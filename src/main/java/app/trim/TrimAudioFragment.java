/*
 * Shows a screen for trimming an audio clip. It plays the clip with looping on, draws a waveform
 * and a range view, and lets four step buttons move the start and end edges by 100 at a time.
 * State lives in a lazily created TrimAudioViewModel, which holds the audio, the player, the start
 * and end offsets, and the LiveData the fragment observes. Edge moves go through setTrimStart and
 * setTrimEnd, which update the range view and post SeekRunnable ticks on a main-looper handler;
 * those ticks call back into the same setters. Playback starts in initView and onStart, pauses in
 * onStop, and is released in releasePlayer.
 */
package app.trim;

import app.audio.select.ObserverWrapper;
import app.callbacks.ProgressCallback;
import app.repository.AudioRepositoryHolder;
import j.p_2;
import qa.a_2;
import app.player.AudioPlayer;
import app.actions.OwnerSupplier;
import app.ui.binding.TrimAudioBinding;
import app.util.TimeFormatter;
import app.rewarddialog.ViewModelStoreLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.DefaultFactoryLambda;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.media3.MediaUtils;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.work.F_2;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.BackgroundAudioView;
import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel;

import java.util.Arrays;
import java.util.Objects;

public final class TrimAudioFragment extends BaseHiltFragment<TrimAudioBinding> {
    /**
     * Built in the constructor, but the view model itself is only created on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Bound to the main looper, so every SeekRunnable tick runs on the UI thread, where the
     * binding views are touched.
     */
    public final Handler handler;

    public TrimAudioFragment () {
        // The owner producer sits behind a Kotlin lazy with LazyThreadSafetyMode.NONE, which has
        // no locking. That single lazy is passed to all three lambdas below, so they share one
        // resolved owner.
        OwnerSupplier ownerProducer = new OwnerSupplier(7, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerProducer, 7));
        this.viewModelLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(TrimAudioViewModel.class),
                new ViewModelStoreLambda(lazy, 14), new ViewModelStoreLambda(lazy, 15),
                new DefaultFactoryLambda(this, lazy, 7));
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Accepts an end position only if it is below the audio duration, not before startOffset, and
     * not negative; otherwise nothing moves and no tick is posted. For example, with duration
     * 30000 and startOffset 1000, 29950 is accepted but 30000 is not.
     */
    public final void setTrimEnd ( float position, boolean decrease ) {
        if (position < getViewModel().audio.getDuration() && position >= getViewModel().startOffset && position >= 0.0f) {
            ((TrimAudioBinding) getBinding()).backgroundAudioView.setEndPosition(position);
            Log.d("TrimFragment", "updateEnd: " + position);
            Handler handler = this.handler;
            // Each accepted move posts a tick 100 ms later that steps another 100 in the same
            // direction and comes back through this method. The chain ends when a position fails
            // the checks above.
            if (decrease) {
                handler.postDelayed(new SeekRunnable(this, position, 2), 100L);
            } else {
                handler.postDelayed(new SeekRunnable(this, position, 3), 100L);
            }
        }
    }

    public final void setTrimStart ( float position, boolean decrease ) {
        // Start positions have no duration bound; only negative values and values past endOffset
        // are refused. For example, with endOffset 8000, both 0 and 8000 pass, while 8100 and -100
        // do not.
        if (position <= getViewModel().endOffset && position >= 0.0f) {
            ((TrimAudioBinding) getBinding()).backgroundAudioView.setStartPosition(position);
            Handler handler = this.handler;
            // The chaining matches setTrimEnd: code 0 makes the next tick step down from this
            // position, and code 1 makes it step up.
            if (decrease) {
                handler.postDelayed(new SeekRunnable(this, position, 0), 100L);
            } else {
                handler.postDelayed(new SeekRunnable(this, position, 1), 100L);
            }
        }
    }

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and missingId is
     * updated before every lookup, so the first absent view drops through to the throw with its
     * own ID. Three Guidelines and one TextView are checked for presence but not stored in the
     * binding.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the returned root is detached; the binding later casts it
        // to FrameLayout.
        View view = getLayoutInflater().inflate(2131558603, null, false);
        int missingId = 2131362070;
        FrameLayout btnSave = (FrameLayout) ViewBindings.findChildViewById(view, 2131362070);
        if (btnSave != null) {
            missingId = 2131362073;
            FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(view, 2131362073);
            if (btnClose != null) {
                missingId = 2131362114;
                FrameLayout btnPlusLeft = (FrameLayout) ViewBindings.findChildViewById(view, 2131362114);
                if (btnPlusLeft != null) {
                    missingId = 2131362115;
                    FrameLayout btnPlusRight = (FrameLayout) ViewBindings.findChildViewById(view, 2131362115);
                    if (btnPlusRight != null) {
                        missingId = 2131362120;
                        FrameLayout btnReduceLeft = (FrameLayout) ViewBindings.findChildViewById(view, 2131362120);
                        if (btnReduceLeft != null) {
                            missingId = 2131362121;
                            FrameLayout btnReduceRight = (FrameLayout) ViewBindings.findChildViewById(view, 2131362121);
                            if (btnReduceRight != null) {
                                missingId = 2131362375;
                                BackgroundAudioView backgroundAudioView = (BackgroundAudioView) ViewBindings.findChildViewById(view, 2131362375);
                                if (backgroundAudioView != null) {
                                    missingId = 2131362408;
                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362408) != null) {
                                        missingId = 2131362420;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362420) != null) {
                                            missingId = 2131362421;
                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362421) != null) {
                                                missingId = 2131362599;
                                                ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362599);
                                                if (layoutContent != null) {
                                                    missingId = 2131362616;
                                                    CardView layoutLoading = (CardView) ViewBindings.findChildViewById(view, 2131362616);
                                                    if (layoutLoading != null) {
                                                        missingId = 2131362642;
                                                        View lineView = ViewBindings.findChildViewById(view, 2131362642);
                                                        if (lineView != null) {
                                                            missingId = 2131363119;
                                                            AudioWaveView audioWaveView = (AudioWaveView) ViewBindings.findChildViewById(view,
                                                                    2131363119);
                                                            if (audioWaveView != null) {
                                                                missingId = 2131363252;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363252) != null) {
                                                                    missingId = 2131363313;
                                                                    TextView labelView = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131363313);
                                                                    if (labelView != null) {
                                                                        missingId = 2131363392;
                                                                        TextView endTimeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131363392);
                                                                        if (endTimeText != null) {
                                                                            missingId = 2131363427;
                                                                            TextView secondLabelView = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131363427);
                                                                            if (secondLabelView != null) {
                                                                                missingId = 2131363440;
                                                                                TextView startTimeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131363440);
                                                                                if (startTimeText != null) {
                                                                                    missingId = 2131363452;
                                                                                    TextView durationText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131363452);
                                                                                    if (durationText != null) {
                                                                                        return new TrimAudioBinding((FrameLayout) view, btnSave,
                                                                                                btnClose, btnPlusLeft, btnPlusRight, btnReduceLeft,
                                                                                                btnReduceRight, backgroundAudioView, layoutContent,
                                                                                                layoutLoading, lineView, audioWaveView, labelView,
                                                                                                endTimeText, secondLabelView, startTimeText,
                                                                                                durationText);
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
        // Reached only after a lookup returned null. getResourceName turns the remembered ID into
        // a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops when the fragment is no longer visible; onStart resumes it.
        getViewModel().player.pause();
    }

    /**
     * Playback resumes before the superclass start callback, whereas onStop pauses only after its
     * superclass call.
     */
    @Override
    public final void onStart() {
        getViewModel().player.play();
        super.onStart();
    }

    @Override
    public final boolean requiresBinding() {
        return true;
    }

    @Override
    public final void initView(View savedInstanceState, Bundle bundle) {
        TextView textView = ((TrimAudioBinding) getBinding()).durationText;
        TrimAudioViewModel viewModel = getViewModel();
        // The label shows the selected span, endOffset minus startOffset, truncated to int and
        // treated as milliseconds by the divisions. For example, 3,725,000 gives hours 1, minutes
        // 2 and seconds 5, so the text is 01:02:05. A span of 65,000 has zero hours and shows
        // 01:05.
        int duration = (int) (viewModel.endOffset - viewModel.startOffset);
        int seconds = duration / 1000 % 60;
        int minutes = duration / 60000 % 60;
        // Each field is held in range by its modulo: seconds and minutes stay in 0 to 59, and
        // hours stay in 0 to 23.
        int hours = duration / 3600000 % 24;
        textView.setText(getString(2131952614,
                hours != 0
                ? String.format("%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2))));
        ((TrimAudioBinding) getBinding()).audioWaveView.setWaveData(MediaUtils.randomWaveform(getViewModel().audio.getDuration()));

        ((TrimAudioBinding) getBinding()).backgroundAudioView.maxProgress = getViewModel().audio.getDuration();
        // Looping is turned on before the source is set, and only if the player's MediaPlayer
        // already exists. The audio URL then becomes the source and playback starts.
        TrimAudioViewModel playerViewModel = getViewModel();
        AudioPlayer player = playerViewModel.player;
        MediaPlayer mediaPlayer = (MediaPlayer) player.mediaPlayer;
        // The cast keeps a null mediaPlayer as null, so this check covers a player whose
        // MediaPlayer does not exist yet.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }

        p_2 logger = a_2.a;
        Audio audio = playerViewModel.audio;
        Objects.toString(audio);
        Object[] data = new Object[0];
        logger.getClass();
        p_2.n(data);
        player.setSource(audio.getUrl());
        playerViewModel.player.play();
        // When the view model's dragged flag is set, the loading card and the content layout go
        // through the same two calls that the save button makes on them.
        if (getViewModel().dragged) {
            CardView layoutLoading = ((TrimAudioBinding) getBinding()).layoutLoading;
            com.bumptech.glide.d_2.J(layoutLoading);
            ConstraintLayout layoutContent = ((TrimAudioBinding) getBinding()).layoutContent;
            com.bumptech.glide.d_2.w(layoutContent);
        }

        ((TrimAudioBinding) getBinding()).startTimeText.setText(TimeFormatter.formatTime(0));
        ((TrimAudioBinding) getBinding()).endTimeText.setText(TimeFormatter.formatTime(getViewModel().audio.getDuration()));
    }

    /**
     * Close and save share TrimClickListener, told apart by codes 0 and 1. The step buttons get
     * SeekStepAction codes that match SeekRunnable: reduce-left 0, plus-left 1, reduce-right 2 and
     * plus-right 3.
     */
    @Override
    public final void setupListeners() {
        ((TrimAudioBinding) getBinding()).btnClose.setOnClickListener(new TrimClickListener(this, 0));
        ((TrimAudioBinding) getBinding()).audioWaveView.setOnProgressListener(new ProgressCallback(this, 7));
        ((TrimAudioBinding) getBinding()).backgroundAudioView.setChangeListener(new AudioRepositoryHolder(this, 11));
        ((TrimAudioBinding) getBinding()).btnSave.setOnClickListener(new TrimClickListener(this, 1));

        FrameLayout frameLayout = ((TrimAudioBinding) getBinding()).btnReduceLeft;
        // This is the same handler that setTrimStart and setTrimEnd post their ticks to, so button
        // steps and repeat ticks share one main-thread queue.
        Handler handler = this.handler;
        com.bumptech.glide.c_2.B(frameLayout, handler, new SeekStepAction(this, 0));
        FrameLayout frameLayout2 = ((TrimAudioBinding) getBinding()).btnPlusLeft;
        com.bumptech.glide.c_2.B(frameLayout2, handler, new SeekStepAction(this, 1));
        FrameLayout frameLayout3 = ((TrimAudioBinding) getBinding()).btnReduceRight;
        com.bumptech.glide.c_2.B(frameLayout3, handler, new SeekStepAction(this, 2));
        FrameLayout frameLayout4 = ((TrimAudioBinding) getBinding()).btnPlusRight;
        com.bumptech.glide.c_2.B(frameLayout4, handler, new SeekStepAction(this, 3));
    }

    /**
     * Registers four observers: player state, duration, trim and repository LiveData, handled by
     * TrimObserveAction codes 0 to 3, each wrapped the same way. Because the fragment is the
     * lifecycle owner, updates arrive only while it is at least started, and the observers are
     * dropped when it is destroyed.
     */
    @Override
    public final void observeViewModel() {
        LiveData stateLiveData = (MutableLiveData) getViewModel().player.stateLiveData;
        TrimObserveAction stateAction = new TrimObserveAction(this, 0);
        stateLiveData.observe(this, new ObserverWrapper(19, stateAction));
        TrimAudioViewModel viewModel = getViewModel();
        TrimObserveAction durationAction = new TrimObserveAction(this, 1);
        ObserverWrapper durationObserver = new ObserverWrapper(19, durationAction);
        viewModel.durationLiveData.observe(this, durationObserver);
        LiveData trimLiveData = getViewModel().trimLiveData;
        TrimObserveAction trimAction = new TrimObserveAction(this, 2);
        trimLiveData.observe(this, new ObserverWrapper(19, trimAction));
        LiveData repositoryLiveData = (MutableLiveData) getViewModel().repository.repositoryLiveData;
        TrimObserveAction repositoryAction = new TrimObserveAction(this, 3);
        repositoryLiveData.observe(this, new ObserverWrapper(19, repositoryAction));
    }

    /**
     * Releases the view model's player. The extra call runs only when the dragged flag is set, the
     * same flag that initView checks.
     */
    @Override
    public final void releasePlayer() {
        TrimAudioViewModel viewModel = getViewModel();
        viewModel.player.release();
        if (viewModel.dragged) {
            F_2.j();
        }
    }

    /**
     * ViewModelLazy creates the view model on the first call and returns the cached instance
     * afterwards, so every caller in the trim package shares one TrimAudioViewModel.
     */
    public final TrimAudioViewModel getViewModel () {
        return (TrimAudioViewModel) viewModelLazy.getValue();
    }
}
