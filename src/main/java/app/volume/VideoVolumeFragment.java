/*
 * Dialog for setting a video's volume, backed by a lazily created VideoVolumeViewModel.
 * createBinding builds the view binding by hand. setupViews hands the trimmer the view model's
 * video once the trimmer has a size, shows the current volume, and shows the video length.
 * setListeners wires the buttons, seek bar and trimmer. observeViewModel sends the player position
 * to the trimmer cursor, volume changes to the player and controls, and readyLiveData to an error
 * message dialog; acknowledging that message dismisses this dialog. The player is paused on pause
 * and released when the view is destroyed.
 */
package app.volume;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.ui.binding.VideoVolumeBinding;

import app.ralletia.toolaction.SeekBarChangeHandler;

import app.repository.AudioRepositoryHolder;

import app.audio.select.ObserverWrapper;

import app.dialog3.MessageDialogListener;

import app.lambdas.FragmentLambda;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norderel.addmusictovideo.videos.video_cut.VideoTrimmer;
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import java.util.Arrays;

public final class VideoVolumeFragment extends VideoFragmentBase<VideoVolumeBinding> implements MessageDialogListener {
    private final ViewModelLazy viewModel;

    public VideoVolumeFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(18, this);
        FactoryLambda factoryLambda = new FactoryLambda(ownerProducer, 9);
        // NONE mode does no locking, so the view model lazy must only be read from one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy lazy = LazyKt.lazy(lazyMode, factoryLambda);
        this.viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(VideoVolumeViewModel.class), new ViewModelStoreLambda(lazy, 18), new ViewModelStoreLambda(lazy, 19), new DefaultFactoryLambda(this, lazy, 9));
        com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(EditVideoViewModel.class), new FragmentLambda(15, this), new FragmentLambda(16, this), new FragmentLambda(17, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is a ConstraintLayout here and is cast to one when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558610, null, false);
        // i holds the ID under lookup, so the exception at the end names the first view that was
        // missing.
        int i = 2131362070;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = 2131362073;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout2 != null) {
                i = 2131362375;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if (frameLayout3 != null) {
                    i = 2131362475;
                    // This image view, and a text view looked up further down, are only checked
                    // for presence and are not stored in the binding.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = 2131362538;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = 2131363129;
                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, i);
                            if (seekBar != null) {
                                i = 2131363313;
                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = 2131363452;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = 2131363462;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = 2131363475;
                                            VideoTrimmer videoTrimmer = (VideoTrimmer) ViewBindings.findChildViewById(inflate, i);
                                            if (videoTrimmer != null) {
                                                i = 2131363481;
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                                                if (findChildViewById != null) {
                                                    return new VideoVolumeBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, imageView, seekBar, textView, textView2, videoTrimmer, findChildViewById);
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
        // Thrown only when a required view is absent. The failing ID is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** OK on the playback error message closes the volume dialog. */
    @Override
    public final void onMessageAcknowledged() {
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        // The player is released before the superclass tears down the view. After this, a view
        // recreated later needs a player that can be used again.
        getViewModel().player.release();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the dialog leaves the foreground.
        getViewModel().player.pause();
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        VideoTrimmer videoTrimmer = ((VideoVolumeBinding) getBinding()).trimmer;
        Intrinsics.checkNotNullExpressionValue(videoTrimmer, "videoTrimmer");
        // isLaidOut combined with no pending layout request means the trimmer already has a
        // current size, so the video is set at once. Otherwise TrimmerLayoutListener kind 0 sets
        // it after the next layout.
        if (videoTrimmer.isLaidOut() && !videoTrimmer.isLayoutRequested()) {
            ((VideoVolumeBinding) getBinding()).trimmer.setVideo(getViewModel().video);
        } else {
            videoTrimmer.addOnLayoutChangeListener(new TrimmerLayoutListener(this, 0));
        }
        ProgressBar progressBar = ((VideoVolumeBinding) getBinding()).seekBar;
        Object volume = getViewModel().volumeLiveData.getValue();
        // volumeLiveData must already hold a value when the views are set up. A null value fails
        // this check with an exception.
        Intrinsics.checkNotNull(volume);
        progressBar.setProgress(((Number) volume).intValue());
        TextView textView = ((VideoVolumeBinding) getBinding()).durationText;
        int duration = getViewModel().video.getDuration();
        // Treats the duration as milliseconds. For example, 3,725,000 gives 5 s, 2 min and 1 h,
        // shown as 01:02:05. For 125,000 the hour field is 0, so it shows 02:05. Hours wrap at 24.
        int seconds = duration / 1000 % 60;
        int minutes = duration / 60000 % 60;
        int hours = duration / 3600000 % 24;
        textView.setText(hours != 0
                ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2)));
    }

    @Override
    public final void observeViewModel() {
        // The player's volume LiveData goes to VolumeChangeAction kind 0, which moves the trimmer
        // cursor. volumeLiveData goes to kind 1, and readyLiveData goes to kind 2.
        LiveData volume = (MutableLiveData) getViewModel().player.volume;
        volume.observe(this, new ObserverWrapper(23, new VolumeChangeAction(this, 0)));
        LiveData volumeLiveData = getViewModel().volumeLiveData;
        volumeLiveData.observe(this, new ObserverWrapper(23, new VolumeChangeAction(this, 1)));
        VideoVolumeViewModel videoVolumeViewModel = getViewModel();
        videoVolumeViewModel.readyLiveData.observe(this, new ObserverWrapper(23, new VolumeChangeAction(this, 2)));
    }

    /**
     * The buttons use VideoVolumeClickListener kinds 0 for cancel, 1 for confirm and 2 for mute.
     * The seek bar uses SeekBarChangeHandler kind 5.
     */
    @Override
    public final void setListeners() {
        ((VideoVolumeBinding) getBinding()).cancelButton.setOnClickListener(new VideoVolumeClickListener(this, 0));
        ((VideoVolumeBinding) getBinding()).confirmButton.setOnClickListener(new VideoVolumeClickListener(this, 1));
        ((VideoVolumeBinding) getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 5));
        VideoTrimmer videoTrimmer = ((VideoVolumeBinding) getBinding()).trimmer;
        AudioRepositoryHolder audioRepositoryHolder = new AudioRepositoryHolder(this, 12);
        videoTrimmer.getClass();
        // The trimmer keeps a single listener in a plain field, so assigning this
        // AudioRepositoryHolder (kind 12) replaces any listener set before.
        videoTrimmer.listener = audioRepositoryHolder;
        ((VideoVolumeBinding) getBinding()).muteButton.setOnClickListener(new VideoVolumeClickListener(this, 2));
    }

    public final VideoVolumeViewModel getViewModel() {
        // The cast is needed because ViewModelLazy holds an untyped value. The first call creates
        // the view model.
        return (VideoVolumeViewModel) this.viewModel.getValue();
    }
}
