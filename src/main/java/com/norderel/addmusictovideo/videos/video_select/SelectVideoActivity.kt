/*
 * Lets the user browse device videos by album and either open one tapped video on a follow-up
 * screen or build a multi-video selection. The mode comes from the EXTRA_SELECT_FOR extra: 2 is
 * multi-select with a preview strip and a Next button, while 0, 1 and 3 send a single tapped video
 * to edit, cut or PelroLinActivity. SelectVideoViewModel holds the album list, the current album's
 * videos and the selectedVideos list. initConfig starts album loading on an IO coroutine, and
 * setupData observes the results to fill the spinner and the grid. In multi-select mode, changes
 * to selectedVideos are followed by initSelectedItems or onDismiss, which copy the list into both
 * adapters and refresh the buttons.
 */
package com.norderel.addmusictovideo.videos.video_select

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.prefs.SharedPrefs
import app.dialog3.ActionListener
import app.dialog3.InfoDialogListener
import app.extensions.hideView
import app.extensions.invisibleView
import app.extensions.showView
import app.media.BaseActivity
import app.media.adapter.MediaItemAdapter
import app.listeners.MediaCollectionAdapter
import app.listeners.VideoAdapter
import app.listeners.VideoSelectionAdapter as MultiSelectVideoAdapter
import app.player2.MediaPlaybackController
import app.playerview.PlayerViewBuilder
import app.ui.binding.SelectVideoBinding
import app.videoselect.VipPromptListener
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.feature.billing.VipActivity
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectVideoActivity : BaseActivity<SelectVideoBinding>(),
    VipPromptListener, ActionListener, InfoDialogListener, app.common.Provider {

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var exoPlayerWrapper: MediaPlaybackController

    // Hilt's generated injection (ActivityInjector kind 13) sets the fields above.
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null
    val componentManagerLock = Any()
    @JvmField
    var injected = false

    /** The activity component, built once. */
    override fun provide(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock means two threads calling provide at once still create
        // only one manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    init {
        // Registered in init so injection runs as soon as the context becomes available during
        // onCreate, ahead of the code in the activity's own setup that reads sharedPref and
        // exoPlayerWrapper.
        addOnContextAvailableListener(app.actions.ActivityInjector(this, 13))
    }

    /**
     * Wraps the default factory so that viewModels() below builds SelectVideoViewModel through
     * Hilt.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    var adapter: VideoAdapter? = null
    private var spinnerAdapter: MediaCollectionAdapter? = null

    /**
     * 0 opens the edit screen, 1 the cut screen, 2 is multi-select and 3 opens PelroLinActivity;
     * any other value makes a tap do nothing.
     */
    private var selectFor = DEFAULT_SELECT_FOR

    private var previewAdapter: MediaItemAdapter? = null

    private val viewModelLazy = viewModels<SelectVideoViewModel>()

    val viewModel: SelectVideoViewModel get() = viewModelLazy.value

    /**
     * Read from EXTRA_WITH_AUDIO in every mode, but only mode 0 uses it: when it is set, the
     * tapped video goes to the edit screen with the audio attached and without runWithAd.
     */
    var audio: Audio? = null

    private var handler: Handler? = null
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a successful pick from the system content picker goes on: the picked video opens as
        // a tapped one does (DispatchingListener kind 0). Cancelling leaves the user here.
        if (it.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        app.listeners.DispatchingListener(this, 0).onActivityResult(it)
    }

    // Names the picker's helpers (dialogs, list callbacks) read these by.
    val videoAdapter: VideoAdapter? get() = adapter
    /**
     * Both aliases return previewAdapter, which is null unless the mode is 2.
     */
    val selectedVideoAdapter: MediaItemAdapter? get() = previewAdapter
    val mediaItems: MediaItemAdapter? get() = previewAdapter
    // The arrange screen hands back the videos in their new order (result 1111).
    val openVideoClipper = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.listeners.DispatchingListener(this, 0)::onActivityResult)
    val openDocumentLauncher get() = activityResultLauncher

    fun onSelectionChanged() = initSelectedItems()

    fun refreshSelected() = initSelectedItems()

    override fun createBinding(): SelectVideoBinding {
        return SelectVideoBinding.inflate(layoutInflater)
    }

    override fun initConfig(savedInstanceState: Bundle?) {
        super.initConfig(savedInstanceState)
        applyWindowStyle(R.color.app_background, false, false)

        // The long-press hint is shown at most once a day
        val lastShownTime = sharedPref.prefs.getLong("long_press_to_preview", 0L)
        val currentTime = System.currentTimeMillis()
        val oneDayInMillis = 24 * 60 * 60 * 1000L

        // The stored time defaults to 0 on first run, so the difference always exceeds 86,400,000
        // ms and the hint shows. For example, if the hint was shown at 10:00, a visit at 09:59 the
        // next day hides it and a visit at 10:00 shows it again.
        if (currentTime - lastShownTime >= oneDayInMillis) {
            binding.tvLongPressToPreview.showView()
            // The timestamp is written only when the hint is shown, so the one-day window counts
            // from the last display, not from the last visit.
            sharedPref.prefs.edit().putLong("long_press_to_preview", System.currentTimeMillis()).apply()

            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // Hides the hint after 5000 ms; release removes this pending callback so it cannot run
            // after teardown.
            handler?.postDelayed({
                binding.tvLongPressToPreview.hideView()
            }, 5000)
        } else {
            binding.tvLongPressToPreview.hideView()
        }

        selectFor = intent.getIntExtra("EXTRA_SELECT_FOR", DEFAULT_SELECT_FOR)

        if (selectFor == 2) {
            // Runs on every initConfig, so a list passed by the caller replaces whatever the view
            // model holds; a missing extra leaves the list as it is.
            intent.getParcelableArrayListExtra<Video>("extra_selected_video")?.let {
                viewModel.selectedVideos.apply {
                    clear()
                    addAll(it)
                }
            }
            binding.cslGroupSelect.showView()
            binding.tvTitle.text = getString(R.string.select_video)
            // Invisible rather than hidden, so the system-picker button keeps its space in the
            // layout.
            binding.frManager.invisibleView()
            adapter = MultiSelectVideoAdapter(
                PlayerViewBuilder(this)
                    .layoutId(R.layout.item_exo_player_select)
                    .container(binding.rvVideos)
                    .build(),
                exoPlayerWrapper
            ) { video: Video -> onVideoTogglePressed(video) }
            // Tapping an item in the preview strip removes that video from the selection, then
            // re-syncs the grid, the strip and the buttons.
            previewAdapter = MediaItemAdapter({ video: Video ->
                viewModel.selectedVideos.remove(video)
                initSelectedItems()
            }, 1)
            initSelectedItems()
        } else {
            binding.cslGroupSelect.hideView()
            // Only the single-pick grid clears its padding here; in mode 2, initSelectedItems sets
            // it to space_19 on the sides and space_81 at the bottom on every call.
            binding.rvVideos.clipToPadding = false
            binding.rvVideos.setPadding(0, 0, 0, 0)
            adapter = VideoAdapter(
                PlayerViewBuilder(this)
                    .layoutId(R.layout.item_exo_player_select)
                    .container(binding.rvVideos)
                    .build(),
                exoPlayerWrapper
            ) { video: Video ->
                openVideo(video)
            }
        }

        audio = intent?.getParcelableExtra("EXTRA_WITH_AUDIO")

        // Both branches above assign adapter, so the grid always gets a layout manager built by
        // its own adapter.
        binding.rvVideos.layoutManager = adapter?.createGridLayoutManager(this)
        binding.rvVideos.adapter = adapter
        // previewAdapter is null outside mode 2, so the selected strip then has no adapter.
        binding.rvSelected.adapter = previewAdapter

        // The spinner adapter is kept so setupData can push each new album list into it.
        binding.powerSpinner.setSpinnerAdapter(MediaCollectionAdapter(binding.powerSpinner, 0).also {
            spinnerAdapter = it
        })
        binding.powerSpinner.lifecycleOwner = this
        binding.powerSpinner.dismissWhenNotifiedItemSelected = true

        // loadAlbums runs on viewModelScope, so it keeps running across a configuration change;
        // its results reach the screen only through the items and videos LiveData observed in
        // setupData.
        val model = viewModel
        val selectType = selectFor
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadAlbums(selectType)
        }
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.frManager.setOnClickListener {
            activityResultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"))
        }
        binding.powerSpinner.setOnClickListener {
            binding.powerSpinner.showOrDismiss()
        }
        binding.powerSpinner.setOnSpinnerItemSelectedListener<Any?> { _, _, newIndex, _ ->
            viewModel.selectAlbum(newIndex)
        }
        binding.powerSpinner.setOnSpinnerDismissListener {
            binding.powerSpinner.clearFocus()
        }
        binding.powerSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
            binding.powerSpinner.dismiss()
        }
        binding.btnNext.setOnClickListener {
            // Opened from the main screen (not for a result): the picked videos go on to be arranged.
            if (callingActivity == null) {
                openVideoClipper.launch(Intent(this, com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity::class.java).putParcelableArrayListExtra("VIDEOS", viewModel.selectedVideos))
                return@setOnClickListener
            }
            // Returns the selection under the same key that initConfig reads, so a caller can pass
            // it back to restore the selection.
            val data = Intent()
            data.putParcelableArrayListExtra("extra_selected_video", viewModel.selectedVideos)
            setResult(RESULT_OK, data)
            finish()
        }
        binding.btnDelete.setOnClickListener {
            onDismiss()
        }
        binding.btnJoinVip.setOnClickListener {
            onActionSelected()
        }
    }

    override fun setupData() {
        viewModel.items.observe(this) {
            spinnerAdapter?.requestUpdateItems(it)

            val spinner = binding.powerSpinner
            val isEmpty = it.isNullOrEmpty()

            if (isEmpty) {
                spinner.setText(R.string.no_folder)
                spinner.dismiss()
            } else {
                // Keeps the current album when the list refreshes. Before any pick the spinner's
                // index is -1, which is raised to 0, so the first load selects album 0 and,
                // through the listener above, loads its videos.
                val selectedIndex: Int = maxOf(spinner.selectedIndex, 0)
                spinner.selectItemByIndex(selectedIndex)
            }

            // With no albums the spinner shows no_folder and cannot be opened.
            spinner.isEnabled = !isEmpty
        }

        viewModel.videos.observe(this) {
            adapter?.replaceItems(it)
        }
    }

    private fun onVideoTogglePressed(video: Video) {
        viewModel.toggleVideoSelection(video)
        initSelectedItems()
    }

    /**
     * Valid only in mode 2, since the cast fails for the plain adapter. Next is enabled only with
     * at least two videos: with 1 selected it is visible but disabled at 0.3 alpha, and with 0 it
     * is hidden along with delete while the empty text shows.
     */
    fun updateSelectionState() {
        val selectionAdapter = adapter as MultiSelectVideoAdapter
        val selectedCount = selectionAdapter.selectedItems.size

        binding.btnNext.isActivated = selectedCount > 1
        binding.tvCount.text = getString(R.string.n_video_selected, selectedCount.toString())
        if (selectedCount > 1) {
            binding.btnNext.isEnabled = true
            binding.btnNext.alpha = 1f
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.3f
        }
        if (selectedCount > 0) {
            binding.btnDelete.showView()
            binding.tvEmpty.hideView()
            binding.btnNext.showView()
        } else {
            binding.btnDelete.hideView()
            binding.tvEmpty.showView()
            binding.btnNext.hideView()
        }
    }

    private fun openVideo(videoItem: Video) {
        // Mode 2 never reaches this method from the grid, because taps there toggle selection
        // instead.
        when (selectFor) {
            0 -> {
                val withAudio = audio

                if (withAudio == null) {
                    runWithAd { openEditVideo(videoItem) }
                } else {
                    val targetIntent = Intent(this, EditVideoActivity::class.java)
                    targetIntent.putExtra("EXTRA_AUDIO", withAudio)
                    targetIntent.putExtra("EXTRA_VIDEO", videoItem)
                    startActivity(targetIntent)
                }
            }

            1 -> {
                val targetIntent = Intent(this, CutVideoActivity::class.java)
                targetIntent.putExtra("EXTRA_VIDEO", videoItem)
                startActivityWithAd(targetIntent)
            }

            3 -> {
                val targetIntent = Intent(this, PelroLinActivity::class.java)
                targetIntent.putExtra("EXTRA_VIDEO", videoItem)
                startActivityWithAd(targetIntent)
            }
        }
    }

    /**
     * Valid only in mode 2, where adapter is the multi-select adapter; in other modes the cast
     * throws. The view model list stays the source of truth, and the grid's selectedItems is
     * rebuilt from it on every call.
     */
    fun initSelectedItems() {
        val selectAdapter = adapter as MultiSelectVideoAdapter
        selectAdapter.selectedItems.clear()
        selectAdapter.selectedItems.addAll(viewModel.selectedVideos)
        selectAdapter.notifyDataSetChanged()
        previewAdapter?.replaceItems(viewModel.selectedVideos)

        binding.selectedLayout.showView()
        val dp19 = resources.getDimensionPixelSize(R.dimen.space_19)
        val dp81 = resources.getDimensionPixelSize(R.dimen.space_81)

        binding.rvVideos.setPadding(
            dp19, 0, dp19, dp81
        )
        updateSelectionState()

        // The VIP prompt appears only at exactly 10 selected videos for a non-VIP user; at 9 or 11
        // it is hidden.
        if (viewModel.selectedVideos.size == 10 && !sharedPref.isVip()) {
            binding.btnJoinVip.showView()
        } else {
            binding.btnJoinVip.hideView()
        }
    }

    private fun openEditVideo(videoItem: Video) {
        val targetIntent = Intent(this, EditVideoActivity::class.java)
        targetIntent.putExtra("EXTRA_VIDEO", videoItem)
        startActivity(targetIntent)
    }

    /**
     * Reached from the join-VIP button and from dialog callbacks; vip_screen is passed as false.
     */
    override fun onActionSelected() {
        val intent = Intent(this, VipActivity::class.java)
        intent.putExtra("vip_screen", false)
        startActivity(intent)
    }

    /**
     * Also bound to the delete button. It empties the selection and then repeats the adapter sync
     * from initSelectedItems, skipping the padding and the VIP button.
     */
    override fun onDismiss() {
        viewModel.selectedVideos.clear()
        previewAdapter?.replaceItems(viewModel.selectedVideos)
        val selectAdapter = adapter as MultiSelectVideoAdapter
        selectAdapter.selectedItems.clear()
        selectAdapter.selectedItems.addAll(viewModel.selectedVideos)
        selectAdapter.notifyDataSetChanged()
        updateSelectionState()
    }

    override fun onResume() {
        super.onResume()

        // Covers files deleted while the user was away. For example, with 3 selected and one file
        // removed, 2 remain, and Next stays enabled because at least two are still selected.
        if (selectFor == 2) {
            // Drop selected videos whose files no longer exist
            val model = viewModel
            val existingVideos = ArrayList<Video>()
            existingVideos.addAll(model.selectedVideos.filter { video -> File(video.url).exists() })
            model.selectedVideos.apply {
                clear()
                addAll(existingVideos)
            }
            initSelectedItems()
        }
        // Passes the current VIP state to the grid adapter on every resume.
        adapter?.refreshOnConnectivity(sharedPref.isVip())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the selection and the mode under the same keys the intent uses.
        outState.putParcelableArrayList("extra_selected_video", viewModel.selectedVideos)
        outState.putInt("EXTRA_SELECT_FOR", selectFor)
    }

    override fun release() {
        // Drops the pending hint-hiding callback before the base class releases the rest.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.release()
    }

    companion object {
        /**
         * Used when the intent has no EXTRA_SELECT_FOR, which means the edit-screen mode; every
         * constant below has this same value, 0.
         */
        const val DEFAULT_SELECT_FOR = 0

        // Read (and ignored) by the picker's Java callbacks.
        @JvmField
        val INITIAL_STATE = DEFAULT_SELECT_FOR

        @JvmField
        val REQUEST_CODE = DEFAULT_SELECT_FOR

        // The same slot under the other names the export screens' Java callbacks read.
        @JvmField
        val DEFAULT_VALUE = DEFAULT_SELECT_FOR

        @JvmField
        val classInit = DEFAULT_SELECT_FOR

        // Read (and ignored) by the main screen's picker launcher.
        @JvmField
        val COMPANION = DEFAULT_SELECT_FOR

        @JvmField
        val defaultFlag = DEFAULT_SELECT_FOR

        /** Opens a picked video the way a tap on it does (SelectVideoHandler). */
        @JvmStatic
        fun selectVideo(activity: SelectVideoActivity, video: Video) = activity.openVideo(video)
    }
}
