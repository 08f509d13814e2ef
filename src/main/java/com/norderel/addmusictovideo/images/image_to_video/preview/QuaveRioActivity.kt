/*
 * Runs the image-to-video preview screen: it binds the layout, builds the tool list and wires the
 * click, seek and layout listeners. It also subscribes to the view model's LiveData streams
 * through numbered handler objects that call back into this activity. Playback, preview generation
 * and audio state live in QuaveRioViewModel, and the activity mirrors them into the seek bar and
 * the TextListToVideoView canvas. Sticker edits go back to the view model through
 * updateFloatingItems. Whether a tool is open is held in statusLiveData, which goBack and
 * onDialogDismissed close and reconcile, and which survives recreation under the "is_open_tool"
 * key. setupListeners reads lateinit listeners created in initConfig, so initConfig must run
 * first.
 */
package com.norderel.addmusictovideo.images.image_to_video.preview

import dagger.hilt.android.internal.managers.ActivityComponentManager

import app.actions.UiActionLambda
import app.adapter2.EffectAdapter
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.work.F_2
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseActivity
import app.fragments.QuaveRioListener as ImageToVideoListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView
import com.norderel.addmusictovideo.images.image_to_video.PrepareVideoService
import app.common.Provider
import app.ui.binding.BlankBinding
import app.ui.binding.QuaveRioBinding as ImageToVideoBinding
import app.dialog3.ConfirmDialogListener
import app.dialog3.MessageDialogListener
import events.PreviewEvent
import events.PreviewIdle
import events.PreviewProgress
import events.PreviewReset
import events.PreviewStarted
import app.util.TimeFormatter
import app.floating.FloatingItem
import fragments.ImageSelectFragment
import app.quaverio.handlers.QuaveRioClickHandler
import app.quaverio.handlers.QuaveRioResultHandler
import app.quaverio.handlers.QuaveRioStateObserver
import app.quaverio.handlers.LiveDataObserverWrapper
import app.quaverio.handlers.TextLayersLoader
import app.export2.ActivityInjector
import interaction.AdInteractionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ralletia.toolaction.LayoutChangeListener
import app.ralletia.toolaction.PreviewLayoutListener
import app.ralletia.toolaction.SeekBarChangeHandler as PreviewSeekListener
import app.media3.MediaState
import image.video.QuaveRioDialogFragment as ChangeMusicDialog
import app.math.MathUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player2.PollingRunnable
import app.prefs.SharedPrefs
import app.sticker.ImageSticker
import app.sticker.TextSticker
import app.quaverio.TrimDialogFragment
import app.editor.text.TextEditDialogFragment
import textpager.VideoPickerIntents
import videomodel.AspectRatio
import videomodel.Resolution2
import videomodel.ToolType
import videomodel.VideoTool

/**
 * Serves as the listener for its fragments and dialogs, and as the Provider that hands out the
 * Hilt activity component built in provide().
 */
