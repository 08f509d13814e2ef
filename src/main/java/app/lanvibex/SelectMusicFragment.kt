/*
 * Shows a preview of one chosen track and passes it on to the screen that asked for it. The view
 * model comes from the hosting activity's store. Its LiveData, observed in observeViewModel, leads
 * to onPlayableSelected. From there an Audio goes to showAudioDetails, which fills the card, gives
 * its URL to the player and starts a waveform load. The player is created in setupViews with this
 * fragment as its callback, and its callbacks (onPrepared, onProgress, onPlaybackEnded, onPaused,
 * onResumed, onReset) drive the play button, the seek bars and the time label. setupViews has to
 * run before anything touches myPlayer, and onAudioSelected uses the activity's "extra_select_for"
 * mode to decide where the audio goes.
 */
package app.lanvibex

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.F_2
import app.audio.select.ObserverWrapper
import app.ralletia.toolaction.SeekBarChangeHandler
import app.billing.ToastUtils
import app.dialog3.SimpleMessageDialogListener
import app.util.TimeFormatter
import app.intents.ImagePickerIntents
import app.math.MathUtils
import app.media.BaseActivity
import app.media2.AudioRepository
import app.music.LoadWaveformLambda
import app.navigation.MainNavigator
import app.player2.MediaPlayerHolder
import app.player2.PlaybackCallback
import audiopreview.CutterListener
import app.ui.binding.FragmentAudioPreviewBinding
import com.makeramen.roundedimageview.RoundedImageView
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import com.norderel.addmusictovideo.customview.audio_preview.AudioPreviewSeekBar
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable
import java.io.File

