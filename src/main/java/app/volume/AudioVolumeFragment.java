/*
 * Screen for setting the volume of one audio mixer item, backed by an AudioVolumeViewModel that is
 * created lazily. createBinding builds the view binding by hand. setupViews starts a coroutine
 * that fills the end-time label and the waveform. setListeners attaches the button and seek bar
 * handlers. observeViewModel sends the player's volume LiveData to ProgressObserver kind 0, which
 * moves the time label and wave progress, and volumeLiveData to kind 1, which updates the volume
 * controls. The player is paused every time the fragment pauses.
 */
package app.volume;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.coroutine.start.CoroutineBuilders;

import app.ralletia.toolaction.SeekBarChangeHandler;

import app.ralletia.wave.VolumeProgressListener;

import app.audio.select.ObserverWrapper;

import app.dispatch.DispatchHelper;

import app.lambdas.FragmentLambda;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.AudioVolumeBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVolumeFragment extends AudioFragmentBase<AudioVolumeBinding> {
    /**
     * Lazy handle, so the view model is created on the first getViewModel call rather than in the
     * constructor.
     */
    private final ViewModelLazy viewModel;

    public AudioVolumeFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(14, this);
        FactoryLambda factoryLambda = new FactoryLambda(ownerProducer, 8);
        // NONE mode does no locking, so this lazy must only be read from one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy lazy = LazyKt.lazy(lazyMode, factoryLambda);
        // Both ViewModelStoreLambda instances and the DefaultFactoryLambda share the same lazy, so
        // they resolve against one producer result.
        this.viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(AudioVolumeViewModel.class), new ViewModelStoreLambda(lazy, 16), new ViewModelStoreLambda(lazy, 17), new DefaultFactoryLambda(this, lazy, 8));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root is cast to FrameLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558609, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that was missing.
        int i = 2131362070;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = 2131362073;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout2 != null) {
                i = 2131362375;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if (frameLayout3 != null) {
                    i = 2131362538;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = 2131362599;
                        // This ConstraintLayout is only checked for presence and is not passed
                        // into the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = 2131363119;
                            AudioWaveView audioWaveView = (AudioWaveView) ViewBindings.findChildViewById(inflate, i);
                            if (audioWaveView != null) {
                                i = 2131363129;
                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, i);
                                if (seekBar != null) {
                                    i = 2131363313;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = 2131363452;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = 2131363462;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = 2131363481;
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                                                if (findChildViewById != null) {
                                                    return new AudioVolumeBinding((FrameLayout) inflate, frameLayout, frameLayout2, frameLayout3, imageView, audioWaveView, seekBar, textView, textView2, textView3, findChildViewById);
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
        // Reached only when some lookup returned null. getResourceName turns the failing ID into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onBackPressed() {
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the player each time the fragment pauses, so audio stops when the screen leaves
        // the foreground.
        getViewModel().player.pause();
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "v");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // launchWhenCreated holds DurationInitializer until the lifecycle is at least CREATED, and
        // the coroutine is cancelled along with this fragment's lifecycle.
        scope.launchWhenCreated(new DurationInitializer(this, null));
        if (Build.VERSION.SDK_INT >= 26) {
            DispatchHelper.configure(((AudioVolumeBinding) getBinding()).seekBar);
        }
    }

    /**
     * Each VolumeClickListener gets the kind that selects its behavior: 0 for cancel, 1 for
     * confirm, 2 for mute. The seek bar uses SeekBarChangeHandler kind 4.
     */
    @Override
    public final void setListeners() {
        ((AudioVolumeBinding) getBinding()).cancelButton.setOnClickListener(new VolumeClickListener(this, 0));
        ((AudioVolumeBinding) getBinding()).confirmButton.setOnClickListener(new VolumeClickListener(this, 1));
        ((AudioVolumeBinding) getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 4));
        ((AudioVolumeBinding) getBinding()).muteButton.setOnClickListener(new VolumeClickListener(this, 2));
    }

    @Override
    public final void observeViewModel() {
        ((AudioVolumeBinding) getBinding()).waveView.setOnProgressListener(new VolumeProgressListener(this, 9));
        // The player's volume LiveData is read by ProgressObserver kind 0 as a position on the
        // same scale as the audio duration. Kind 0 moves the time label and the wave progress.
        LiveData volume = (MutableLiveData) getViewModel().player.volume;
        volume.observe(this, new ObserverWrapper(22, new ProgressObserver(this, 0)));
        LiveData volumeLiveData = getViewModel().volumeLiveData;
        // volumeLiveData feeds ProgressObserver kind 1, which updates the volume label, seek bar
        // and mute button. Both observers are tied to this fragment's lifecycle and stop when it
        // is destroyed.
        volumeLiveData.observe(this, new ObserverWrapper(22, new ProgressObserver(this, 1)));
    }

    public final AudioVolumeViewModel getViewModel() {
        // The cast is needed because ViewModelLazy holds an untyped value. The first call creates
        // the view model.
        return (AudioVolumeViewModel) this.viewModel.getValue();
    }
}
