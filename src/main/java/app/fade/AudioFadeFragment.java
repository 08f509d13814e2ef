/*
 * Shows one audio mixer item with seek bars for fade-in and fade-out lengths in whole seconds,
 * previews it through a player, and hands the result to the view model when the user applies it.
 * setupViews reads the item from the fragment arguments into the shared AudioFadeViewModel. That
 * view model holds the fade LiveData, the length limit fadeRatio, the player and a dragged flag.
 * observeViewModel connects six view model sources back to this fragment, and setupListeners sends
 * button and seek bar input into the same view model. Playback follows the lifecycle: play in
 * onStart, pause in onStop, release in releaseResources.
 */
package app.fade;

import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.audio.select.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import app.actions.OwnerSupplier;
import app.audio.mixer.AudioMixerItem;
import app.billing.DialogCallback;
import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;
import app.ui.binding.SelectMusicBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar;

import java.util.Arrays;

public final class AudioFadeFragment extends InjectedFragment<SelectMusicBinding> {
    /**
     * Resolved on the first getViewModel call; every read of view model state in this fragment
     * goes through it.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The owner supplier is wrapped in an unsynchronized lazy (LazyThreadSafetyMode.NONE), so it
     * must first be read from a single thread. The same ownerLazy feeds both store lambdas and the
     * default factory lambda, so all three resolve against one owner.
     */
    public AudioFadeFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(20, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerSupplier, 5));
        viewModelLazy = d_2.q(this, Reflection.getOrCreateKotlinClass(AudioFadeViewModel.class), new ViewModelStoreLambda(ownerLazy, 10), new ViewModelStoreLambda(ownerLazy, 11), new DefaultFactoryLambda(this, ownerLazy, 5));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false; the root must be a FrameLayout because
        // it is cast to one for the binding.
        View inflate = getLayoutInflater().inflate(2131558565, null, false);
        // id always holds the id of the lookup in progress, so when any lookup returns null the
        // chain falls through to the throw below with exactly that id.
        int id = 2131362070;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362070);
        if (frameLayout != null) {
            id = 2131362073;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362073);
            if (frameLayout2 != null) {
                id = 2131362195;
                // Every lookup in this chain is required, including the ones whose view is not
                // kept in a local; a missing one still aborts inflation.
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362195) != null) {
                    id = 2131362518;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362518) != null) {
                        id = 2131362519;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362519) != null) {
                            id = 2131362559;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362559) != null) {
                                id = 2131362599;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362599);
                                if (constraintLayout3 != null) {
                                    id = 2131362616;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362616);
                                    if (cardView != null) {
                                        id = 2131363122;
                                        FadeAudioSeekbar fadeAudioSeekbar = (FadeAudioSeekbar) ViewBindings.findChildViewById(inflate, 2131363122);
                                        if (fadeAudioSeekbar != null) {
                                            id = 2131363123;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, 2131363123);
                                            if (seekBar != null) {
                                                id = 2131363124;
                                                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(inflate, 2131363124);
                                                if (seekBar2 != null) {
                                                    id = 2131363397;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131363397) != null) {
                                                        id = 2131363398;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363398);
                                                        if (textView2 != null) {
                                                            id = 2131363399;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363399) != null) {
                                                                id = 2131363400;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363400);
                                                                if (textView4 != null) {
                                                                    id = 2131363427;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363427);
                                                                    if (textView5 != null) {
                                                                        id = 2131363452;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131363452);
                                                                        if (textView6 != null) {
                                                                            id = 2131363487;
                                                                            View view = ViewBindings.findChildViewById(inflate, 2131363487);
                                                                            if (view != null) {
                                                                                id = 2131363488;
                                                                                View view2 = ViewBindings.findChildViewById(inflate, 2131363488);
                                                                                if (view2 != null) {
                                                                                    // Reached only when all nineteen child lookups
                                                                                    // succeeded.
                                                                                    return new SelectMusicBinding((FrameLayout) inflate, frameLayout, frameLayout2, constraintLayout3, cardView, fadeAudioSeekbar, seekBar, seekBar2, textView2, textView4, textView5, textView6, view, view2);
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
        // getResourceName turns the failing id into its resource name for the message; it throws
        // its own exception if the resources do not know the id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isTransparentBackground() {
        return true;
    }

    @Override
    public final void observeViewModel() {
        // Each observer uses this fragment as its LifecycleOwner, so it only gets updates while
        // the fragment is at least started and is removed when it is destroyed. Each callback gets
        // the fragment plus a distinct index from 0 to 5.
        getViewModel().fadeInLiveData.observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 0)));
        getViewModel().fadeOutLiveData.observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 1)));
        ((MutableLiveData) getViewModel().player.state).observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 2)));
        getViewModel().volumeLiveData.observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 3)));
        getViewModel().dataLiveData.observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 4)));
        ((MutableLiveData) getViewModel().waveform.state).observe(this, new ObserverWrapper(10, new FadeFragmentCallback(this, 5)));
    }

    @Override
    public final void onStart() {
        // Playback starts before the base onStart runs, and onStop pauses only after the base
        // onStop, so playback is tied to the started state.
        getViewModel().player.play();
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel().player.pause();
    }

    @Override
    public final void setupViews(View v, Bundle bundle) {
        // Precondition: the arguments must hold an AudioMixerItem under arg_audio_mixer_item,
        // because the lines below read its fields directly.
        AudioFadeViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        AudioMixerItem audioMixerItem;
        if (arguments != null) {
            audioMixerItem = (AudioMixerItem) arguments.getParcelable("arg_audio_mixer_item");
        } else {
            audioMixerItem = null;
        }
        viewModel.audioMixerItem = audioMixerItem;
        // postValue hands the values to the main thread later, so observers see the initial fades
        // after this method returns, not during it.
        viewModel.fadeInLiveData.postValue(audioMixerItem.fadeIn);
        viewModel.fadeOutLiveData.postValue(audioMixerItem.fadeOut);
        // Duration in whole seconds, truncated: 7500 ms gives 7. Both seek bar listeners clamp
        // each fade and the sum of the two fades to this limit.
        viewModel.fadeRatio = audioMixerItem.audio.getDuration() / 1000;
        viewModel.player.setSource(audioMixerItem.originalAudio.getUrl());
        int duration = getViewModel().getAudioMixerItem().audio.getDuration() / 1000;
        // Short clips cap both bars at their length in seconds, so a 7500 ms clip gives a maximum
        // of 7. Clips of 10 seconds or more keep the maxima set in the layout.
        if (duration < 10) {
            ((SelectMusicBinding) getBinding()).seekBarFadeOut.setMax(duration);
            ((SelectMusicBinding) getBinding()).seekBarFadeIn.setMax(duration);
        }
        TextView textView = ((SelectMusicBinding) getBinding()).tvTotalDuration;
        int durationMs = getViewModel().getAudioMixerItem().audio.getDuration();
        // Splits milliseconds into clock fields. For 3903000 ms this gives 3 s, 65 % 60 = 5 min
        // and 1 h, shown as 01:05:03. For 125000 ms the hours are 0, so only 02:05 is shown. Hours
        // wrap at 24.
        int seconds = durationMs / 1000 % 60;
        int minutes = durationMs / 60000 % 60;
        int hours = durationMs / 3600000 % 24;
        // The formatted time is passed as the format argument of the string resource;
        // Arrays.copyOf returns a same-length copy used as the varargs array.
        textView.setText(getString(2131952614,
                hours != 0
                ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2))));
        // SetupViewsJob runs in the fragment's lifecycle scope once the fragment is at least
        // CREATED, and is cancelled with that scope.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new SetupViewsJob(this, null));
        // With dragged set, the loading card and content layout are passed to the helpers and the
        // method returns before play(). The default path starts playback here.
        if (getViewModel().dragged) {
            CardView cardView = ((SelectMusicBinding) getBinding()).layoutLoading;
            d_2.J(cardView);
            ConstraintLayout constraintLayout = ((SelectMusicBinding) getBinding()).layoutContent;
            d_2.w(constraintLayout);
            return;
        }
        getViewModel().player.play();
    }

    @Override
    public final void releaseResources() {
        AudioFadeViewModel viewModel = getViewModel();
        viewModel.player.release();
        // Reads the same dragged flag as setupViews, so for one view model both methods take
        // matching branches.
        if (viewModel.dragged) {
            F_2.j();
        }
    }

    @Override
    public final void setupListeners() {
        ((SelectMusicBinding) getBinding()).fadeSeekbar.setProgressListener(new DialogCallback(this, 8));
        ((SelectMusicBinding) getBinding()).btnClose.setOnClickListener(new FadeButtonListener(this, 0));
        ((SelectMusicBinding) getBinding()).btnApply.setOnClickListener(new FadeButtonListener(this, 1));
        ((SelectMusicBinding) getBinding()).seekBarFadeIn.setOnSeekBarChangeListener(new FadeSeekBarListener(this, 0));
        ((SelectMusicBinding) getBinding()).seekBarFadeOut.setOnSeekBarChangeListener(new FadeSeekBarListener(this, 1));
    }

    /**
     * Every caller gets the same view model through the lazy, so the values set in setupViews are
     * the ones the listeners and observers read.
     */
    public final AudioFadeViewModel getViewModel() {
        return (AudioFadeViewModel) viewModelLazy.getValue();
    }
}