class QuaveRioActivity : BaseActivity<ImageToVideoBinding>(), ImageToVideoListener,
    MessageDialogListener, ConfirmDialogListener, Provider {

    lateinit var videoToolAdapter: EffectAdapter
    lateinit var requestManager: RequestManager
    @JvmField var bottomSheetFragment: SharedPrefs? = null
    /**
     * Assigned in initConfig; stays null until then.
     */
    var surfaceListener: PollingRunnable? = null
    lateinit var onGlobalLayoutToolListener: LayoutChangeListener
    lateinit var onGlobalLayoutPreviewListener: PreviewLayoutListener
    /**
     * Volatile so the double-checked null test in provide() sees a component published by another
     * thread.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    val lock = Any()
    @JvmField var isInitialized = false

    init {
        // Registered in init so the injector is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    @JvmField val mainHandler = handler
    /**
     * Created lazily through defaultViewModelProviderFactory, which this class overrides below.
     */
    val viewModel: QuaveRioViewModel by viewModels()
    /**
     * Result launchers must be registered before the activity reaches STARTED, so they are created
     * as field initializers; the index tells QuaveRioResultHandler which result it handles.
     */
    @JvmField val mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QuaveRioResultHandler(this, 0))
    val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QuaveRioResultHandler(this, 1))
    val thirdResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QuaveRioResultHandler(this, 2))
    // The launchers under the names the handlers use: images, picked audio, cut audio.
    @JvmField val audioPickerLauncher = secondResultLauncher
    @JvmField val filePickerLauncher = thirdResultLauncher
    /**
     * Handed to textListToVideoView in setupListeners.
     */
    val toolChangeListener = AdInteractionListener(this, 11)

    // Inflates the layout and binds every required child view
    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(2131558444, null, false)
        // Updated before each lookup, so on failure it holds the ID of the first view that was not
        // found.
        var id = 2131361985
        // A null lookup jumps out of this labeled block to the throw below; when every view is
        // found, the return inside the inline lambda leaves createBinding directly.
        run missingId@{
            val topFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362065
            val actionFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362071
            val actionImage = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = 2131362089
            val optionFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362139
            val controlFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362523
            val ivPrimary = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@missingId
            id = 2131362494
            val ivSecondary = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@missingId
            id = 2131362614
            // These ConstraintLayouts are looked up only to prove they exist; they are not passed
            // to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = 2131362616
            val includedView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            // The cast throws ClassCastException if the view with this ID is not a FrameLayout.
            val includedBinding = BlankBinding(includedView as FrameLayout, 1)
            id = 2131362623
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = 2131362632
            val toolContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362633
            val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131362634
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = 2131362647
            val lineView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            id = 2131362672
            val toolPanel = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, id) ?: return@missingId
            id = 2131362935
            val bottomFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = 2131363105
            val rvVideoTool = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@missingId
            id = 2131363116
            val seekBar = ViewBindings.findChildViewById<SeekBar>(rootView, id) ?: return@missingId
            id = 2131363259
            val textListToVideoView =
                ViewBindings.findChildViewById<TextListToVideoView>(rootView, id) ?: return@missingId
            id = 2131363428
            val tvStart = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = 2131363452
            val tvEnd = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = 2131363489
            val viewFocus = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            id = 2131363485
            val viewOverlay = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            return ImageToVideoBinding(
                rootView as ConstraintLayout, topFrame,
                actionFrame, actionImage, optionFrame, controlFrame, ivPrimary,
                ivSecondary, includedBinding, toolContainer, fragmentContainer, lineView,
                toolPanel, bottomFrame, rvVideoTool, seekBar, textListToVideoView,
                tvStart, tvEnd, viewFocus, viewOverlay
            )
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun isSearchScreen(): Boolean = true

    override fun initConfig(bundle: Bundle?) {
        super.initConfig(bundle)
        BaseActivity.applyTransparentStatusBar(this)
        // Starts a first preview at 16:9 with no cached result, before the tools are built.
        viewModel.launchPreview(false, null, AspectRatio.RATIO_16_9)

        surfaceListener = PollingRunnable(this, 9)

        videoToolAdapter = EffectAdapter(this,
            QuaveRioStateObserver(
                this,
                0
            )
        )

        // With 0 or 1 image the transition tool is left out. For example, 1 image gives 5 tools
        // and 3 images give 6, with the list then starting at the aspect-ratio tool.
        val shouldHideAnimationTool = viewModel.images.size <= 1


        val toolItems: ArrayList<VideoTool> = ArrayList()
        if (!shouldHideAnimationTool) {
            toolItems.add(
                VideoTool(
                    ToolType.TRANSITION,
                    R.string.imageVideoTollItem_Animation,
                    R.drawable.ic_trans
                )
            )
        }
        toolItems.add(
            VideoTool(
                ToolType.CANVAS,
                R.string.changeToolItem_AspectRatio,
                R.drawable.ic_ratio
            )
        )
        toolItems.add(
            VideoTool(
                ToolType.TIME,
                R.string.changeToolItem_ImageTime,
                R.drawable.ic_time2
            )
        )
        toolItems.add(
            VideoTool(
                ToolType.CHANGE_MUSIC,
                R.string.imageVideoMusicChangeBtn,
                R.drawable.ic_music_tool
            )
        )
        toolItems.add(
            VideoTool(
                ToolType.TEXT,
                R.string.changeToolItem_Text,
                R.drawable.ic_text_edit
            )
        )
        toolItems.add(
            VideoTool(
                ToolType.STICKER,
                R.string.changeToolItem_Sticker,
                R.drawable.ic_sticker
            )
        )


        // Items are filled before the adapter is attached, so the RecyclerView's first layout
        // already shows them.
        videoToolAdapter.replaceItems(toolItems)


        binding.rvVideoTool.adapter = videoToolAdapter

        // Both layout listeners are only created here; setupListeners attaches them, which is why
        // they are lateinit.
        this.onGlobalLayoutToolListener = LayoutChangeListener(this, 2)
        // Receives the saved-state bundle, which is null on a fresh start.
        this.onGlobalLayoutPreviewListener = PreviewLayoutListener(this, bundle, 1)
        val fragment: ImageSelectFragment = ImageSelectFragment()
        F_2.P(
            this,
            fragment,
            binding.fragmentContainer.getId(),
            true
        )
    }

    override fun setupListeners() {
        // Global layout callbacks fire on every layout pass of these views, not just the first.
        binding.toolContainer.viewTreeObserver.addOnGlobalLayoutListener(
            this.onGlobalLayoutToolListener
        )
        binding.textListToVideoView.viewTreeObserver.addOnGlobalLayoutListener(
            this.onGlobalLayoutPreviewListener
        )

        // Each QuaveRioClickHandler gets this activity and a distinct index, and the index is all
        // that tells the five click targets wired here apart.
        binding.controlFrame.setOnClickListener(QuaveRioClickHandler(this, 0))

        binding.seekBar.setOnSeekBarChangeListener(PreviewSeekListener(this, 12))

        binding.actionImage.setOnClickListener(QuaveRioClickHandler(this, 1))


        binding.viewFocus.setOnClickListener(QuaveRioClickHandler(this, 2))
        binding.actionFrame.setOnClickListener(QuaveRioClickHandler(this, 3))


        binding.textListToVideoView.toolChangeListener = toolChangeListener
        binding.optionFrame.setOnClickListener(QuaveRioClickHandler(this, 4))
        // A static field on the dialog class, so each new instance of this activity replaces the
        // listener set by the previous one.
        TextEditDialogFragment.listener = UiActionLambda(this, 10)
    }


    override fun setupData() {
        // Glide.with(this) ties image requests to this activity's lifecycle.
        requestManager = Glide.with(this)
        // Every stream is observed with this activity as LifecycleOwner, so updates arrive only
        // while it is started. The index passed to QuaveRioStateObserver picks which reaction
        // applies.
        viewModel.resolution.observe(
            this,
            LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 2
                )
            )
        )

        viewModel.previewBitmap.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 3
                )
            )
        )
        viewModel.currentTime.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 4
                )
            )
        )
        viewModel.progressLiveData.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 5
                )
            )
        )
        viewModel.isPlaying.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 6
                )
            )
        )
        viewModel.statusLiveData.observe(
            this,
            LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 7
                )
            )
        )
        viewModel.progressEvent.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 8
                )
            )
        )
        viewModel.resolutionChanged.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 9
                )
            )
        )
        viewModel.loadingEvent.observe(
            this, LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 10
                )
            )
        )
        // Uses index 1, separate from the 2 to 10 used above and the 0 given to the tool adapter.
        viewModel.imagesMissing.observe(
            this,
            LiveDataObserverWrapper(
                0, QuaveRioStateObserver(
                    this, 1
                )
            )
        )
    }


    override fun goBack() {
        // A null value counts as closed, so only an explicit true takes this branch.
        if (viewModel.statusLiveData.value == true) {
            viewModel.statusLiveData.value = false
            val fragmentManager: FragmentManager = supportFragmentManager
            // Pops only when something is on the back stack, so an empty stack is left alone.
            if (fragmentManager.backStackEntryCount >= 1) {
                fragmentManager.popBackStack()
            }


            // After the first load, the sticker list saved in errorLiveData replaces the canvas
            // stickers; a null value leaves the canvas as it is.
            if (!viewModel.isFirstLoad) {
                val storedItems: ArrayList<FloatingItem>? =
                    viewModel.errorLiveData.value as ArrayList<FloatingItem>?
                if (storedItems != null) {
                    val qView: TextListToVideoView = binding.textListToVideoView
                    qView.stickers.clear()
                    qView.stickers.addAll(storedItems)
                    qView.invalidate()
                    updateFloatingItems()
                }
            }


            // Clears the selection and turns touch back on, whether or not stickers were restored.
            binding.textListToVideoView.setHandlingFloatingItem(null)
            binding.textListToVideoView.touchEnabled = true
            binding.textListToVideoView.invalidate()
            viewModel.isFirstLoad = false


            val currentVm = viewModel
            // Rebuilds only when the ratio or the pending result differs from what was last
            // applied. For example, previousRatio 16:9 with ratio 1:1 commits 1:1 and relaunches,
            // while no change skips the rebuild.
            if (currentVm.previousRatio != currentVm.ratio || currentVm.cachedResult != currentVm.pendingRatio) {
                currentVm.previousRatio = currentVm.ratio
                currentVm.cachedResult = currentVm.pendingRatio
                currentVm.launchPreview(
                    false,
                    currentVm.cachedResult,
                    currentVm.previousRatio
                )
            }


            val vmForTheme = viewModel
            // An unconfirmed theme change (isSelected false) rolls currentTheme back to
            // initialTheme and reapplies it.
            if (!vmForTheme.isSelected && vmForTheme.initialTheme != vmForTheme.currentTheme) {
                vmForTheme.updateTheme(vmForTheme.initialTheme.also {
                    vmForTheme.currentTheme = it
                })
            }

            vmForTheme.isSelected = false
            return
        }

        // With no tool open, back toggles the tool panel instead of leaving the screen.
        animateToolPanel(true)
    }

    /**
     * Slides toolPanel horizontally by its width plus start margin. With true, the direction flips
     * on viewFocus visibility; with false, it always takes the negative offset.
     */
    fun animateToolPanel(visibility: Boolean) {
        val layoutParams: ViewGroup.LayoutParams? = binding.toolPanel.layoutParams
        // Throws ClassCastException unless toolPanel's parent is a ConstraintLayout.
        val constraintParams: ConstraintLayout.LayoutParams =
            layoutParams as ConstraintLayout.LayoutParams
        val targetOffset: Float
        if (visibility) {
            if (binding.viewFocus.getVisibility() != View.VISIBLE) {
                d_2.J(binding.viewFocus)

                // For example, width 240 and marginStart 16 give +256 px here and -256 px in the
                // other branches.
                targetOffset = binding.toolPanel.width.toFloat() + constraintParams.marginStart
            } else {
                d_2.v(binding.viewFocus)

                targetOffset =
                    -(binding.toolPanel.width + constraintParams.marginStart).toFloat()
            }
        } else {
            d_2.v(binding.viewFocus)
            targetOffset = -(binding.toolPanel.width + constraintParams.marginStart).toFloat()
        }
        // Given a single value, the animator runs from the current translationX to the target, so
        // repeated calls do not jump.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.toolPanel, "translationX", targetOffset
        )
        animator.setDuration(300)
        animator.start()
    }


    fun onDialogDismissed(dialogName: String?) {
        // Any dismissed dialog closes the tool state; only the music dialog, matched by simple
        // class name, gets the audio handling.
        viewModel.statusLiveData.value = false
        if (ChangeMusicDialog::class.java
                .getSimpleName() == dialogName
        ) {
            if (viewModel.isLoading) {
                viewModel.apply {
                    // Commits the chosen audio; the !! throws if selectedAudio holds null.
                    audio = selectedAudio.value!!
                    updateDuration(0, true)
                    isLoading = false
                    launchPreview(false, cachedResult, previousRatio)
                }
            } else {
                // Not loading, so the current audio is set again as it is.
                viewModel.setAudio(viewModel.audio)
            }
        }

        val vmForTheme = viewModel
        // Same theme rollback as in goBack, since a dialog can also be the way a tool is closed.
        if (!vmForTheme.isSelected && vmForTheme.initialTheme != vmForTheme.currentTheme) {
            vmForTheme.updateTheme(vmForTheme.initialTheme.also {
                vmForTheme.currentTheme = it
            })
        }

        vmForTheme.isSelected = false
    }

    fun onFloatingItemSelected(item: FloatingItem) {
        // Playback pauses for every item; only text and image stickers open a dialog.
        viewModel.pausePlayback()
        if (item is TextSticker) {
            showTextStickerDialog(item)
        } else if (item is ImageSticker) {
            binding.textListToVideoView.setHandlingFloatingItem(item)
            val dialog = TrimDialogFragment()
            // bundleOf throws IllegalArgumentException unless the item is a type a Bundle can
            // hold, such as Parcelable or Serializable.
            dialog.arguments = bundleOf("arg_drawable_video_floating_item" to item)
            dialog
                .show(
                    getSupportFragmentManager(),
                    "ChangeTimeVideoSticker"
                )
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TimeFormatter.createFactory(this, super.defaultViewModelProviderFactory)


    fun showTextStickerDialog(item: TextSticker) {
        viewModel.pausePlayback()
        viewModel.editingTextSticker.value = item
        // The sticker is deselected on the canvas before the editor opens, so the canvas shows no
        // handles under the dialog.
        item.isHandling = false
        binding.textListToVideoView.setHandlingFloatingItem(null)

        // The dialog starts from the current playback time and audio; the currentTime value may be
        // null if nothing was posted yet.
        val dialog = VideoPickerIntents.createTextDialog(
            true, viewModel.currentTime.value,
            viewModel.audio
        )
        dialog.show(supportFragmentManager, "PagerTextBottomDialogFragment")
        // Published after show(), so observers see the sticker being edited.
        viewModel.messageLiveData.value = item
    }

    fun applyVideoQuality(resolution: Resolution2) {
        // Flagged first so resolutionChanged observers react before the new preset is loaded.
        viewModel.resolutionChanged.value = true
        val currentVm = viewModel
        // The preset depends on both the chosen resolution and the current ratio, and is stored
        // globally in MediaState.portraitSize.
        val config = currentVm.findVideoPreset(resolution, currentVm.ratio)
        val images = MediaState.images
        MediaState.portraitSize = config
        // TextLayersLoader runs on Dispatchers.IO in a new CoroutineScope that this activity's
        // lifecycle does not own.
        CoroutineScope(Dispatchers.IO).launch(block = TextLayersLoader(this, config, null) as suspend CoroutineScope.() -> Unit)
    }

    fun addFloatingItem(item: FloatingItem) {
        binding.textListToVideoView.addFloatingItem(item)
        // Keeps itemsLiveData in step with the canvas after each addition.
        updateFloatingItems()
    }

    override fun onMessageAcknowledged() {
        // Acknowledging the message dialog clears the view model's pending message.
        viewModel.clearMessage()
    }

    fun selectFloatingItem(item: FloatingItem) {
        // Text and image stickers move playback and progress to their startTime; other item types
        // are selected without seeking.
        if (item is TextSticker) {
            viewModel.seekPosition(item.startTime)
            viewModel.progressLiveData.value = item.startTime
        } else if (item is ImageSticker) {
            viewModel.seekPosition(item.startTime)
            viewModel.progressLiveData.value = item.startTime
        }

        item.isHandling = true
        binding.textListToVideoView.setHandlingFloatingItem(item)
        // Publishing the item makes it the current selection for messageLiveData observers;
        // clearHandlingItem resets it to null.
        viewModel.messageLiveData.value = item
    }

    fun clearHandlingItem() {
        binding.textListToVideoView.setHandlingFloatingItem(null)
        viewModel.messageLiveData.value = null
    }

    fun updateFloatingItems() {
        // Publishes the canvas's current list, so every change to the stickers must be followed by
        // this call.
        viewModel.itemsLiveData.value = binding.textListToVideoView.floatingItems
    }

    // The text dialog's result handler (UiActionLambda) reaches these under its own names.
    fun refreshUi() = updateFloatingItems()

    /**
     * Throws ClassCastException for any item that is not a TextSticker.
     */
    fun openTextEditor(item: FloatingItem) = showTextStickerDialog(item as TextSticker)

    override fun onPause() {
        super.onPause()


        // Playback stops whenever the activity leaves the foreground.
        viewModel.pausePlayback()


    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as false, so a tool counts as closed unless saved as open.
        viewModel.statusLiveData.value = savedInstanceState.getBoolean("is_open_tool")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null status is not written, which restores as closed.
        val isToolOpen = viewModel.statusLiveData.value
        if (isToolOpen != null) {
            outState.putBoolean("is_open_tool", isToolOpen)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPreviewEvent(event: PreviewEvent) {
        if (event is PreviewReset) {
            viewModel.let { vm ->
                vm.seekPosition(0)
                vm.startPlayback()
                // A reset restarts from 0 and clears both the played and the buffered parts of the
                // seek bar.
                binding.seekBar.apply {
                    secondaryProgress = 0
                    progress = 0
                }
            }
        } else if (event is PreviewProgress) {
            val framesMade = MediaState.videoList.size
            val duration = MediaState.selectedPosition
            val totalFrames = MediaState.totalDuration
            val progress =
                (framesMade.toFloat() / totalFrames * duration)
            binding.seekBar.secondaryProgress = MathUtils.roundToInt(progress)
        } else if (event is PreviewIdle) {
        } else {
            val isStarted = event is PreviewStarted
        }
    }

    override fun provide(): Any {
        // Double-checked locking: the unlocked test skips the monitor once the manager exists, and
        // the locked test stops two threads from creating it.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager =
                        ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun release() {
        // Runs the base release first, then asks PrepareVideoService to stop by sending an intent
        // with action "destroy_action".
        super.release()
        val app = F_2.E()
        val stopIntent = Intent(
            app,
            PrepareVideoService::class.java
        )
        stopIntent.setAction("destroy_action")
        try {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and
            // updates its extras. A send failure, such as a cancelled PendingIntent, is printed
            // and ignored.
            PendingIntent.getService(
                F_2.E(), 0,
                stopIntent, PendingIntent.FLAG_UPDATE_CURRENT
            ).send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX: Int = 0
        const val DEFAULT_INDEX: Int = 0
        const val COMPANION_ID: Int = 0

        @JvmStatic
        fun start(context: android.content.Context, images: java.util.ArrayList<*>, audio: com.norderel.addmusictovideo.model.Audio) =
            app.navigation.ActivityLauncher.openQuaveRio(context, images, audio)
    }
}
