/*
 * Base screen for voice effect playback. It keeps a nine-value parameter array and an effect
 * preset, creates a native voice changer on demand and fades its level in and out with 600 ms
 * value animators. The flags released, playing and progressing gate every play, pause, stop and
 * release call, and stopEffectPlayer posts true to stateLiveData. onCreate loads the saved preset,
 * sets the content view, starts a 300 ms timer task and ad loading, runs the subclass hooks
 * setupListeners and setupViews, and may show the VIP dialog. onDestroy cancels the timer and
 * handler work before it releases the engine.
 */
package app.media;

import app.anim.StopAnimatorListener;
import app.ads.ConfigLookup;
import app.ads.config.ModuleInfo;
import app.cache.TypedWrapper;
import app.effect.EffectPreset;
import app.effect.PresetRegistry;
import app.init.AppInitializer;
import app.prefs.SharedPrefs;
import app.recordui.PeriodicUpdateTask;
import app.vip.VipFragment;
import app.ads.nativeview.CollapsibleNativeAdView;
import ads.nativead.NativeAdHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.ninexgen.activity.MainActivity;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceChangerActivity extends MainActivity {
    /**
     * Sample rate and buffer size passed to the native voice changer when it is created.
     */
    public final int sampleRate = 44100;
    public final int bufferSize = 512;

    public boolean stateSaved;
    /**
     * Nine values passed by position to SuperpoweredVoiceChanger and ChangeState. Index 6 is the
     * level that the fades move, and setEffectSettings refills all nine from a preset in the order
     * volume, bass, treble, reverb, echo, pitch, tempo, noise, pan.
     */
    public float[] effectParams = {1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f};
    /**
     * Mode string used at creation and by setEffectLevel; applyEffect passes effectSettings.mode
     * instead.
     */
    public final String presetName = "normal";

    public boolean playing;

    public EffectPreset effectSettings;

    public ValueAnimator playAnimator;
    public ValueAnimator pauseAnimator;
    /**
     * progressing is set when a play or pause fade starts and makes play, pause, stop and
     * applyEffect do nothing; no method in this class sets it back to false. released starts true,
     * so an engine exists only between initVoiceChanger and releaseEffectPlayer.
     */
    public boolean progressing;
    public boolean released = true;

    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    /**
     * Main-looper handler whose pending callbacks and messages onDestroy removes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer updateTimer;
    /**
     * The same LiveData object as stateLiveData, under a second name.
     */
    public final MutableLiveData<Boolean> stateData = stateLiveData;

    public abstract ViewBinding createBinding();
    public abstract void setupViews();
    public abstract void setupListeners();
    public abstract String getEffectName();

    /**
     * Each lazy value is built on its first getValue() by a ScopedCallbackInvoker whose index
     * chooses what it creates. bindingLazy is first read in onCreate, before setContentView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ScopedCallbackInvoker(this, 1));
    /**
     * Must be assigned before setupAfterCreate runs, which throws otherwise.
     */
    public TypedWrapper nativeAdFactory;
    public final Lazy adManager = LazyKt.lazy(new ScopedCallbackInvoker(this, 4));
    public final Lazy topAdProvider = LazyKt.lazy(new ScopedCallbackInvoker(this, 3));
    public final Lazy bottomAdProvider = LazyKt.lazy(new ScopedCallbackInvoker(this, 0));
    public final Lazy nativeAdProvider = LazyKt.lazy(new ScopedCallbackInvoker(this, 2));

    public VoiceChangerActivity() {
        // Starts from the default preset; onCreate replaces it with the stored preset.
        this.effectSettings = PresetRegistry.copySettings(PresetRegistry.defaultPreset);
    }

    /**
     * Hook that onDestroy calls after the engine is released; it does nothing by default.
     */
    public void onEffectReleased() {
    }

    public final void initVoiceChanger() {
        // An engine is created only when none exists, so repeated calls do not build a second one.
        // The level slot is passed as 0, so the engine starts at level 0 until a fade or
        // setEffectLevel raises it.
        if (released) {
            String effectName = getEffectName();
            float[] params = effectParams;
            SuperpoweredVoiceChanger(sampleRate, bufferSize, effectName,
                    params[0], params[1], params[2], params[3], params[4], params[5], 0.0f, params[7], params[8],
                    presetName);
            released = false;
            androidx.work.F_2.E().m = false;
        }
    }

    /**
     * Sends the whole parameter set with only the level slot replaced. effectParams itself is
     * unchanged, so a later applyEffect sends index 6 again.
     */
    public final void setEffectLevel(float level) {
        float[] params = effectParams;
        ChangeState(params[0], params[1], params[2], params[3], params[4], params[5], level, params[7], params[8], presetName);
    }

    public final void playEffectPlayer() {
        Log.d("log_infor", "playEffectPlayer isRelease: " + released + ", isPlaying: " + playing + ", isProgress: " + progressing);
        // Play needs an existing engine that is neither playing nor mid-fade. Because released
        // must already be false at this point, initVoiceChanger has to have been called
        // beforehand.
        if (released || playing || progressing) return;
        Log.d("log_infor", "playEffectPlayer: 1");
        // Both flags are set before the fade starts, so a second call during the fade returns at
        // the guard above.
        progressing = true;
        playing = true;
        float wet = effectParams[6];
        initVoiceChanger();

        // Fades the level from 0 up to the stored value over 600 ms; with the initial array, that
        // is 0 to 1.0.
        playAnimator = ValueAnimator.ofFloat(0.0f, wet);
        if (playAnimator == null) return;
        ValueAnimator animator = playAnimator;
        animator.setDuration(600);
        animator.addUpdateListener(new FloatAnimationListener(this, 1));
        animator.addListener(new PlaybackAnimatorListener(this, 1));
        animator.start();
        // Playback listeners are notified as soon as the fade starts, not when it finishes.
        onPlayPause(true);
    }

    public final void pauseEffectPlayer() {
        // Pause applies only to a live, playing engine that is not mid-fade. This method does not
        // clear playing.
        if (released || !playing || progressing) {
            return;
        }
        Log.d("log_infor", "pauseEffectPlayer: ");
        progressing = true;
        // Fades the level from its stored value down to 0 over 600 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(effectParams[6], 0.0f);
        pauseAnimator = animator;
        if (animator == null) return;
        pauseAnimator.setDuration(600);
        pauseAnimator.addUpdateListener(new FloatAnimationListener(this, 0));
        pauseAnimator.addListener(new PlaybackAnimatorListener(this, 0));
        pauseAnimator.start();
    }

    /**
     * Cancels any running fade. If playing, it then stops at once and posts the callback to the UI
     * thread; if not, it runs a fade from 0 to the stored level whose StopAnimatorListener
     * receives the callback. Cancelling does not reset progressing in this class, so while it is
     * set, applyEffect and stopEffectPlayer below do nothing.
     */
    public final void stopEffectWithCallback(Function0 callback) {
        if (playAnimator != null) {
            playAnimator.cancel();
            playAnimator = null;
        }

        if (pauseAnimator != null) {
            pauseAnimator.cancel();
            pauseAnimator = null;
        }

        if (playing) {
            // Pushes the full current parameters before stopping; skipped while progressing is
            // set.
            applyEffect();
            stopEffectPlayer();
            runOnUiThread(new CallbackRunnable(callback, 0));
        } else {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, effectParams[6]);
            if (animator == null) return;
            animator.setDuration(600);
            animator.addUpdateListener(new FloatAnimationListener(this, 2));
            animator.addListener(new StopAnimatorListener(3, this, callback));
            animator.start();
        }
    }

    public final void releaseEffectPlayer() {
        // A second call returns at once because released is already true. Fades are cancelled and
        // listeners told that playback stopped before the native release.
        if (released) return;
        if (playAnimator != null) {
            playAnimator.cancel();
            playAnimator = null;
        }

        if (pauseAnimator != null) {
            pauseAnimator.cancel();
            pauseAnimator = null;
        }

        if (playing) {
            playing = false;
            onPlayPause(false);
        }

        release();
        released = true;
        androidx.work.F_2.E().m = true;
    }

    public final void stopEffectPlayer() {
        // Stop needs a live engine that is playing and not mid-fade. It does not release the
        // engine, and it calls setValue on stateLiveData, which LiveData requires on the main
        // thread.
        if (released || !playing || progressing) {
            return;
        }
        playing = false;
        onPlayPause(false);
        stateLiveData.setValue(true);
    }

    public void setupAfterCreate(Bundle savedInstanceState) {
        // java.util.Timer runs PeriodicUpdateTask on its own background thread every 300 ms,
        // starting 300 ms from now, until onDestroy cancels it.
        updateTimer = new Timer();
        updateTimer.scheduleAtFixedRate(new PeriodicUpdateTask(this, 1), 300, 300);
        TypedWrapper helper = nativeAdFactory;
        // Reports the field under the name nativeAdHelper if it was never assigned.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdHelper");
            throw null;
        }
        helper.loadNativeAd();
        // loadNativeAd above always runs, but the ad slots are filled only when the config found
        // for this screen's class name exists and is enabled.
        ModuleInfo nativeConfig = ConfigLookup.getConfigForNative(this.getClass().getName());
        if (nativeConfig != null && nativeConfig.isEnabled()) {
            loadAds();
        }
    }


    public final void applyEffect() {
        // Nothing is sent to the engine unless it is playing and no fade is starting, so preset
        // changes made while stopped are only stored.
        if (!progressing && playing) {
            float[] params = effectParams;
            ChangeState(params[0], params[1], params[2], params[3],
                    params[4], params[5], params[6], params[7], params[8], effectSettings.mode);
        }
    }

    public final void loadAds() {
        // Premium users get no ad slots at all. Each of the three slots below is handled the same
        // way: a slot missing from the layout is skipped, a null ad view passes the slot to d_2.v,
        // and otherwise the slot goes to d_2.J and its children are replaced by the ad view.
        if (getAdManager().isPremium()) return;
        try {
            ViewGroup topLayout = (FrameLayout) findViewById(2131362935);
            if (topLayout != null) {
                View adView = ((NativeAdHolder) topAdProvider.getValue()).createAdView();
                if (adView == null) {
                    com.bumptech.glide.d_2.v(topLayout);
                } else {
                    com.bumptech.glide.d_2.J(topLayout);
                    topLayout.removeAllViews();
                    topLayout.addView(adView);
                }
            }

            ViewGroup bottomLayout = (FrameLayout) findViewById(2131361986);
            if (bottomLayout != null) {
                View adView = ((NativeAdHolder) bottomAdProvider.getValue()).createAdView();
                if (adView == null) {
                    com.bumptech.glide.d_2.v(bottomLayout);
                } else {
                    com.bumptech.glide.d_2.J(bottomLayout);
                    bottomLayout.removeAllViews();
                    bottomLayout.addView(adView);
                }
            }

            FrameLayout collapsibleLayout = findViewById(2131361985);
            if (collapsibleLayout != null) {
                View adView = ((NativeAdHolder) nativeAdProvider.getValue()).createAdView();
                // Only the collapsible slot's view gets a collapse listener, bound to that slot's
                // FrameLayout.
                if (adView instanceof CollapsibleNativeAdView) {
                    ((CollapsibleNativeAdView) adView).setOnCollapseListener(new NativeCollapseListener(collapsibleLayout, 1));
                }
                if (adView == null) {
                    com.bumptech.glide.d_2.v(collapsibleLayout);
                } else {
                    com.bumptech.glide.d_2.J(collapsibleLayout);
                    collapsibleLayout.removeAllViews();
                    collapsibleLayout.addView(adView);
                }
            }
        } catch (Exception e) {
            // Ads are optional; any failure while attaching them is ignored.
        }
    }

    public final void setEffectSettings(EffectPreset value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Preset fields are collected in engine order into a boxed array, then unboxed into a
        // fresh array that replaces effectParams. Any reference to the old array is not updated.
        Float[] gains = new Float[9];
        EffectPreset preset = PresetRegistry.copySettings(value);
        // The stored preset is the object returned by copySettings, not the caller's object.
        this.effectSettings = preset;
        gains[0] = preset.volume;
        gains[1] = preset.bass;
        gains[2] = preset.treble;
        gains[3] = preset.reverb;
        gains[4] = preset.echo;
        gains[5] = preset.pitch;
        gains[6] = preset.tempo;
        gains[7] = preset.noise;
        gains[8] = preset.pan;
        float[] gainArray = new float[9];
        for (int i = 0; i < 9; i++) {
            gainArray[i] = gains[i];
        }
        this.effectParams = gainArray;
        // Takes effect in the engine right away only while it is playing; see applyEffect.
        applyEffect();
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) bindingLazy.getValue();
    }

    /** The screen's binding, under the name its helpers read it by. */
    public final ViewBinding getAdGate() {
        return getBinding();
    }

    /** Stops the effect player (used before leaving the screen). */
    public final void stopPlayback() {
        stopEffectPlayer();
    }


    public final SharedPrefs getAdManager() {
        return (SharedPrefs) adManager.getValue();
    }

    /** The prefs under the name the cut screen's success handler reads. */
    public final SharedPrefs getSharedPrefs() {
        return getAdManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        // Insets are handled on the binding root, which is the same view set as content below.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new app.ui.insets.WindowInsetsHandler(0));

        SharedPreferences sharedPref = getSharedPreferences("preference_file_key", Context.MODE_PRIVATE);

        // The saved key effect_apply chooses the preset, with a fixed default when the key is
        // absent. applyEffect does nothing here because nothing is playing yet.
        setEffectSettings(PresetRegistry.getPreset(sharedPref.getInt("effect_apply", 2131952376)));

        Log.d("hehehhe", "onCreate: " + getString(effectSettings.themeId) + "--"+getString(PresetRegistry.getPreset(sharedPref.getInt("effect_apply", 2131952376)).themeId));
        setContentView(getBinding().getRoot());
        stateSaved = false;
        // The timer, native ad and ad slots are started before the subclass hooks, so
        // setupListeners and setupViews run after ads are attached.
        setupAfterCreate(savedInstanceState);
        setupListeners();
        setupViews();


        // Offer the VIP dialog on the third interstitial once, then on every fifth.
        if (!getAdManager().isPremium()) {
            // Example: a count of 3 with the flag unset shows the dialog, resets the count to 0
            // and sets the flag. Later, a count of 3 falls to the second test, where 3 % 5 is not
            // 0, so nothing is shown, while a count of 5 shows the dialog and resets the count. A
            // count of 0 never shows it.
            if (getAdManager().getInterstitialCount() == 3 && !getAdManager().prefs.getBoolean("is_show_interstitial3", false)) {
                VipFragment vipDialog = new VipFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                vipDialog.show(fragmentManager, VipFragment.class.getSimpleName());
                getAdManager().setInterstitialCount(0);
                getAdManager().prefs.edit().putBoolean("is_show_interstitial3", true).apply();
            } else if (getAdManager().getInterstitialCount() % 5 == 0 && getAdManager().getInterstitialCount() != 0) {
                VipFragment vipDialog = new VipFragment();
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                vipDialog.show(fragmentManager2, VipFragment.class.getSimpleName());
                getAdManager().setInterstitialCount(0);
            }
        }


    }

    @Override
    public final void onDestroy() {
        // Queued handler work and the periodic timer are stopped first, before the engine is
        // released and the hook runs.
        mainHandler.removeCallbacksAndMessages(null);
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
        releaseEffectPlayer();
        onEffectReleased();
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        this.stateSaved = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
       stateSaved = false;
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // stateSaved stays true from here until onResume, onRestoreInstanceState or onCreate sets
        // it back to false.
        stateSaved = true;

        super.onSaveInstanceState(outState);

    }

}
