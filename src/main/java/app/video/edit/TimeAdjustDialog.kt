/*
 * Runs a dialog where the user trims the time range of a floating sticker while previewing the
 * edited video. initViews reads the sticker from the arguments, fills the TrimViewModel with its
 * times, and builds a player plus duplicated audio mixer items. It also hooks the seekbar and the
 * four nudge buttons. Taps go to TimeAdjustClickListener, while a long press starts a repeat task
 * on the main handler that stops at touch up, when the seekbar's times are written back to the
 * view model. The view model's LiveData is observed through TrimDialogBinder callbacks.
 */
package app.video.edit

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.audio.select.ObserverWrapper
import app.actions.OwnerSupplier
import app.audiomixer.DispatchTask
import androidx.media3.exoplayer.ExoPlayer.Builder as VolumeControllerBuilder
import androidx.media3.common.MediaItem as MediaSourceHelper
import app.player.PlayerCallbacks
import app.rewarddialog.DefaultFactoryLambda
import app.rewarddialog.FactoryLambda
import app.rewarddialog.ViewModelStoreLambda
import app.sticker.ImageSticker
import app.ui.binding.SeekbarPanelBinding
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel

/** Dialog for adjusting the start and end time of a floating item. */
class TimeAdjustDialog : InjectableBaseFragment<SeekbarPanelBinding>(),
    PlayerCallbacks,
    View.OnTouchListener,
    View.OnLongClickListener {

    /**
     * The confirm tap sets this before dismissing. While it is false, onDismiss clears the
     * activity's selected floating item.
     */
    var dismissedByUser = false
    /**
     * Holds the last long-pressed nudge button. onLongClick sets it, and releasing the button does
     * not clear it.
     */
    var pressedButton: FrameLayout? = null

    private val viewModel: Lazy<EditVideoViewModel> =
        com.bumptech.glide.d_2.q(this, EditVideoViewModel::class, OwnerSupplier(21, this), OwnerSupplier(22, this), OwnerSupplier(23, this))

    /**
     * The three ViewModel lambdas share ownerLazy, so the store and the factory come from one
     * owner. That owner is created without thread synchronisation and is meant for main-thread
     * use.
     */
    private val floatingViewModel: Lazy<TrimViewModel> = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FactoryLambda(OwnerSupplier(24, this), 6))
        com.bumptech.glide.d_2.q(this, TrimViewModel::class, ViewModelStoreLambda(ownerLazy, 12), ViewModelStoreLambda(ownerLazy, 13), DefaultFactoryLambda(this, ownerLazy, 6))
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The same handler under the name the repeat task (DispatchTask kind 5) reads. */
    @JvmField
    val handler: Handler = mainHandler

    /**
     * onLongClick posts this with no delay, and onTouch removes it together with every other
     * message on the main handler.
     */
    private val repeatRunnable = DispatchTask(this, 5)

    override fun inflateBinding(): ViewBinding {
        return SeekbarPanelBinding.inflate(layoutInflater)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!dismissedByUser) {
            (requireActivity() as EditVideoActivity).clearSelectedFloatingItem()
        }
        super.onDismiss(dialog)
    }

    /**
     * All four nudge buttons take the same steps. Returning true consumes the long press, so the
     * button's click listener does not also fire a single nudge when the finger lifts.
     */
    override fun onLongClick(v: View): Boolean {
        val a = v == binding.btnPlusRight
        val handler = mainHandler
        val runnable = repeatRunnable
        if (a) {
            getFloatingViewModel().isPlaying = true
            pressedButton = binding.btnPlusRight
            handler.postDelayed(runnable, 0L)
        } else if (v == binding.btnPlusLeft) {
            getFloatingViewModel().isPlaying = true
            pressedButton = binding.btnPlusLeft
            handler.postDelayed(runnable, 0L)
        } else if (v == binding.btnReduceRight) {
            getFloatingViewModel().isPlaying = true
            pressedButton = binding.btnReduceRight
            handler.postDelayed(runnable, 0L)
        } else if (v == binding.btnReduceLeft) {
            getFloatingViewModel().isPlaying = true
            pressedButton = binding.btnReduceLeft
            handler.postDelayed(runnable, 0L)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        getFloatingViewModel().pause()
    }

    /**
     * Returning false lets the button still run its own click and long click handling. On up or
     * cancel, the seekbar times are truncated to Int and stored, and
     * removeCallbacksAndMessages(null) drops the repeat task along with anything else posted on
     * this handler.
     */
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            getFloatingViewModel().startTime.setValue(binding.timeSeekbar.startTime.toInt())
            getFloatingViewModel().endTime.setValue(binding.timeSeekbar.endTime.toInt())
            getFloatingViewModel().isPlaying = false
            mainHandler.removeCallbacksAndMessages(null)
        }
        return false
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.getParcelable<ImageSticker>("arg_drawable_video_floating_item")?.let { sticker ->
            getFloatingViewModel().apply {
                val ctx = requireContext()
                val source = viewModel.value
                val duration = source.getVideo().duration
                val videoEditInfo = source.videoEditInfo.value!!
                player = VolumeControllerBuilder(ctx).build()
                currentItem = sticker
                startTime.setValue(sticker.startTime)
                endTime.setValue(sticker.endTime)
                startTime.setValue(sticker.startTime)
                selectionLive.setValue(duration)
                // Each audio mixer item is duplicated for this preview. Copies whose initPlayer
                // returns false are removed, so playback drives only the ones that started. When
                // listeners is null, nothing is added.
                for (listener in videoEditInfo.audioMixerItems) {
                    listeners?.add(listener.duplicate())
                }
                listeners?.let { lst ->
                    val iterator = lst.iterator()
                    while (iterator.hasNext()) {
                        val callbacks = iterator.next()
                        if (!callbacks.initPlayer()) {
                            iterator.remove()
                        }
                    }
                }
                // Volume is divided by 100 for the player, so for example 80 gives 0.8.
                player?.setVolume((videoEditInfo.video.volume.toDouble() / 100.toDouble()).toFloat())
                player?.setMediaItem(MediaSourceHelper.fromUri(videoEditInfo.video.uri))
                player?.prepare()
            }
            // The seekbar's float times follow the sticker's. Without the argument, the model and
            // seekbar keep their defaults, but the listeners below are still attached.
            binding.timeSeekbar.startTime = sticker.startTime.toFloat()
            binding.timeSeekbar.endTime = sticker.endTime.toFloat()
        }
        binding.timeSeekbar.setCustomTimeListener(this)
        binding.btnPlusLeft.setOnTouchListener(this)
        binding.btnPlusRight.setOnTouchListener(this)
        binding.btnReduceRight.setOnTouchListener(this)
        binding.btnReduceLeft.setOnTouchListener(this)
        binding.btnPlusLeft.setOnLongClickListener(this)
        binding.btnPlusRight.setOnLongClickListener(this)
        binding.btnReduceRight.setOnLongClickListener(this)
        binding.btnReduceLeft.setOnLongClickListener(this)
    }

    override fun bindClickListeners() {
        binding.frameOne.setOnClickListener(TimeAdjustClickListener(this, 0))
        binding.frameTwo.setOnClickListener(TimeAdjustClickListener(this, 1))
        binding.btnPlusLeft.setOnClickListener(TimeAdjustClickListener(this, 2))
        binding.btnReduceLeft.setOnClickListener(TimeAdjustClickListener(this, 3))
        binding.btnPlusRight.setOnClickListener(TimeAdjustClickListener(this, 4))
        binding.btnReduceRight.setOnClickListener(TimeAdjustClickListener(this, 5))
        binding.frameSeven.setOnClickListener(TimeAdjustClickListener(this, 6))
        getFloatingViewModel().positionLive.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 0)))
    }

    override fun observeTimeData() {
        getFloatingViewModel().selectionLive.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 1)))
        getFloatingViewModel().startTime.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 2)))
        getFloatingViewModel().endTime.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 3)))
        getFloatingViewModel().playingLive.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 4)))
        getFloatingViewModel().progressLive.observe(this, ObserverWrapper(13, TrimDialogBinder(this, 5)))
    }

    override fun onSelected(position: Int) {
        getFloatingViewModel().seekTo(position)
    }

    /**
     * The end time is stored first. The preview then seeks 3000 before it only when the range
     * exceeds 3000: for example, start 1000 and end 9000 seek to 6000, while a range of 3000 or
     * less leaves the position unchanged.
     */
    override fun onRemoved(start: Int) {
        getFloatingViewModel().endTime.setValue(start)
        val endValue = getFloatingViewModel().endTime.value!!
        val startValue = getFloatingViewModel().startTime.value
        if (endValue - startValue!! > 3000) {
            getFloatingViewModel().seekTo(start - 3000)
        }
    }

    /**
     * A moved start is stored and the preview seeks straight to it.
     */
    override fun onMoved(newStart: Int) {
        getFloatingViewModel().startTime.setValue(newStart)
        getFloatingViewModel().seekTo(newStart)
    }

    override fun setProgressVisible(visible: Boolean) {
        getFloatingViewModel().progressLive.setValue(visible)
    }

    fun getFloatingViewModel(): TrimViewModel {
        return floatingViewModel.value
    }
}
