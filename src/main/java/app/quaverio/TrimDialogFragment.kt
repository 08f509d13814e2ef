/*
 * Hosts the trim dialog for one floating item's audio. setupViews copies the ImageSticker argument
 * into the fragment-scoped AudioPlayerViewModel, prepares and starts its player, and sets the
 * seekbar; the seekbar then reports handle moves through the PlayerCallbacks methods, which write
 * startLive or endLive and seek. The four step buttons step once per click, and on a long press
 * they post repeatTask on handler until a touch release or cancel stops it and copies the
 * seekbar's times back. trimConfirmed, set by the confirm action, decides in onDismiss whether the
 * handled item is cleared.
 */
package app.quaverio

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.work.F_2
import app.player.AudioPlayerViewModel
import app.player.PlayerCallbacks
import app.player.PlayerCompletionListener
import app.player2.PollingRunnable
import app.sticker.ImageSticker
import app.ui.binding.SeekbarPanelBinding
import app.quaverio.handlers.LiveDataObserverWrapper
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel

class TrimDialogFragment : ComponentFragmentBase<SeekbarPanelBinding>(), PlayerCallbacks , View.OnTouchListener,
    View.OnLongClickListener {
    override fun onSelected(t: Int) {
        getTrimViewModel().seekTo(t)
    }
    /**
     * Activity-scoped, so it reads the host's duration and audio; the trim view model below is
     * scoped to this fragment.
     */
    val imageViewModel = activityViewModels<QuaveRioViewModel>()
    @JvmField
    val trimViewModel = viewModels<AudioPlayerViewModel>()
    fun getTrimViewModel() = trimViewModel.value
    var trimConfirmed = false
    /**
     * End handle moved: with start 1000 and a new end 10000 the length is 9000, so playback jumps
     * to 7000; a length of 3000 or less leaves the position alone, and an unset start throws.
     */
    override fun onRemoved(time: Int) {
        getTrimViewModel().apply {
            endLive.value = time
            val endTime = endLive.value
            val startTime = startLive.value
            val duration = endTime!! - startTime!!
            // play the last 3 seconds before the new end
            if (duration > 3000) {
                seekTo(time - 3000)
            }
        }
    }
    override fun onMoved(time: Int) {
        getTrimViewModel(). apply {
            startLive.value = time
            seekTo(time)
        }
    }
    override fun setProgressVisible(visible: Boolean) {
        getTrimViewModel().progressLive.value = visible
    }
    /**
     * repeatTask is the only work this class posts here, and onTouch clears everything on it at
     * once.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    override fun createBinding() = SeekbarPanelBinding.inflate(layoutInflater)
    /**
     * Without a confirm, the handled item is cleared first; afterwards the activity resumes
     * playback only if its isReady flag was set, and the flag is reset either way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!trimConfirmed){
            (requireActivity() as QuaveRioActivity).clearHandlingItem()
        }
        super.onDismiss(dialog)
        (requireActivity() as QuaveRioActivity).apply {
            if (viewModel.isReady){
                viewModel.startPlayback()
            }; viewModel.isReady = false
        }
    }
    @JvmField var longPressTarget: FrameLayout? = null
    /**
     * Each step button marks hasStarted and posts repeatTask at once; returning true consumes the
     * long click, so the button's click action does not also run on release.
     */
    override fun onLongClick(v: View): Boolean {
        when (v) {
            requireBinding().btnPlusRight -> {
                getTrimViewModel().hasStarted = true
                longPressTarget = requireBinding().btnPlusRight
                handler.postDelayed(repeatTask, 0)
            }
            requireBinding().btnPlusLeft -> {
                getTrimViewModel().hasStarted = true
                longPressTarget = requireBinding().btnPlusLeft
                handler.postDelayed(repeatTask, 0)
            }
            requireBinding().btnReduceRight -> {
                getTrimViewModel().hasStarted = true
                longPressTarget = requireBinding().btnReduceRight
                handler.postDelayed(repeatTask, 0)
            }
            requireBinding().btnReduceLeft -> {
                getTrimViewModel().hasStarted = true
                longPressTarget = requireBinding().btnReduceLeft
                handler.postDelayed(repeatTask, 0)
            }
        }
        return true
    }
    /**
     * Pausing also stops progressUpdater and reports not playing, matching the playback toggle in
     * ActionClickListener.
     */
    override fun onPause() {
        super.onPause()
        getTrimViewModel().let {
            it.mediaPlayer.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    it.mainHandler.value.removeCallbacks(it.progressUpdater)
                    it.playingLive.value = false
                }
            }
        }
    }
    val  repeatTask = PollingRunnable(this, 11)
    /**
     * Release or cancel ends a long press: the seekbar's times become the live start and end,
     * hasStarted is cleared and pending repeats are dropped. Returning false lets the button's own
     * click and long-click handling still run.
     */
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                getTrimViewModel().startLive.value = requireBinding().timeSeekbar.getStartTime()
                getTrimViewModel().endLive.value = requireBinding().timeSeekbar.getEndTime()
                getTrimViewModel().hasStarted = false
                handler.removeCallbacksAndMessages(null)
            }
        }
        return false
    }
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        arguments?.getParcelable<ImageSticker>("arg_drawable_video_floating_item")?.let {
            getTrimViewModel().apply {
                // A null activity duration throws here, before the item is stored.
                val t = imageViewModel.value.duration.value!!
                val t1 = imageViewModel.value.audio
                floatingItem = it
                startLive.value = it.startTime
                endLive.value = it.endTime
                startLive.value = it.startTime
                // stateLive holds the whole duration, which the confirm action compares with the
                // trimmed length.
                stateLive.value = t
                currentAudio = t1
                // The completion listener is attached before the source is set; prepare blocks
                // until ready, so play starts only after it, and a runtime or IO failure is
                // printed and skips the rest of the block.
                mediaPlayer.let { player ->
                    try {
                        player.setOnCompletionListener(
                            PlayerCompletionListener(
                                player,
                                this, t1
                            )
                        )
                        player.setDataSource(
                            F_2.f(),
                            t1.uri
                        )
                        player.prepare();
                        play()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } catch (e: java.io.IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // The seekbar takes the item's times even if the player failed to start.
            requireBinding().timeSeekbar.apply {
                setStartTime(it.startTime)
                setEndTime(it.endTime)
            }
        }
        // Touch and long-click listeners go on the four step buttons here; their click listeners
        // are set in bindClicks.
        requireBinding().timeSeekbar.setCustomTimeListener(this)
        requireBinding().btnPlusLeft.setOnTouchListener(this)
        requireBinding().btnPlusRight.setOnTouchListener(this)
        requireBinding().btnReduceRight.setOnTouchListener(this)
        requireBinding().btnReduceLeft.setOnTouchListener(this)
        requireBinding().btnPlusLeft.setOnLongClickListener(this)
        requireBinding().btnPlusRight.setOnLongClickListener(this)
        requireBinding().btnReduceRight.setOnLongClickListener(this)
        requireBinding().btnReduceLeft.setOnLongClickListener(this)
    }
    /**
     * Codes 2 and 3 raise and lower the seekbar's start, 4 and 5 its end; frameSeven's 6 falls
     * through to the playback toggle.
     */
    override fun bindClicks() {
        requireBinding().frameOne.setOnClickListener(ActionClickListener(this,0))
        requireBinding().frameTwo.setOnClickListener(ActionClickListener(this,1))
        requireBinding().btnPlusLeft.setOnClickListener(ActionClickListener(this,2))
        requireBinding().btnReduceLeft.setOnClickListener(ActionClickListener(this,3))
        requireBinding().btnPlusRight.setOnClickListener(ActionClickListener(this,4))
        requireBinding().btnReduceRight.setOnClickListener(ActionClickListener(this,5))
        requireBinding().frameSeven.setOnClickListener(ActionClickListener(this,6))
        getTrimViewModel().positionLive.observe(this,
            LiveDataObserverWrapper(1, TrimCallback(this,0))
        )
    }
    /**
     * Each live value gets its own TrimCallback code, observed for this fragment's lifecycle.
     */
    override fun observeData() {
        getTrimViewModel().stateLive.observe(this, LiveDataObserverWrapper(1, TrimCallback(this,1)))
        getTrimViewModel().startLive.observe(this, LiveDataObserverWrapper(1, TrimCallback(this,2)))
        getTrimViewModel().endLive.observe(this, LiveDataObserverWrapper(1, TrimCallback(this,3)))
        getTrimViewModel().playingLive.observe(this, LiveDataObserverWrapper(1, TrimCallback(this,4)))
        getTrimViewModel().progressLive.observe(this,
            LiveDataObserverWrapper(1, TrimCallback(this,5))
        )
    }
}
