/*
 * Runs an export screen. It reads the preview data, audio URL, total time and quality from the
 * launching intent and records them in MediaState. It then either restores an earlier result from
 * saved state or starts export preparation in the view model's scope. EventBus preview events feed
 * the view model: progress events post a percentage, and start events launch compression in the
 * context H_2.b. LiveData observers turn the view model's result, loaded file and progress into
 * view changes, and the shown result also drives the rate-dialog counter.
 */
package com.norderel.addmusictovideo.feature.image_to_video.export

import T9.H_2
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.work.F_2
import app.media.BaseActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.R
import videomodel.QualityConfig as QualityValue
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview
import com.norderel.addmusictovideo.model.Video
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ScrollLayoutBinding
import app.dialog3.ConfirmDialogFragment
import app.dialog3.ConfirmListener
import app.dialog3.MessageDialogListener
import app.dialog3.RateDialogFragment
import app.fragments.ExportResultHandler
import app.fragments.QuaveRioClickListener
import app.fragments.compressQuaveRio
import app.fragments.startPrepareExport
import events.PreviewEvent
import events.PreviewProgress
import events.PreviewStarted
import j.p_2
import kotlinx.coroutines.launch
import rename.dialog.OnFileRenamedListener
import app.media3.MediaState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.SharedPrefs
import android.graphics.Paint
import android.os.Bundle
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class QuaveRioExportActivity : BaseActivity<ScrollLayoutBinding>(), ConfirmListener,
    OnFileRenamedListener, MessageDialogListener, app.common.Provider {

    // Injection as on the other screens: ActivityInjector kind 5 fills the fields once a context exists.
    @JvmField var injected = false
    @Volatile var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null
    init {
        addOnContextAvailableListener(app.actions.ActivityInjector(this, 5))
    }

    /**
     * Builds the manager on the first call only; later calls reuse it and return its generated
     * component.
     */
    override fun provide(): Any {
        synchronized(this) {
            if (componentManager == null) componentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    /** The message dialog only informs; nothing follows its OK. */
    override fun onMessageAcknowledged() {}

    val viewModel: QuaveRioExportViewModel by viewModels()

    /**
     * Wraps the default factory with Hilt's activity factory so the injected view model above can
     * be built.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var sharedPref: SharedPrefs

    override fun createBinding() = ScrollLayoutBinding.inflate(layoutInflater)

    override fun isSearchScreen(): Boolean = true
    override fun isExportCutScreen(): Boolean = true

    override fun initConfig(savedInstanceState: Bundle?) {
        super.initConfig(savedInstanceState)
        d_2.v(binding.btnClose)
        binding.labelQuinary.paintFlags = binding.labelQuinary.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        runWithStatusBarMode(R.color.sheet_background_color, true, false)
        with(viewModel) {
            // These extras must be present, since the casts and the !! throw when they are
            // missing. Only the total-time extra falls back, to DEFAULT_VALUE.
            dataPreview = intent.getSerializableExtra("extra_data_preview") as DataPreview
            audioUrl = intent.getStringExtra("extra_audio_url")!!
            startOffset = intent.getIntExtra("extra_total_time", DEFAULT_VALUE)
            qualityValue = intent.getSerializableExtra("extra_quality_value") as QualityValue
            // Publishes the four values to the shared MediaState before any export work starts.
            MediaState.setPreviewData(dataPreview, startOffset, qualityValue)
        }

        // Restoring uses a fixed priority: a saved result wins over a saved file, and only with
        // neither does a fresh export start. This way a recreated activity does not begin a second
        // export.
        val savedResult = savedInstanceState?.getParcelable<Video>("exported_video")
        val savedFile = savedInstanceState?.getSerializable("file_exported") as File?

        if (savedResult != null) {
            viewModel.resultLive.setValue(savedResult)
        } else if (savedFile != null) {
            viewModel.loadingLive.setValue(savedFile)
        } else {
            binding.animationView.setAnimation(R.raw.save_animation_paper)
            with(viewModel) {
                viewModelScope.launch { startPrepareExport() }
            }
        }
    }

    override fun setupListeners() {
        // Each view gets its own QuaveRioClickListener index, from 0 to 6.
        binding.btnClose.setOnClickListener(QuaveRioClickListener(this, 0))
        c_2.w(binding.btnCancel, ExportResultHandler(this, 0))
        binding.frameBadge.setOnClickListener(QuaveRioClickListener(this, 1))
        binding.btnPlay.setOnClickListener(QuaveRioClickListener(this, 2))
        binding.linearHeader.setOnClickListener(QuaveRioClickListener(this, 3))
        binding.linearRow.setOnClickListener(QuaveRioClickListener(this, 4))
        binding.linearFooter.setOnClickListener(QuaveRioClickListener(this, 5))
        // The underlined file name opens the rename dialog.
        binding.labelQuinary.setOnClickListener(QuaveRioClickListener(this, 6))
    }

    override fun setupData() {
        // Null results are ignored, so the finished view is shown only for a real Video.
        viewModel.resultLive.observe(this) { video -> (video as Video?)?.let { showExportedResult(it.name, it.url) } }
        viewModel.loadingLive.observe(this) { file -> ExportResultHandler(this, 2).invoke(file) }
        viewModel.progressLive.observe(this) { percent ->
            binding.labelNonary.text = getString(R.string.percent_text, percent)
        }
    }

    fun showExportedResult(name: String, path: String) = with(binding) {
        labelQuinary.text = name
        tvSavePath.text = path

        d_2.J(layoutHeader)
        d_2.J(tvSavePath)
        d_2.J(btnPlay)

        d_2.J(layoutShare)
        d_2.J(btnClose)
        d_2.v(layoutExporting)
        val fragmentManager = supportFragmentManager
        // Count the export and offer the rate dialog when due
        val preferences = sharedPref.preferences
        // Nothing is counted once key_low_rate is set. Otherwise the count goes up by one. If
        // neither rated nor later_once is set and the count is at least 1, the count is reset to 0
        // and the dialog is shown. For example, a count of 0 becomes 1, meets the threshold and
        // returns to 0.
        if (!preferences.getBoolean("key_low_rate", false)) {
            sharedPref.exportRateCount = sharedPref.exportRateCount + 1
            if (!preferences.getBoolean("rated", false) && !preferences.getBoolean("later_once", false) &&
                sharedPref.exportRateCount >= 1
            ) {
                sharedPref.exportRateCount = DEFAULT_VALUE
                RateDialogFragment().show(fragmentManager, "RateDialog")
            }
        }
        d_2.J(tvPath)
        d_2.J(llPlay)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPreviewEvent(event: PreviewEvent) {
        if (event is PreviewProgress) {
            // Share of the prepared frames in percent
            val stageValue = (MediaState.videoList.size.toFloat() / MediaState.totalDuration * 100).roundToInt()
            p_2.n(arrayOf<Any>())
            viewModel.startLive.setValue(stageValue)
        } else if (event is PreviewStarted) {
            with(viewModel) {
                // frameOffset only moves forward: it takes the sum only when the sum is larger,
                // that is, when progressScale is positive. With progressScale 10 and frameOffset
                // 40, it becomes 50.
                val nextOffset = progressScale + frameOffset
                if (nextOffset > frameOffset) {
                    frameOffset = nextOffset
                }
                // The request is built from MediaState's audio list. Compression runs in the view
                // model's scope, so it is tied to the view model rather than to this activity
                // instance.
                val info = buildExportRequest(MediaState.audioList)
                viewModelScope.launch(H_2.b) { compressQuaveRio(info) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are stored even when null; initConfig reads them back in the same priority
        // order.
        outState.putParcelable("exported_video", viewModel.resultLive.value as Video?)
        outState.putSerializable("file_exported", viewModel.loadingLive.value as File?)
    }

    override fun onBackPressed() {
        // While an export runs, back asks for confirmation first. Only onConfirmed then calls
        // F_2.j() and finishes the screen.
        if (viewModel.exporting) {
            ConfirmDialogFragment().show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfirmed() {
        F_2.j()
        finish()
    }

    override fun onRenamed(file: File, newFile: File, scope: Long) {}

    companion object {
        /**
         * Zero. It serves as the default for a missing total-time extra and as the reset value of
         * the rate counter.
         */
        const val DEFAULT_VALUE = 0
    }
}
