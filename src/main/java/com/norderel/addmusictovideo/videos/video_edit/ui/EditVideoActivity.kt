/*
 * Runs the video editing screen, where audio tracks, voice recordings and text or image stickers
 * are laid over a video before export. initConfig builds the two tool lists and restores state,
 * either from the saved bundle or from the EXTRA_VIDEO and EXTRA_AUDIO entries of the saved-state
 * handle. It then creates a VideoMixer and loads the audio items into AddMusicToVideoView, whose
 * mixer container holds the items, the current selection and the players. initConfig must run
 * before setupListeners, because setupListeners attaches the layout listeners that initConfig
 * creates. Clicks and LiveData observers go to numbered handler kinds that call back into this
 * activity, and exportVideo passes the view's export data and size-scaled stickers to
 * ExportEditVideoActivity.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui

import action.AddMusicAction
import app.analytics.AnalyticsLogger
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.media.BaseActivity
import app.actions.ActivityInjector as ContextAvailableHandler
import app.actions.UiActionLambda as TextDialogCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity
import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.Resolution
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView
import app.audio.mixer.AudioMixerItem
import app.audio.mixer.VideoMixer
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.ActivityEditVideoBinding
import app.ui.binding.BlankBinding as LayoutLoadingBinding
import dialog.DialogListener
import app.effect.PresetRegistry
import app.floating.FloatingItem
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dialog3.ActionListener
import app.dialog3.InfoDialogListener
import app.media3.MediaStoreHelper
import app.media3.MediaUtils
import app.media3.ToolEditIds
import app.media3.ToolId
import mixer.AudioTimelineListener
import app.audiomixer.DispatchTask as DelayedTask
import app.audiomixer.InitState
import app.audiomixer.LineMode
import mixer.MixerLoadTask
import app.prefs.SharedPrefs
import app.ralletia.toolaction.*
import app.ralletia.toolaction.EditVideoClickListener as ControlClickListener
import app.ralletia.toolaction.EditStateHandler as EditVideoObserver
import record.AudioRecorder
import record.StickerListener
import app.rewarddialog.ResultCallback
import app.rewarddialog.RewardAdDialog
import app.cache.TypedWrapper as EditStateListener
import app.sticker.BaseSticker
import app.sticker.ImageSticker
import app.sticker.TextSticker
import app.editor.text.TextEditDialogFragment
import textpager.VideoPickerIntents as PagerTextBottomDialogFragment
import app.video.edit.TimeAdjustDialog
import callback.EditVideoMixerCallback as MixerContainerCallback
import tools.ToolAdapter
import app.tutorial.TutorialDialogFragment as TutorialDialog
import util.FloatingItemHandler
import app.billing.ToastUtils

/**
 * Besides being the screen, the activity is the listener for info and action dialogs, stickers,
 * the audio timeline, reward results and recordings, and it supplies the Hilt activity component
 * through generatedComponent.
 */