class SelectMusicFragment : HiltBaseFragment<FragmentAudioPreviewBinding>(), CutterListener, PlaybackCallback,
    SimpleMessageDialogListener {
    /**
     * Backing field behind both dependency and localAudioProvider; it stays null until something
     * sets it through dependency.
     */
    var adapter: AudioRepository? = null

    /** The injected repository, under the name HiltBaseFragment sets. */
    var dependency: AudioRepository?
        get() = adapter
        set(value) {
            adapter = value
        }

    /**
     * Assigned only in setupViews; reading it earlier, for example from showAudioDetails or
     * onPause, throws UninitializedPropertyAccessException.
     */
    lateinit var myPlayer: MediaPlayerHolder

    /** The player and the repository under the names the preview binder and click handler use. */
    val player: MediaPlayerHolder
        get() = myPlayer

    /**
     * The !! makes this getter throw NullPointerException whenever adapter has not been set.
     */
    val localAudioProvider: AudioRepository
        get() = adapter!!

    fun launchIntent(intent: Intent) = startActivity(intent)

    companion object {
        /** The same, in the static form the Java handlers call. */
        @JvmStatic
        fun onPlayableSelected(fragment: SelectMusicFragment, playable: Playable?) = fragment.onPlayableSelected(playable)
    }

    /**
     * The store, creation extras and factory lambdas all read the hosting activity, not the
     * fragment, so this view model is looked up in the activity's scope.
     */
    val viewModel: SelectMusicViewModel by com.bumptech.glide.d_2.q(
        this,
        SelectMusicViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * OnlineSong goes to PreviewBindTask, built with the song and this fragment and handed over
     * with the fragment's lifecycleScope. Audio is bound directly. Null and any other Playable are
     * ignored.
     */
    fun onPlayableSelected(playable: Playable?) {
        when (playable) {
            is OnlineSong -> {
                T9.z_2.m(
                    lifecycleScope,
                    null,
                    PreviewBindTask(playable, this, null),
                    3
                )
            }

            is Audio -> showAudioDetails(playable)
            else -> {
            }
        }
    }

    /**
     * Routes the confirmed audio by the host's mode. getIntExtra returns 0 when the extra is
     * absent, and the cast throws ClassCastException if the activity is not a BaseActivity.
     */
    fun onAudioSelected(audio: Audio) {
        // The hosting screen tells what the chosen audio is used for
        val extraSelectFor =
            (activity as BaseActivity<*>).intent.getIntExtra("extra_select_for", 0)
        // Only modes 0, 1, 3, 4 and 5 act; 2 and any other value leave the screen as it is.
        when (extraSelectFor) {
            // Mode 0 needs the view model's video and its file on disk. If either is missing, a
            // toast is shown and the main screen is opened instead of the editor.
            0 -> {
                val video = viewModel.video
                val videoPath = video?.url
                val videoFile = File(videoPath ?: "")
                if (video == null || !videoFile.exists()) {
                    ToastUtils.showToast(2131952370, this)
                    MainNavigator.openMain(
                        requireContext()
                    )
                } else {
                    MathUtils.startEditVideo(
                        requireContext(),
                        audio, video
                    )
                }
            }

            // Mode 1 opens the image picker intent only when the boolean read from F_2.E() is
            // true; otherwise it shows a short toast and stays here.
            1 -> {
                if (!F_2.E().m) {
                    Toast.makeText(requireContext(), 2131952436, Toast.LENGTH_SHORT).show()
                } else {
                    launchIntent(ImagePickerIntents.garsaTecIntent(requireContext(), audio))
                }
            }

            // Mode 3 returns the audio under "EXTRA_ADD_AUDIO" as an OK result and closes the
            // activity, so the caller reads it in its activity-result handling.
            3 -> {
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("EXTRA_ADD_AUDIO", audio)
                })
                requireActivity().finish()
            }

            // Mode 4 starts QuaveRioActivity with the view model's images and the audio. When
            // images is null, nothing is launched and this screen stays open.
            4 -> {
                val listImages = viewModel.images
                listImages?.let {
                    launchIntent(
                        Intent(
                            requireContext(),
                            QuaveRioActivity::class.java
                        ).apply {
                            putExtra("image", it)
                            putExtra("audio", audio)
                        })
                }
            }

            5 -> {
                // Passed only through setResult, so the explicit QuaveRioActivity component
                // starts nothing; the caller just reads "audio" from the result.
                requireActivity().setResult(Activity.RESULT_OK, Intent(
                    requireContext(),
                    QuaveRioActivity::class.java
                ).apply { putExtra("audio", audio) })
                requireActivity().finish()
            }

            else -> {}
        }
    }

    /**
     * Every button gets its own PreviewClickListener, and the integer 0 to 3 is the only thing
     * telling the listeners apart. The seek bar handler is told apart by 6 in the same way.
     */
    override fun setupListeners() {
        binding.btnClose.setOnClickListener(PreviewClickListener(this, 0))
        binding.btnPlay.setOnClickListener(PreviewClickListener(this, 1))
        binding.btnDownload.setOnClickListener(PreviewClickListener(this, 2))
        binding.btnUse.setOnClickListener(PreviewClickListener(this, 3))
        binding.sbPreview.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 6))
    }

    /**
     * Loops the preview: when a track ends, it goes back to position 0 and plays again.
     */
    override fun onPlaybackEnded() {
        myPlayer.let {
            it.seekTo(0)
            it.resumePlayback()
        }
    }

    /**
     * Which progress view moves depends on the playable currently held in folders. If it holds
     * neither an OnlineSong nor an Audio, nothing is updated.
     */
    override fun onProgress(progress: Int) {
        when (val playable = viewModel.folders.getValue()) {
            is OnlineSong -> {
                // Looks up the selected song in the online results by equality; a null result list
                // is treated as empty, so the lookup yields null.
                val onlineSong = viewModel.let { viewModel ->
                    val audiosViewSelected = viewModel.folders
                    if (audiosViewSelected.getValue() is OnlineSong) {
                        val songs = viewModel.onlineSongsResult.getValue() ?: emptyList()
                        songs.firstOrNull { it == audiosViewSelected.getValue() }
                    } else {
                        null
                    }
                }
                // A song with status 2 drives audioPreviewSeekbar. Anything else, including a song
                // not found in the results (null), drives sbPreview.
                if (onlineSong?.status == 2) {
                    binding.audioPreviewSeekbar.setProgress(progress)
                } else {
                    binding.sbPreview.progress = progress
                }
                // The elapsed time is formatted by TimeFormatter and placed into the
                // audio_duration string, just as updateProgress does for local audio.
                binding.tvTime.text =
                    getString(com.video.editor.music.R.string.audio_duration, TimeFormatter.formatTime(progress))
            }

            is Audio -> {
                playable.duration
                // Local audio always uses audioPreviewSeekbar, through updateProgress.
                updateProgress(progress)
            }
        }
    }

    /**
     * Applies the opposite calls to the two views that onPrepared changes, so the pair goes back
     * to the state it had before preparation.
     */
    override fun onReset() {
        com.bumptech.glide.d_2.J(binding.progressBar)
        com.bumptech.glide.d_2.v(binding.ivTogglePlay)
    }

    /**
     * Keeps folderAudios equal to the play button's selected state; onResumed sets both to true.
     */
    override fun onPaused() {
        binding.btnPlay.isSelected = false
        viewModel.folderAudios.setValue(false)
    }

    /**
     * Undoes the value 2 that onAttach sets and frees the player before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        viewModel.selectedCount.setValue(0)
        myPlayer.release()
        super.onDestroyView()
    }

    /**
     * Pauses the preview whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        myPlayer.pausePlayback()
    }

    /**
     * Binds a local Audio to the card and starts loading it into the player. btnUse and
     * btnDownload get opposite calls, and so do the two seek bars. Once the player reports
     * onPrepared, playback starts there, and progress arrives through onProgress.
     */
    fun showAudioDetails(audio: Audio) {
        showFeatureInfo(audio.description)
        com.bumptech.glide.d_2.J(binding.btnUse)
        com.bumptech.glide.d_2.v(binding.btnDownload)
        com.bumptech.glide.d_2.J(binding.audioPreviewSeekbar)
        com.bumptech.glide.d_2.v(binding.sbPreview)
        binding.tvName.text = audio.name
        binding.tvDuration.text = TimeFormatter.formatTime(audio.duration)
        binding.tvTime.text =
            getString(com.video.editor.music.R.string.audio_duration, TimeFormatter.formatTime(0))
        // The cover is loaded from the audio's URI, and Glide shows ic_bg_video when the load
        // fails.
        Glide.with(requireContext())
            .load(audio.uri)
            .error(com.video.editor.music.R.drawable.ic_bg_video)
            .into(binding.ivCover)
        if (audio.isVip) com.bumptech.glide.d_2.J(binding.ivVip) else com.bumptech.glide.d_2.v(binding.ivVip)
        // Setting the source begins preparation, so the listener and duration below are in place
        // before the first progress callback is handled.
        myPlayer.setSource(audio.url)
        binding.audioPreviewSeekbar.setCutterListener(this)
        // Gives the cutter seek bar its range, so the progress values later passed to setProgress
        // line up with the track length.
        binding.audioPreviewSeekbar.setDuration(audio.duration)
        val model = viewModel
        // The waveform job takes the view model's scope on the main dispatcher, so it is tied to
        // the view model's lifetime rather than the view's.
        T9.z_2.m(
            model.viewModelScope,
            kotlinx.coroutines.Dispatchers.Main,
            LoadWaveformLambda(model, audio.url, null),
            2
        )
    }

    /**
     * Moves the cutter seek bar and updates the elapsed-time label for local audio.
     */
    fun updateProgress(progress: Int) {
        binding.audioPreviewSeekbar.setProgress(progress)
        binding.tvTime.text =
            getString(com.video.editor.music.R.string.audio_duration, TimeFormatter.formatTime(progress))
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Both take the v branch and leave the old text in
     * tvFeatureInfo.
     */
    fun showFeatureInfo(featureInfo: String?) {
        if (!TextUtils.isEmpty(featureInfo)) {
            com.bumptech.glide.d_2.J(binding.layoutFeatureInfo)
            binding.tvFeatureInfo.text = featureInfo
        } else {
            com.bumptech.glide.d_2.v(binding.layoutFeatureInfo)
        }
    }

    /**
     * Each observer wraps an AudioPreviewHandler told apart only by 0, 1 or 2. folders follows the
     * view's lifecycle, while vipRequest and onlineSongsResult use the fragment itself as owner
     * and stay registered until the fragment is destroyed.
     */
    override fun observeViewModel() {
        viewModel.vipRequest.observe(this, ObserverWrapper(26, AudioPreviewHandler(this, 0)))
        viewModel.folders.observe(viewLifecycleOwner, ObserverWrapper(26, AudioPreviewHandler(this, 1)))
        viewModel.onlineSongsResult.observe(this, ObserverWrapper(26, AudioPreviewHandler(this, 2)))
    }

    /**
     * Called when playback resumes; it selects the play button and publishes true to folderAudios.
     */
    override fun onResumed() {
        binding.btnPlay.isSelected = true
        viewModel.folderAudios.setValue(true)
    }

    /**
     * This comes after super.onAttach because the view model delegate calls requireActivity. The
     * value 2 stays set until onDestroyView writes 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.selectedCount.setValue(2)
    }

    /**
     * Once the source is ready, the loading and play-icon views change and playback starts on its
     * own, with no tap needed.
     */
    override fun onPrepared() {
        com.bumptech.glide.d_2.v(binding.progressBar)
        com.bumptech.glide.d_2.J(binding.ivTogglePlay)
        myPlayer.resumePlayback()
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment as the callback before any source is set, so no preparation or
        // progress event is missed.
        myPlayer = MediaPlayerHolder().also { it.callback = this }
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. id
     * always holds the last ID looked up, so a failure names the first missing view. For example,
     * if btn_play is absent, id is btn_play when the chain stops and the message names it.
     */
    override fun inflateBinding(): ViewBinding {
        val inflate = layoutInflater.inflate(com.video.editor.music.R.layout.fragment_audio_preview, null, false)
        var id = com.video.editor.music.R.id.audio_preview_seekbar
        val audioPreviewSeekBar =
            ViewBindings.findChildViewById<AudioPreviewSeekBar>(inflate, com.video.editor.music.R.id.audio_preview_seekbar)
        if (audioPreviewSeekBar != null) {
            id = com.video.editor.music.R.id.btn_close
            val textView = ViewBindings.findChildViewById<TextView>(inflate, com.video.editor.music.R.id.btn_close)
            if (textView != null) {
                id = com.video.editor.music.R.id.btn_download
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(inflate, com.video.editor.music.R.id.btn_download)
                if (frameLayout != null) {
                    id = com.video.editor.music.R.id.btn_play
                    val frameLayout2 = ViewBindings.findChildViewById<FrameLayout>(inflate, com.video.editor.music.R.id.btn_play)
                    if (frameLayout2 != null) {
                        id = com.video.editor.music.R.id.btn_use
                        val frameLayout3 = ViewBindings.findChildViewById<FrameLayout>(inflate, com.video.editor.music.R.id.btn_use)
                        if (frameLayout3 != null) {
                            id = com.video.editor.music.R.id.cardCover
                            val cardView = ViewBindings.findChildViewById<CardView>(inflate, com.video.editor.music.R.id.cardCover)
                            if (cardView != null) {
                                id = com.video.editor.music.R.id.flAddToList
                                val frameLayout4 =
                                    ViewBindings.findChildViewById<FrameLayout>(inflate, com.video.editor.music.R.id.flAddToList)
                                if (frameLayout4 != null) {
                                    id = com.video.editor.music.R.id.iv_cover
                                    val roundedImageView =
                                        ViewBindings.findChildViewById<RoundedImageView>(inflate, com.video.editor.music.R.id.iv_cover)
                                    if (roundedImageView != null) {
                                        id = com.video.editor.music.R.id.iv_toggle_play
                                        val imageView =
                                            ViewBindings.findChildViewById<ImageView>(inflate, com.video.editor.music.R.id.iv_toggle_play)
                                        if (imageView != null) {
                                            id = com.video.editor.music.R.id.iv_vip
                                            val imageView2 =
                                                ViewBindings.findChildViewById<ImageView>(inflate, com.video.editor.music.R.id.iv_vip)
                                            if (imageView2 != null) {
                                                id = com.video.editor.music.R.id.layout_feature_info
                                                val constraintLayout =
                                                    ViewBindings.findChildViewById<ConstraintLayout>(
                                                        inflate,
                                                        com.video.editor.music.R.id.layout_feature_info
                                                    )
                                                if (constraintLayout != null) {
                                                    id = com.video.editor.music.R.id.progressBar
                                                    val progressBar =
                                                        ViewBindings.findChildViewById<ProgressBar>(inflate, com.video.editor.music.R.id.progressBar)
                                                    if (progressBar != null) {
                                                        id = com.video.editor.music.R.id.sb_preview
                                                        val seekBar =
                                                            ViewBindings.findChildViewById<SeekBar>(inflate, com.video.editor.music.R.id.sb_preview)
                                                        if (seekBar != null) {
                                                            id = com.video.editor.music.R.id.tv_artist
                                                            val textView2 =
                                                                ViewBindings.findChildViewById<TextView>(inflate, com.video.editor.music.R.id.tv_artist)
                                                            if (textView2 != null) {
                                                                id = com.video.editor.music.R.id.tv_feature_info
                                                                val textView3 =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        inflate,
                                                                        com.video.editor.music.R.id.tv_feature_info
                                                                    )
                                                                if (textView3 != null) {
                                                                    id = com.video.editor.music.R.id.tv_genre
                                                                    val textView4 =
                                                                        ViewBindings.findChildViewById<TextView>(inflate, com.video.editor.music.R.id.tv_genre)
                                                                    if (textView4 != null) {
                                                                        id = com.video.editor.music.R.id.tv_duration
                                                                        val textView5 =
                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                inflate,
                                                                                com.video.editor.music.R.id.tv_duration
                                                                            )
                                                                        if (textView5 != null) {
                                                                            id = com.video.editor.music.R.id.tv_name
                                                                            val textView6 =
                                                                                ViewBindings.findChildViewById<TextView>(inflate, com.video.editor.music.R.id.tv_name)
                                                                            if (textView6 != null) {
                                                                                id = com.video.editor.music.R.id.tv_time
                                                                                val textView7 =
                                                                                    ViewBindings.findChildViewById<TextView>(inflate, com.video.editor.music.R.id.tv_time)
                                                                                if (textView7 != null) {
                                                                                    // The root is cast to LinearLayout, and the views
                                                                                    // are passed in the order the binding's constructor
                                                                                    // declares.
                                                                                    return FragmentAudioPreviewBinding(
                                                                                        inflate as LinearLayout,
                                                                                        audioPreviewSeekBar,
                                                                                        textView,
                                                                                        frameLayout,
                                                                                        frameLayout2,
                                                                                        frameLayout3,
                                                                                        cardView,
                                                                                        frameLayout4,
                                                                                        roundedImageView,
                                                                                        imageView,
                                                                                        imageView2,
                                                                                        constraintLayout,
                                                                                        progressBar,
                                                                                        seekBar,
                                                                                        textView2,
                                                                                        textView3,
                                                                                        textView4,
                                                                                        textView5,
                                                                                        textView6,
                                                                                        textView7
                                                                                    )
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
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(id)))
    }

    /**
     * Closing the message dialog acts as a back press on the host activity.
     */
    override fun onSimpleMessageAcknowledged() {
        requireActivity().onBackPressed()
    }
}
