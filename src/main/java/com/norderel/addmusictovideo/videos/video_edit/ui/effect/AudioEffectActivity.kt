/*
 * Lets the user apply effect presets to one audio track and hear the result. setupAfterCreate
 * reads an AudioMixerItem from the intent and fills the preset list through SoundAdapter. It then
 * starts the voice changer, posts a delayed follow-up task and launches a main-thread coroutine.
 * setupViews and setupListeners wire the buttons, the seekbar and the stateData observer. A chosen
 * preset arrives in onResult, which marks it and every registry preset sharing its themeId as
 * inverted before applying it. The component manager is built on first request and reused by every
 * later call.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.effect

import app.actions.ActionDispatcher
import app.actions.ActivityInjector
import app.audio.select.ObserverWrapper
import app.adapter.SoundAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.billing.ToastUtils
import app.ui.binding.BlankBinding
import app.ui.binding.EffectActivityBinding
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.dispatch.SwitchRunnable
import app.effect.EffectPreset
import app.effect.PresetRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.effect.listeners.EffectActivityClickListener
import app.effect.listeners.EffectActivityLambda
import app.effect.listeners.EffectAudioSetupCoroutine
import app.media.VoiceChangerActivity
import app.audio.mixer.AudioMixerItem
import app.prefs.SharedPrefs
import app.repository.AudioRepositoryHolder
import app.rewarddialog.ResultCallback
import app.ralletia.cut.ActivityUpdateTask
import app.ads.actions.RunActionCallback
import app.ads3.InterstitialShower
import app.dialog3.SimpleMessageDialogFragment

class AudioEffectActivity : VoiceChangerActivity(), ResultCallback, GeneratedComponentManager<Any> {

    /**
     * Filled only in setupAfterCreate from the "audioMixerItem" extra. Reading it, or audio,
     * before then throws, because the property is lateinit.
     */
    lateinit var audioMixerItem: AudioMixerItem
    lateinit var effectSource: SharedPrefs
    lateinit var effectAdapter: SoundAdapter

    /**
     * Volatile, so a thread that sees a non-null value outside the lock in generatedComponent also
     * sees the fully built manager.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentManagerLock = Any()
    @JvmField var injected = false

    // Injected by ActivityInjector (kind 3).
    lateinit var sharedPref: SharedPrefs
    lateinit var interstitialAdHelper: InterstitialShower

    /** True while ExportEffectTask renders the track. */
    @Volatile
    var isProcessing = false

    /**
     * Reads effectSettings on every access, so it follows later calls to setEffectSettings rather
     * than holding a snapshot.
     */
    val currentEffect: EffectPreset
        get() = effectSettings

    val viewBinding: ViewBinding
        get() = getBinding()

    fun provide(): Any = generatedComponent()

    /** Starts the effect player once the screen is set up. */
    fun startEffect() = playEffectPlayer()

    /** Runs the action after the interstitial (shown or not). */
    fun runAction(action: () -> Any?) {
        interstitialAdHelper.show(RunActionCallback(9, action, this))
    }

    fun showDialogSaveFail() {
        SimpleMessageDialogFragment().show(supportFragmentManager, "ErrorFileDialog")
    }

    init {
        // Registered in init so the listener exists before the context becomes available. The
        // lateinit fields filled by injection cannot be read before that point.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    // Inflates the layout and binds its views; fails if a required view is missing.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558430, null, false)
        // id always names the view being looked up. When a lookup returns null, return@bind leaves
        // the block with id unchanged, so the message built below names the missing view.
        var id = 2131362065
        run bind@{
            val btnReset = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362070
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362039
            val btnPrevious = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362040
            val btnNext = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362139
            val ivPlay = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131362147
            val btnSave = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362289
            val seekbar = ViewBindings.findChildViewById<EffectAudioSeekbar>(view, id) ?: return@bind
            id = 2131362614
            // Looked up only to require that the view exists. The result is not passed to the
            // binding, and the same holds for the TextView lookup further down.
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
            id = 2131362616
            val overlayView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The cast throws ClassCastException if the overlay view is not a FrameLayout.
            val layoutOverlay = BlankBinding(overlayView as FrameLayout, 1)
            id = 2131363092
            val rvEffect = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = 2131363365
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            return EffectActivityBinding(
                view as ConstraintLayout, btnReset, btnBack, btnPrevious, btnNext,
                ivPlay, btnSave, seekbar, layoutOverlay, rvEffect
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupAfterCreate(savedInstanceState: Bundle?) {
        super.setupAfterCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_bg_statusbar)
        // The !! makes a missing extra fail here, before the adapter or the voice changer is
        // built.
        audioMixerItem = intent.getParcelableExtra("audioMixerItem")!!
        effectSource = SharedPrefs(this)
        effectAdapter = SoundAdapter(true, effectSource, EffectActivityLambda(this, 0))
        (binding as EffectActivityBinding).rvEffect.adapter = effectAdapter
        // If initVoiceChanger or the posting throws, every callback pending on mainHandler is
        // removed, including the delayed task. A toast then reports the file as unsupported, and
        // the return skips the coroutine below.
        try {
            initVoiceChanger()
            // Runs the follow-up task 500 ms later with the saved state. It is only posted after
            // initVoiceChanger returns without throwing.
            mainHandler.postDelayed(SwitchRunnable(13, savedInstanceState, this), 500)
        } catch (e: Exception) {
            mainHandler.removeCallbacksAndMessages(null)
            ToastUtils.showToast(R.string.sound_file_not_supported, this)
            e.printStackTrace()
            return
        }
        // Reached only when the setup above succeeded. The coroutine is built with this activity
        // and runs on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch(block = EffectAudioSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Each click listener gets this activity plus a distinct index from 0 to 5, so one listener
     * class serves all six buttons. The seekbar gets its own progress listener.
     */
    override fun setupViews() {
        (binding as EffectActivityBinding).seekbar.setProgressListener(AudioRepositoryHolder(this, 7))
        (binding as EffectActivityBinding).btnBack.setOnClickListener(EffectActivityClickListener(this, 0))
        (binding as EffectActivityBinding).btnSave.setOnClickListener(EffectActivityClickListener(this, 1))
        (binding as EffectActivityBinding).btnReset.setOnClickListener(EffectActivityClickListener(this, 2))
        (binding as EffectActivityBinding).ivPlay.setOnClickListener(EffectActivityClickListener(this, 3))
        (binding as EffectActivityBinding).btnPrevious.setOnClickListener(EffectActivityClickListener(this, 4))
        (binding as EffectActivityBinding).btnNext.setOnClickListener(EffectActivityClickListener(this, 5))
    }

    override fun setupListeners() {
        stateData.observe(this, ObserverWrapper(7, EffectActivityLambda(this, 1)))
    }

    override fun getEffectName(): String {
        return audio.url
    }

    // Copy of the mixer item's audio with all fields unchanged.
    val audio: Audio
        get() = audioMixerItem.originalAudio.copy()

    override fun getCurDurationImpl(curDuration: Int, finalVal: Int) {
        // Passes both values to a task run on the UI thread, so the view updates happen there
        // whichever thread calls this.
        runOnUiThread(ActivityUpdateTask(this, curDuration, finalVal, 1))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onBackPressed() {
        stopPlayback()
        super.onBackPressed()
    }

    // Lazily creates the activity component manager with double-checked locking.
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onResult(result: Any) {
        // Results of any other type are ignored.
        if (result is EffectPreset) {
            // Example: if the result has themeId 4 and two registry presets share it, both get
            // inverted = true. The result itself is also set, even when it is not one of the
            // registry objects.
            for (preset in PresetRegistry.allPresets) {
                if (preset.themeId == result.themeId) {
                    preset.inverted = true
                }
            }
            result.inverted = true
            // The new settings are stored first. Only then is the running effect stopped, with an
            // ActionDispatcher as its callback.
            setEffectSettings(result)
            stopEffectWithCallback(ActionDispatcher(this, 2))
        }
    }

    companion object {
        @JvmField val STATE = 0
        @JvmField val NO_OFFSET = 0
        @JvmField val CLASS_INIT_TRIGGER = 0
    }
}