class EditVideoActivity : BaseActivity<ActivityEditVideoBinding>(), InfoDialogListener, ActionListener,
    StickerListener, AudioTimelineListener, DialogListener, ResultCallback, GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ActivityComponentManager? = null

    /**
     * Guards the second null check in generatedComponent, so at most one ActivityComponentManager
     * is created.
     */
    val componentManagerLock = Any()

    /**
     * While this is true, onRecordingChanged returns at once and ignores both recording start and
     * finish events.
     */
    @JvmField
    var isActive = false

    /**
     * Started directly by startRecording, or by onResult once the "feature_add_record" result
     * arrives; it stays null until something outside this class assigns it.
     */
    var recorder: AudioRecorder? = null

    /** The open voice record panel, which the timeline stops when its recording row ends. */
    @JvmField
    var voiceRecordFragment: app.record.RecordPermissionDialog? = null

    lateinit var sharedPref: SharedPrefs

    lateinit var resolutionVideo: Resolution

    lateinit var toolAdapter: ToolAdapter

    lateinit var toolMixerAdapter: ToolAdapter

    lateinit var onGlobalLayoutToolListener: LayoutChangeListener

    lateinit var onGlobalLayoutPreviewListener: PreviewLayoutListener

    /**
     * Registered during construction, so ContextAvailableHandler kind 2 runs when the activity's
     * context becomes available during creation.
     */
    init {
        addOnContextAvailableListener(ContextAvailableHandler(this, 2))
    }

    /**
     * Bound to the main looper, so posted tasks such as the kind 3 DelayedTask run on the UI
     * thread.
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** The same handler under the name the trim-range poll (DispatchTask kind 3) reads. */
    @JvmField
    val progressHandler: Handler = handler

    val viewModel: EditVideoViewModel by viewModels()

    /**
     * Both launchers are registered as field initializers because registerForActivityResult has to
     * be called before the activity is started; results go to ActivityResultHandler kind 0 here.
     */
    val selectMediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    /**
     * Launched from onResult with a SelectMusicActivity intent; its results go to
     * ActivityResultHandler kind 1.
     */
    val selectMusicLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    /**
     * Handed to textListView in setupListeners as its floating-item listener.
     */
    val floatingItemListener = FloatingItemHandler(this, 3)

    /**
     * Returns the same lazily built Hilt component that generatedComponent returns.
     */
    fun provide(): Any = generatedComponent()

    /** Runs the action after the interstitial (shown or not). */
    fun runAction(action: () -> Any?) = runWithAd { action() }

    /**
     * Inflates the layout and looks up each required child by id; if any lookup returns null, the
     * run block exits early and the method throws instead of returning a binding.
     */
    override fun createBinding(): ActivityEditVideoBinding {
        val rootView = layoutInflater.inflate(2131558433, null, false)
        // id is reassigned just before each lookup, so after an early exit it still holds the id
        // of the view that was not found.
        var id = 2131361985
        // Binds every required child view; the id of the first missing one is reported below.
        run {
            val bigMainNativeAdView = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362065
            val btnBack = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = 2131362071
            val btnOption = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362089
            val btnExport = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362112
            val btnSecondary = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362136
            val btnToBegin = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362137
            val btnToEnd = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362139
            val ivLeftAction = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = 2131362140
            val ivRightAction = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = 2131362057
            ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = 2131362174
            val ivMixerAction = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = 2131362221
            val cslControl1 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = 2131362222
            val cslControl2 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = 2131362386
            val frTool = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131362616
            val loadingView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            // The loading child is cast to FrameLayout and wrapped in its own nested binding,
            // which addAudioToMixer later reaches as layoutLoading.root.
            val layoutLoading = LayoutLoadingBinding(loadingView as FrameLayout, 1)
            id = 2131362622
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = 2131362623
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = 2131362632
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = 2131362593
            val lnAction = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
            id = 2131362672
            val lnSlidePanel = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, id) ?: return@run
            id = 2131362668
            val lnGroupToolMix = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, id) ?: return@run
            id = 2131362899
            val addMusicView = ViewBindings.findChildViewById<AddMusicToVideoView>(rootView, id) ?: return@run
            id = 2131362935
            val nativeAdView = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = 2131363009
            val playerView = ViewBindings.findChildViewById<PlayerView>(rootView, id) ?: return@run
            id = 2131363042
            val rcvListTool = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = 2131363037
            val rcvListToolMixer = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = 2131363126
            val seekBar = ViewBindings.findChildViewById<SeekBar>(rootView, id) ?: return@run
            id = 2131363259
            val textListView = ViewBindings.findChildViewById<TextListToVideoView>(rootView, id) ?: return@run
            id = 2131363387
            val tvDuration = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = 2131363428
            val tvSecondary = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = 2131363452
            val tvTotalDuration = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = 2131363364
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = 2131363472
            val viewLine = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = 2131363489
            val viewFocus = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            // This is reached only when every lookup succeeded; children that were checked but not
            // stored still have to exist for the binding to be built.
            return ActivityEditVideoBinding(
                rootView as ConstraintLayout,
                bigMainNativeAdView, btnBack, btnOption, btnExport,
                btnSecondary, btnToBegin, btnToEnd, ivLeftAction, ivRightAction,
                ivMixerAction, cslControl1, cslControl2, frTool, layoutLoading,
                lnAction, lnSlidePanel, lnGroupToolMix, addMusicView,
                nativeAdView, playerView, rcvListTool, rcvListToolMixer, seekBar,
                textListView, tvDuration, tvSecondary, tvTotalDuration, tvTitle,
                viewLine, viewFocus
            )
        }
        // Turns the failing id into its resource name so the exception names the missing view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets up the screen in order: tool adapters, restored or initial mixer state, video player
     * and mixer view, then the timing labels, the resolution and the layout listeners.
     */
    override fun initConfig(savedInstanceState: Bundle?) {
        super.initConfig(savedInstanceState)
        setupStatusBar(this)
        // Shows the tutorial at most once, because the flag is written as soon as the dialog is
        // shown.
        if (!sharedPref.preferences.getBoolean("tutorial_showed", false)) {
            val dialog = TutorialDialog()
            dialog.show(supportFragmentManager, "TutorialDialog")
            sharedPref.preferences.edit().putBoolean("tutorial_showed", true).apply()
        }
        showListTool()
        toolAdapter = ToolAdapter()
        // -1 means no tool is selected (see setToolMode), so the adapter's default selection is
        // kept in that case.
        if (viewModel.selectedIndex != -1) {
            toolAdapter.selectedIndex = viewModel.selectedIndex
        }
        toolAdapter.onItemClick = ToolEditClickHandler(this)
        toolAdapter.submitList(ToolId.ALL.toList())
        binding.rcvListTool.adapter = toolAdapter
        toolMixerAdapter = ToolAdapter()
        toolMixerAdapter.onItemClick = ToolItemClickLambda(this, 0)
        toolMixerAdapter.submitList(ToolEditIds.ALL.toList())
        binding.rcvListToolMixer.adapter = toolMixerAdapter
        val model = viewModel
        // A non-null bundle means the activity is being recreated, so state comes from the keys
        // written in onSaveInstanceState rather than from the launch extras.
        if (savedInstanceState != null) {
            savedInstanceState.getBoolean("state_media")
            model.selectedIndex = savedInstanceState.getInt("state_media")
            if (model.selectedIndex != -1) {
                toolAdapter.selectedIndex = model.selectedIndex
            }
            // The cast fails if "list_audio_mixer_save" is absent, since a null result cannot be
            // cast to ArrayList; onSaveInstanceState always writes this key.
            val listAudioMixer =
                savedInstanceState.getParcelableArrayList<AudioMixerItem>("list_audio_mixer_save") as ArrayList<AudioMixerItem>
            model.listAudioMixer = listAudioMixer
            for (item in listAudioMixer) {
                Log.d("log_save_data", "get saveOutState: " + item.audio.name)
            }
            // The video is required here; the !! throws if "video_mixer_save" is missing.
            val parcelable = savedInstanceState.getParcelable<Parcelable>("video_mixer_save")!!
            model.video = parcelable as Video
            // Puts the previously selected mixer item back into statusLiveData, or null when none
            // was saved.
            model.statusLiveData.value = savedInstanceState.getParcelable<AudioMixerItem>("audio_select_mixer_save")
        } else {
            val savedStateHandle = model.savedStateHandle
            // On first launch EXTRA_VIDEO is mandatory and the !! throws without it; EXTRA_AUDIO
            // is optional.
            model.video = savedStateHandle.get<Video>("EXTRA_VIDEO")!!
            val listAudio = model.listAudioMixer
            val audio = savedStateHandle.get<Audio>("EXTRA_AUDIO")
            // A preselected audio becomes an item with id 0; addAudioToMixer pre-increments
            // idCounter, so items added later get ids from its next value.
            if (audio != null) listAudio.add(AudioMixerItem(0, audio))
        }
        val addMusicView = binding.addMusicView
        addMusicView.setInitStateCallback(this)
        binding.addMusicView.lineMode = LineMode.UNLIMITED
        val listAudio = viewModel.listAudioMixer
        val video = viewModel.video
        // Read back after the restore above, so on recreation this is the saved selection and on
        // first launch it is whatever statusLiveData already held.
        val selectedItem = viewModel.statusLiveData.value as AudioMixerItem?
        addMusicView.setState(InitState.INITIALIZING)
        val mixerContainer = addMusicView.mixerContainer
        // The VideoMixer owns the video player; it gets the video's uri, is prepared, and is
        // attached to the mixer container together with the video duration.
        val videoMixer = VideoMixer(mixerContainer.context, video, mixerContainer)
        val mediaItem = MediaItem.fromUri(video.uri)
        val player = videoMixer.player
        player.setMediaItem(mediaItem)
        player.prepare()
        mixerContainer.videoMixer = videoMixer
        mixerContainer.videoDuration = video.duration
        addMusicView.videoVolumeText = video.volume.toString()
        addMusicView.setTotalDuration(video.duration)
        // Loads the audio items and the selection into the view on the view's own coroutine scope,
        // so this method returns before loading finishes.
        addMusicView.scope.launch(block = MixerLoadTask(addMusicView, listAudio, selectedItem, video, null))

        binding.playerView.setPlayer(binding.addMusicView.player)
        binding.addMusicView.setVideoVolume(viewModel.video.volume)
        binding.tvTotalDuration.text = MediaUtils.formatDuration(viewModel.video.duration)
        // The seek bar range equals the video duration, so its progress shares the duration's
        // unit.
        binding.seekBar.max = viewModel.video.duration
        binding.tvDuration.text = getString(
            R.string.duration_format,
            MediaUtils.formatMinutesSeconds(binding.addMusicView.progress),
            MediaUtils.formatMinutesSecondsLong(viewModel.video.duration)
        )
        d_2.v(binding.tvDuration)
        // Reads width and height from the file at video.url; exportVideo does nothing further when
        // either one is zero.
        resolutionVideo = MediaStoreHelper.readVideoResolution(File(viewModel.video.url))
        // A zero delay puts the kind 3 DelayedTask on the main queue to run after initConfig
        // returns rather than inline.
        handler.postDelayed(DelayedTask(this, 3), 0L)
        onGlobalLayoutToolListener = LayoutChangeListener(this, 0)
        onGlobalLayoutPreviewListener = PreviewLayoutListener(this, savedInstanceState, 0)
        // Resets the stored applied effect to the normal string resource and clears the inverted
        // flag on every preset, so no effect state carries over from an earlier session.
        sharedPref.preferences.edit().putInt("effect_apply", R.string.normal).apply()
        PresetRegistry.allPresets.forEach { it.inverted = false }

        binding.addMusicView.mixerContainerViewCallback = MixerContainerCallback(this, 3)
        updatePlayState()
        // Publishes the view's export data so the text dialogs can read the video duration from
        // videoEditInfo.
        viewModel.videoEditInfo.value = binding.addMusicView.videoExportData
    }

    /**
     * Clicks are routed to ControlClickListener kinds 0 to 11, one kind per control, and all of
     * them call back into this activity.
     */
    override fun setupListeners() {
        binding.frTool.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutToolListener)
        binding.textListView.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutPreviewListener
        )
        binding.textListView.onFloatingItemListener = floatingItemListener
        binding.addMusicView.setListener(EditStateListener(this, 4))
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 0))
        binding.root.setOnClickListener(ControlClickListener(this, 0))
        binding.btnBack.setOnClickListener(ControlClickListener(this, 5))
        binding.btnSecondary.setOnClickListener(ControlClickListener(this, 6))
        binding.ivMixerAction.setOnClickListener(ControlClickListener(this, 7))
        binding.btnExport.setOnClickListener(ControlClickListener(this, 8))
        binding.btnOption.setOnClickListener(ControlClickListener(this, 9))
        binding.viewFocus.setOnClickListener(ControlClickListener(this, 10))
        binding.btnToEnd.setOnClickListener(ControlClickListener(this, 11))
        binding.btnToBegin.setOnClickListener(ControlClickListener(this, 1))
        binding.ivRightAction.setOnClickListener(ControlClickListener(this, 2))
        binding.ivLeftAction.setOnClickListener(ControlClickListener(this, 3))
        // This listener is held statically on TextEditDialogFragment, so release() sets it back to
        // null to stop it from keeping this activity.
        TextEditDialogFragment.resultListener = TextDialogCallback(this, 1)
        binding.lnAction.setOnClickListener(ControlClickListener(this, 4))
    }

    override fun setupData() {
        // Observer kinds 0 to 3 map to status, progress, position and volume; they are registered
        // with this activity as the lifecycle owner, so they stop with it.
        viewModel.statusLiveData.observe(this, Observer(EditVideoObserver(this, 0)))
        viewModel.progressLiveData.observe(this, Observer(EditVideoObserver(this, 1)))
        viewModel.positionLiveData.observe(this, Observer(EditVideoObserver(this, 2)))
        viewModel.volumeLiveData.observe(this, Observer(EditVideoObserver(this, 3)))
    }

    /**
     * If a tool fragment fills frTool, back closes it and returns to the main controls; otherwise
     * back slides the tool panel.
     */
    override fun goBack() {
        val fragmentContainerViewId = binding.frTool.id
        val fragment = supportFragmentManager.findFragmentById(fragmentContainerViewId)
        if (fragment != null) {
            // The pop happens only when something is on the back stack, but the mode reset below
            // runs either way.
            if (supportFragmentManager.backStackEntryCount >= 1) {
                supportFragmentManager.popBackStack()
            }
            setToolMode(-1)
            // Unless isExporting is set, the sticker list held in errorLiveData replaces the
            // preview's stickers and the new list is published.
            if (!viewModel.isExporting) {
                val list = viewModel.errorLiveData.value
                if (list != null) {
                    val textListView = binding.textListView
                    textListView.stickerItems.clear()
                    textListView.stickerItems.addAll(list)
                    textListView.invalidate()
                    refreshFloatingItems()
                }
            }
            binding.textListView.setHandlingFloatingItem(null)
            binding.textListView.showControls = true
            binding.textListView.invalidate()
            // Cleared after every close, so the restore above is skipped only once.
            viewModel.isExporting = false
        } else {
            animateToolPanel(true)
        }
    }

    /**
     * Pauses playback and turns off level search for recording before adding music; non-premium
     * users with more than three audio items get the reward dialog instead.
     */
    fun handleAddMusic(forMixer: Boolean) {
        binding.addMusicView.setFindLevelForRecording(false)
        pausePlayer()
        // With four items already present and no premium, the dialog opens; its effect string is
        // the same one onResult matches to launch music selection.
        if (binding.addMusicView.listAudioMixer.size > 3 && !sharedPref.isPremium()) {
            val p = RewardAdDialog()
            p.arguments = b_2.c(
                arrayOf(
                    "effect" to "feature_add_audio",
                    "arg_bg_color" to true
                )
            )
            p.show(supportFragmentManager, RewardAdDialog::class.simpleName)
        } else {
            runAction(AddMusicAction(this, forMixer))
        }
    }

    /**
     * Adds one amplitude sample to the waveform of the item being recorded; samples are ignored
     * when nothing is recording.
     */
    override fun onAmplitudeSample(amplitude: Int) {
        val view = binding.addMusicView
        view.recordingAudioMixerItem?.run {
            // The sample is scaled so that Short.MAX_VALUE maps to half the wave height: with
            // audioWaveHeight 200, an amplitude of 32767 gives 100 and 16384 gives 50.
            view.textItems.add((amplitude.toDouble() * (view.audioWaveHeight / 2f / Short.MAX_VALUE)).toInt())
            // Every four samples are averaged into one waveform level.
            if (view.textItems.size == 4) {
                // Integer division: the samples 10, 11, 12 and 14 sum to 47 and store the level
                // 11, and the view is redrawn only when a level is stored.
                var sum = 0
                view.textItems.forEach { sum += it }
                history.add(sum / 4)
                view.textItems.clear()
                view.invalidate()
            }
        }
    }

    /**
     * Slides lnSlidePanel over 300 ms to a translationX of plus or minus its width plus its start
     * margin, for example 316 or -316 for a 300-pixel panel with a 16-pixel margin.
     */
    fun animateToolPanel(z: Boolean) {
        val slidePanel = binding.lnSlidePanel
        val layoutParams = slidePanel.layoutParams as ConstraintLayout.LayoutParams
        // The positive offset is used only when z is true and viewFocus is not yet visible; every
        // other case takes the negative offset.
        val finalTranslationX = if (z && binding.viewFocus.visibility != View.VISIBLE) {
            d_2.J(binding.viewFocus)
            binding.lnSlidePanel.width.toFloat() + layoutParams.marginStart
        } else {
            d_2.v(binding.viewFocus)
            -(binding.lnSlidePanel.width.toFloat() + layoutParams.marginStart)
        }

        val animator =
            ObjectAnimator.ofFloat(binding.lnSlidePanel, "translationX", finalTranslationX)
        animator.duration = 300
        animator.start()
    }

    /**
     * Adds the audio at the current focus time on a level that fits it, selects the new item,
     * refreshes the timeline and shows the loading layout while this runs.
     */
    fun addAudioToMixer(audio: Audio) {
        d_2.J(binding.layoutLoading.root)
        val addMusicView = binding.addMusicView
        val mode = addMusicView.lineMode
        val focusDuration = addMusicView.currentFocusDuration
        val mixerContainer = addMusicView.mixerContainer
        val audioMixerItems = mixerContainer.audioMixerItems

        Log.d("find_best_level", "start addAudio, size = " + audioMixerItems.size)
        val targetDuration = audio.duration
        // LIMITED mode uses findLimitedLevel and every other mode uses findFreeLevel; both get the
        // focus time and the audio's duration.
        val bestLevel = if (mode == LineMode.LIMITED) {
            mixerContainer.findLimitedLevel(focusDuration, targetDuration, 0)
        } else {
            mixerContainer.findFreeLevel(focusDuration, targetDuration, 0)
        }
        Log.d("find_best_level", "level found: $bestLevel")
        // The pre-increment gives each new item an id one higher than the last one issued,
        // starting after the counter's current value.
        val mixerItem = AudioMixerItem(++mixerContainer.idCounter, audio, focusDuration, bestLevel)
        mixerItem.initPlayer()
        Log.d("find_best_level", "isAdded, " + audioMixerItems.add(mixerItem).toString() + "}")

        // Collects every item on the chosen level, including the new one, before passing the list
        // on.
        val selectedLevelItems = ArrayList<AudioMixerItem>()
        for (item in audioMixerItems) {
            if (item.level == bestLevel) {
                selectedLevelItems.add(item)
            }
        }
        c_2.v(selectedLevelItems)
        mixerContainer.selected = mixerItem
        Log.d(
            "find_best_level",
            "audioMixerItems size: " + audioMixerItems.size + ", level max: " + mixerContainer.maxLevel()
        )
        Log.d("find_best_level", "after addAudio, size = " + audioMixerItems.size)
        mixerContainer.refresh()
        // Sends the new item to the view's listener as the edit state, so the selection UI follows
        // the added audio.
        addMusicView.addMusicViewListener?.publishEditState(mixerItem)
        addMusicView.scrollToFocusedItem()
        addMusicView.computeWaveform(mixerItem)
        addMusicView.invalidate()
        d_2.v(binding.layoutLoading.root)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onRecordResult(file: File) {
        Log.d("EditVideoTAG", "onRecordResult: $file")
        // Checks the recorded file in a coroutine on a scope of its own rather than the view's
        // scope.
        CoroutineScope(T9.H_2.b).launch(block = CheckRecordedAudioTask(file, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Text stickers open the text dialog; image stickers become the handled item and open
     * TimeAdjustDialog with the sticker as its argument. Any other type only updates the
     * selection.
     */
    fun onFloatingItemClicked(floatingItem: FloatingItem) {
        pausePlayer()
        when (floatingItem) {
            is TextSticker -> showTextStickerDialog(floatingItem)
            is ImageSticker -> {
                binding.textListView.setHandlingFloatingItem(floatingItem)
                val changeTimeVideoSticker = TimeAdjustDialog().also {
                    it.arguments = b_2.c(
                        arrayOf("arg_drawable_video_floating_item" to floatingItem)
                    )
                }
                changeTimeVideoSticker.show(supportFragmentManager, "ChangeTimeVideoSticker")
            }
        }
        viewModel.selectedFloatingItem.value = floatingItem
    }

    /**
     * Stores the sticker in durationLiveData, deselects it and drops it as the handled item, then
     * opens the text dialog in edit mode with the current video duration.
     */
    fun showTextStickerDialog(videoTextSticker: TextSticker) {
        pausePlayer()
        viewModel.durationLiveData.value = videoTextSticker
        videoTextSticker.selected = false
        binding.textListView.setHandlingFloatingItem(null)
        val duration = viewModel.videoEditInfo.value?.video?.duration
        PagerTextBottomDialogFragment.newInstance(
            true,
            duration,
            viewModel.videoEditInfo.value
        ).show(supportFragmentManager, "PagerTextBottomDialogFragment")
        viewModel.selectedFloatingItem.value = videoTextSticker
    }

    /**
     * Returns to video selection; FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
     * SelectVideoActivity instead of stacking a new one.
     */
    override fun onDismiss() {
        val videoIntent = Intent(this, SelectVideoActivity::class.java)
        videoIntent.putExtra("EXTRA_SELECT_FOR", 0)
        videoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(videoIntent)
    }

    fun pausePlayer() {
        binding.addMusicView.pause()
    }

    fun setPlayerPlaying(z: Boolean) {
        binding.addMusicView.play(z)
    }

    /**
     * Deletes the selected audio item, releasing its player, and shifts the start times of the
     * remaining items; the container is reset and the view redrawn even when nothing was selected.
     */
    override fun onActionSelected() {
        val view = binding.addMusicView
        val mixerContainer = view.mixerContainer
        val selectedItem = mixerContainer.selected
        selectedItem?.let {
            if (mixerContainer.isPlaying) {
                mixerContainer.pauseAll()
            }

            val audioMixerItems = mixerContainer.audioMixerItems
            audioMixerItems.remove(selectedItem)
            selectedItem.release()
            mixerContainer.selected = null

            // Items that start after the earliest remaining one are moved back by its start time.
            var minStartTime = Int.MAX_VALUE
            for (item in audioMixerItems) {
                if (item.startTime < minStartTime) {
                    minStartTime = item.startTime
                }
            }

            // For remaining starts 2000 and 5000, the minimum is 2000, so 5000 becomes 3000 while
            // 2000 stays; when the minimum is 0 or no items remain, nothing moves.
            if (minStartTime > 0) {
                for (item in audioMixerItems) {
                    if (item.startTime > minStartTime) {
                        item.startTime -= minStartTime
                    }
                }
            }
        }
        mixerContainer.reset()
        view.addMusicViewListener?.publishEditState(null)
        view.invalidate()
    }

    /**
     * Removes the sticker from the preview, then republishes the list so itemsLiveData matches the
     * view.
     */
    fun removeFloatingItem(floatingItem: FloatingItem) {
        binding.textListView.remove(floatingItem)
        refreshFloatingItems()
    }

    /**
     * Pauses playback, marks the sticker as selected and passes its text or bounds to the timeline
     * view, depending on its type.
     */
    fun selectFloatingItem(item: FloatingItem) {
        pausePlayer()
        item.selected = true
        if (item is TextSticker) {
            binding.addMusicView.setSelectedItem(item.text)
        } else if (item is ImageSticker) {
            binding.addMusicView.setSelectedItem(item.bounds)
        }
        binding.textListView.setHandlingFloatingItem(item)
        viewModel.selectedFloatingItem.value = item
    }

    /**
     * lineMode goes back to UNLIMITED on every resume, so a mode changed elsewhere does not
     * outlast leaving the screen.
     */
    override fun onResume() {
        super.onResume()
        binding.addMusicView.lineMode = LineMode.UNLIMITED
        if (sharedPref.isPremium()) {
            d_2.v(binding.nativeAdView)
            d_2.v(binding.bigMainNativeAdView)
        }
    }

    /**
     * Writes the keys that initConfig reads on recreation; the audio list comes from the view, so
     * it holds the items that are present now.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val model = viewModel
        val isPlaying = binding.addMusicView.mixerContainer.isPlaying
        val listAudioMixer = binding.addMusicView.listAudioMixer
        outState.putBoolean("state_media", isPlaying)
        outState.putInt("state_media", model.selectedIndex)
        val selectedItem = model.statusLiveData.value
        if (selectedItem != null) {
            outState.putParcelable("audio_select_mixer_save", selectedItem as AudioMixerItem)
        }
        outState.putParcelable("video_mixer_save", model.video)
        outState.putParcelableArrayList("list_audio_mixer_save", listAudioMixer)
    }

    /**
     * Pauses playback whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.addMusicView.pause()
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a manager exists, and the
     * locked check stops two threads from both creating one.
     */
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

    /** The edit screen's actions under the names its Java handlers call. */
    fun togglePlayback() = updatePlayState()

    fun pausePlayback() = pausePlayer()

    fun openAddMusic() = handleAddMusic(false)

    fun onBackClick() = onBackPressedDispatcher.onBackPressed()

    fun resetMixerSelection() = clearSelectedAudio()

    fun showMixerGroup() = showListTool()

    fun addAudio(audio: Audio) = addAudioToMixer(audio)

    fun clearFloatingSelection() = clearSelectedFloatingItem()

    /** Opens the text dialog without a sticker (a new text when editMode is false). */
    fun openTextEditor(editMode: Boolean) {
        pausePlayer()
        PagerTextBottomDialogFragment.newInstance(
            editMode,
            viewModel.videoEditInfo.value?.video?.duration,
            viewModel.videoEditInfo.value
        ).show(supportFragmentManager, "PagerTextBottomDialogFragment")
    }

    fun showListTool() {
        d_2.v(binding.lnGroupToolMix)
        d_2.J(binding.rcvListTool)
    }

    /**
     * Logs how many audio tracks are in use, pauses playback, then starts export with the edit
     * data and the stickers scaled from the preview size to the video's resolution.
     */
    fun exportVideo() {
        val audioCount = binding.addMusicView.musicSize.toString()
        val bundle = Bundle()
        bundle.putString("number_music_using", audioCount)
        AnalyticsLogger.firebaseAnalytics.logEvent("edit_video_event", bundle)
        pausePlayer()
        val videoWidth = resolutionVideo.width
        val videoHeight = resolutionVideo.height
        // A zero width or height, for example when the resolution could not be read, ends the
        // export after the analytics event and the pause.
        if (videoWidth != 0 && videoHeight != 0) {
            val textListView = binding.textListView
            // Only BaseSticker items are exported; each is converted from the preview's width and
            // height to the video's width and height.
            val listWithScale = textListView.stickerItems.filterIsInstance<BaseSticker>()
                .map {
                    it.exportForSize(
                        textListView.context,
                        videoWidth,
                        videoHeight,
                        textListView.width,
                        textListView.height
                    )
                }
            val info = binding.addMusicView.videoExportData
            val exportIntent = Intent(this, ExportEditVideoActivity::class.java).apply {
                putExtra("video_edit_info", info)
                putExtra("video_text_info", ArrayList(listWithScale))
            }
            // startActivityWithAd is used here rather than startActivity, so the export screen
            // opens through the activity's ad flow.
            startActivityWithAd(exportIntent)
        }
    }

    /**
     * Turns on level search, then asks the view for a recording item; null means no free level,
     * and the user sees the "can find layer" toast.
     */
    override fun startRecording() {
        try {
            binding.addMusicView.setFindLevelForRecording(true)
            // The four-item gate applies only after a recording item has been found; passing the
            // gate starts the recorder.
            if (binding.addMusicView.startRecordingItem() != null) {
                if (binding.addMusicView.listAudioMixer.size > 3 && !sharedPref.isPremium()) {
                    val p = RewardAdDialog()
                    p.arguments = b_2.c(
                        arrayOf(
                            "effect" to "feature_add_record",
                            "arg_bg_color" to true
                        )
                    )
                    p.show(supportFragmentManager, RewardAdDialog::class.simpleName)
                } else {
                    recorder?.start()
                }
            } else {
                ToastUtils.show(R.string.can_find_layer_to_record, this)
            }
        } catch (e: Exception) {
            ToastUtils.show(R.string.can_find_layer_to_record, this)
        }
    }

    /**
     * Toggles playback: it pauses if the mixer is playing and otherwise plays, passing false.
     */
    fun updatePlayState() {
        val addMusicView = binding.addMusicView
        if (addMusicView.mixerContainer.isPlaying) addMusicView.pause() else addMusicView.play(false)
    }

    /**
     * Clears the static text-dialog listener set in setupListeners and releases the view's
     * players.
     */
    override fun release() {
        super.release()
        TextEditDialogFragment.resultListener = null
        binding.addMusicView.release()
    }

    /**
     * Drops the audio selection, publishes a null edit state so selection-dependent UI closes, and
     * shows the main tool list again.
     */
    fun clearSelectedAudio() {
        val addMusicView = binding.addMusicView
        addMusicView.mixerContainer.selected = null
        addMusicView.addMusicViewListener?.publishEditState(null)
        addMusicView.invalidate()
        showListTool()
    }

    fun clearSelectedFloatingItem() {
        binding.textListView.setHandlingFloatingItem(null)
        viewModel.selectedFloatingItem.value = null
    }

    /**
     * The view is redrawn only when touch is turned off.
     */
    override fun setTouchEnabled(z: Boolean) {
        if (z) {
            binding.addMusicView.touchEnabled = true
        } else {
            binding.addMusicView.touchEnabled = false
            binding.addMusicView.invalidate()
        }
    }

    /**
     * Copies the preview's current floating items into itemsLiveData; it is called after each
     * change made to the preview's list.
     */
    fun refreshFloatingItems() {
        viewModel.itemsLiveData.value = binding.textListView.floatingItems
    }

    // Names the floating-item callbacks (UiActionLambda kind 1) call.
    fun refreshUi() = refreshFloatingItems()

    fun openTextEditor(item: FloatingItem) = showTextStickerDialog(item as TextSticker)

    /**
     * Handles reward results by their effect string: "feature_add_record" starts the recorder and
     * "feature_add_audio" opens music selection; other values and non-strings are ignored.
     */
    override fun onResult(result: Any) {
        if (result is String) when (result) {
            "feature_add_record" -> {
                recorder?.start()
            }

            "feature_add_audio" -> {
                selectMusicLauncher.launch(Intent(this, SelectMusicActivity::class.java).apply {
                    putExtra("extra_select_for", 3)
                    putExtra("extra_is_add_music", true)
                })
            }
        }
    }

    /**
     * Stores the tool position in viewModel.selectedIndex, which onSaveInstanceState persists and
     * initConfig restores into toolAdapter; -1 returns to the main controls.
     */
    fun setToolMode(position: Int) {
        viewModel.selectedIndex = position
        when (position) {
            -1 -> {
                d_2.J(binding.cslControl1)
                d_2.v(binding.cslControl2)
                d_2.v(binding.frTool)
                d_2.J(binding.btnBack)
                d_2.J(binding.btnExport)

                // Leaving tool mode removes the highlight from the first-type items and clears the
                // selected sticker.
                viewModel.getFirstTypeItems().forEach {
                    it.highlighted = false
                }
                viewModel.selectedFloatingItem.value = null
            }

            else -> {
                // Any other position pauses playback, opens the tool container, and hides the
                // preview's sticker controls until goBack turns them back on.
                pausePlayer()
                d_2.J(binding.frTool)
                d_2.J(binding.cslControl2)
                d_2.v(binding.cslControl1)
                d_2.w(binding.btnBack)
                d_2.w(binding.btnExport)

                binding.textListView.showControls = false
                binding.textListView.invalidate()
            }
        }
    }

    /**
     * finished false means a recording is starting, so playback is paused and reset; finished true
     * stops the recording and replays with the recorded audio.
     */
    override fun onRecordingChanged(
        track: File,
        finished: Boolean,
        duration: Long
    ) {
        if (this.isActive) {
            return
        }

        // If no item is recording, only the control views are updated.
        if (finished) {
            val addMusicView = binding.addMusicView
            val hostRecording = addMusicView.recordingAudioMixerItem
            if (hostRecording != null) {
                addMusicView.stopRecording()
                val audioMixerItems = addMusicView.mixerContainer.audioMixerItems
                // Looks for the closest item that starts after the recording on the same level.
                var nearestItem: AudioMixerItem? = null
                if (audioMixerItems.isNotEmpty()) {
                    Log.d("MixerContainerTag", "findNearestItem: " + audioMixerItems.size)
                    // 0 marks that no candidate has been found yet. For a recording starting at
                    // 1000 with same-level items at 4000 and 2500, the first item gives 3000 and
                    // the second gives 1500, so the 2500 item is chosen.
                    var minDistance = 0
                    for (item in audioMixerItems) {
                        if (hostRecording.level == item.level) {
                            val recordingStart = hostRecording.startTime
                            val itemStart = item.startTime
                            if (recordingStart < itemStart) {
                                if (minDistance == 0) {
                                    minDistance = itemStart - recordingStart
                                    nearestItem = item
                                }
                                val distance = itemStart - recordingStart
                                if (distance < minDistance) {
                                    nearestItem = item
                                    minDistance = distance
                                }
                            }
                        }
                    }
                }
                addMusicView.pendingRecordingItem = nearestItem
                addMusicView.mixerContainer.selected = null
                // The video player and every audio item are set to volume zero before the replay
                // starts.
                addMusicView.mixerContainer.requireVideoMixer().player.setVolume((0.toDouble() / 100).toFloat())
                for (item in addMusicView.mixerContainer.audioMixerItems) {
                    val volume = 0 / 100.0f
                    item.player.setVolume(volume, volume)
                }
                // A new sample list and supportingRecordAudio set to true come just before
                // play(false).
                addMusicView.textItems = LinkedList()
                addMusicView.supportingRecordAudio = true
                addMusicView.play(false)
            }

            d_2.v(binding.btnToBegin)
            d_2.v(binding.btnToEnd)
            d_2.v(binding.btnBack)
            d_2.v(binding.btnExport)
        } else {
            binding.addMusicView.pauseAndReset(true)
            d_2.J(binding.btnToBegin)
            d_2.J(binding.btnToEnd)
            d_2.J(binding.btnBack)
            d_2.J(binding.btnExport)
        }
    }

    companion object {
        // Read (and ignored) by the edit screen's Java callbacks.
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmField
        val DEFAULT_VALUE = 0

        @JvmField
        val requestCode = 0
    }
}
