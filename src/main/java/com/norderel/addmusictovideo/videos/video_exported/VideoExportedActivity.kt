/*
 * Shows a finished video file and the actions available on it. initConfig reads the File from the
 * "arg_file" extra and starts it in the VideoView. It also fills the path, title, time and
 * duration labels and sets the seekbar range. setupListeners attaches one indexed click listener
 * per button plus a seekbar handler. The PlaybackCallback methods keep the play/pause button's
 * selected state, the time label and the seekbar in step with playback. initConfig must run first,
 * because file and myPlayer are lateinit and are set only there.
 */
package com.norderel.addmusictovideo.videos.video_exported

import app.actions.ActivityInjector
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.VideoExportedBinding
import com.norderel.addmusictovideo.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.dialog3.InfoDialogListener
import app.ui.export.ExportedClickListener
import app.ui.export.PlayerPreparedListener
import app.media.BaseActivity
import app.media3.MediaStoreHelper
import app.player2.MediaPlayerHolder
import app.player2.PlaybackCallback
import app.util.TimeFormatter
import app.ralletia.toolaction.SeekBarChangeHandler
import java.io.File

class VideoExportedActivity : BaseActivity<ViewBinding>(), InfoDialogListener, PlaybackCallback, GeneratedComponentManager<Any> {

    /**
     * Set only in initConfig. getVideoFile and every label read it, so calling them earlier
     * throws.
     */
    lateinit var file: File
    /**
     * Created in initConfig and released in release(). The video itself plays in the VideoView.
     */
    lateinit var myPlayer: MediaPlayerHolder

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentManagerLock = Any()
    @JvmField
    var injected = false

    /** The component, under the name the injector reads it by. */
    fun provide(): Any = generatedComponent()

    /** Nothing to do when the info dialog closes on this screen. */
    override fun onDismiss() {
    }

    init {
        // Registered in init so the listener exists before the context becomes available and
        // injection can run.
        addOnContextAvailableListener(ActivityInjector(this, 10))
    }

    override fun onPlaybackEnded() {
        (binding as VideoExportedBinding).btnPlayPause.isSelected = false
    }

    // Inflates the layout and binds its views; fails if a required view is missing.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558437, null, false)
        // id tracks the view being looked up. When a lookup returns null, return@bind exits with
        // id still naming that view, and the error message below uses it.
        var id = 2131362073
        run bind@{
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362091
            val btnShare = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362096
            val btnHome = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362098
            val btnOpen = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362104
            val btnDelete = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362138
            val btnPlayPause = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131362141
            val btnRename = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362150
            val btnMore = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362601
            // This lookup and the next two only require the views to exist. Their results are not
            // kept.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131362630
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131363058
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind
            id = 2131363125
            val seekBar = ViewBindings.findChildViewById<SeekBar>(view, id) ?: return@bind
            id = 2131363394
            val tvDuration = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363422
            val tvPath = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363442
            val tvTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363460
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363476
            val videoView = ViewBindings.findChildViewById<VideoView>(view, id) ?: return@bind
            // The root is cast to FrameLayout, so a different root type throws ClassCastException.
            return VideoExportedBinding(
                view as FrameLayout, btnBack, btnShare, btnHome, btnOpen, btnDelete,
                btnPlayPause, btnRename, btnMore, seekBar, tvDuration, tvPath, tvTime, tvTitle, videoView
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initConfig(savedInstanceState: Bundle?) {
        super.initConfig(savedInstanceState)
        applyWindowStyle(R.color.white, isDarkText = true, isDecorFits = false)
        myPlayer = MediaPlayerHolder()
        // The cast throws if the extra is missing or is not a File, since null cannot be cast to
        // the non-null File type.
        file = intent?.getSerializableExtra("arg_file") as File
        with((binding as VideoExportedBinding).videoView) {
            // The prepared listener is set before the path, so it is in place when preparation
            // finishes.
            setOnPreparedListener(PlayerPreparedListener(this@VideoExportedActivity))
            setVideoPath(getVideoFile().absolutePath)
            start()
        }
        (binding as VideoExportedBinding).tvPath.text = getVideoFile().absolutePath
        (binding as VideoExportedBinding).tvTime.text = TimeFormatter.formatTime(0)
        // The duration in milliseconds as returned by readDurationMillis for the file's path,
        // narrowed to Int.
        val readDurationMillis = MediaStoreHelper.readDurationMillis(getVideoFile().absolutePath).toInt()
        (binding as VideoExportedBinding).tvDuration.text = run {
            // Example: 3,725,000 ms gives sec = 3725 % 60 = 5, min = 62 % 60 = 2 and hours = 1,
            // shown as 01:02:05. 125,000 ms gives hours = 0 and the short form 02:05. Hours are
            // taken modulo 24, so a length of a day or more wraps.
            val sec = (readDurationMillis / 1000) % 60
            val min = (readDurationMillis / 60_000) % 60
            val hours = (readDurationMillis / 3600_000) % 24
            if (hours == 0) String.format("%02d:%02d", min, sec)
            else String.format("%02d:%02d:%02d", hours, min, sec)
        }
        (binding as VideoExportedBinding).seekBar.max = readDurationMillis
        (binding as VideoExportedBinding).tvTitle.text = getVideoFile().name
    }

    /**
     * Each button gets ExportedClickListener with its own index from 0 to 7, so one listener class
     * serves all eight. The seekbar has its own handler.
     */
    override fun setupListeners() {
        (binding as VideoExportedBinding).btnBack.setOnClickListener(ExportedClickListener(this, 0))
        (binding as VideoExportedBinding).btnHome.setOnClickListener(ExportedClickListener(this, 1))
        (binding as VideoExportedBinding).btnPlayPause.setOnClickListener(ExportedClickListener(this, 2))
        (binding as VideoExportedBinding).btnShare.setOnClickListener(ExportedClickListener(this, 3))
        (binding as VideoExportedBinding).btnOpen.setOnClickListener(ExportedClickListener(this, 4))
        (binding as VideoExportedBinding).btnRename.setOnClickListener(ExportedClickListener(this, 5))
        (binding as VideoExportedBinding).btnMore.setOnClickListener(ExportedClickListener(this, 6))
        (binding as VideoExportedBinding).btnDelete.setOnClickListener(ExportedClickListener(this, 7))
        (binding as VideoExportedBinding).seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 7))
    }

    /**
     * Moves the time label and the seekbar thumb together, keeping them on the same value.
     */
    override fun onProgress(currentTime: Int) {
        (binding as VideoExportedBinding).tvTime.text = TimeFormatter.formatTime(currentTime)
        (binding as VideoExportedBinding).seekBar.progress = currentTime
    }

    fun getVideoFile(): File = file

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onReset() {

    }

    override fun onPaused() {
        (binding as VideoExportedBinding).btnPlayPause.isSelected = false
    }

    /**
     * The VideoView is paused after the base class pause. The play/pause button state is not
     * changed here.
     */
    override fun onPause() {
        super.onPause()
        (binding as VideoExportedBinding).videoView.pause()
    }

    // Lazily creates the activity component manager with double-checked locking.
    override fun generatedComponent(): Any {
        // The first check skips the lock once the manager exists. The second, inside the lock,
        // keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun release() {
        super.release()
        // Frees the MediaPlayerHolder after the base class release. The holder is only created in
        // initConfig, so this must not run before that.
        myPlayer.release()
    }

    override fun onResumed() {
        (binding as VideoExportedBinding).btnPlayPause.isSelected = true
    }

    override fun onPrepared() {

    }

    companion object {
        // Read (and ignored) by the screen's Java click handler.
        @JvmField
        val DEFAULT_CODE = 0
    }
}
