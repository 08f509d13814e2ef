/*
 * Shows the sticker panel of the video edit screen. initViews builds the sticker list adapter,
 * bindClickListeners wires the add, back and done buttons to StickerClickListener with indices 0,
 * 1 and 2, and observeStickerData watches items and speed on the shared EditVideoViewModel. When
 * the reward dialog reports a result, onResult marks the view model as playing and exporting and
 * leaves the screen. That playing flag is the one the done button checks before it decides whether
 * to show the reward dialog.
 */
package app.video.edit

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.actions.ActionDispatcher
import app.audio.select.ObserverWrapper
import app.actions.OwnerSupplier
import app.media.CoreActivity
import app.media.InitLoggingFragment
import app.player.AudioListAdapter
import app.rewarddialog.ResultCallback
import app.ui.binding.StickerPanelBinding
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel

/** Sticker panel of the video edit screen. */
class StickerPanelFragment : InitLoggingFragment<StickerPanelBinding>(),
    ResultCallback {

    private val viewModel: Lazy<EditVideoViewModel> =
        com.bumptech.glide.d_2.q(
            this,
            EditVideoViewModel::class,
            OwnerSupplier(25, this),
            OwnerSupplier(26, this),
            OwnerSupplier(27, this),
        )

    /**
     * editVideoActivity and activity are the same Lazy, so both names resolve one host.
     * StickerClickListener casts its value to EditVideoActivity before calling onBackPressed.
     */
    val editVideoActivity: Lazy<Any?> = lazy(ActionDispatcher(this, 5))
    /** The same lazy host under the name the panel's Java callbacks read. */
    @JvmField
    val activity: Lazy<Any?> = editVideoActivity

    /**
     * Stays null until initViews runs.
     */
    @JvmField
    var stickerAdapter: AudioListAdapter? = null

    override fun inflateBinding(): ViewBinding {
        return StickerPanelBinding.inflate(layoutInflater)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        stickerAdapter = AudioListAdapter(
            requireActivity(),
            EditVideoCallback(this, 0),
            EditVideoCallback(this, 1),
            EditVideoCallback(this, 2),
        )
        binding.rvSticker.setAdapter(stickerAdapter)
        // When there are no first-type items, the picker opens at once, so a new panel begins with
        // sticker selection.
        if (getViewModel().getFirstTypeItems().isEmpty()) {
            StickerFragment().show(childFragmentManager, "StickerSelectFragment")
        }
    }

    override fun bindClickListeners() {
        binding.btnAddSticker.setOnClickListener(StickerClickListener(this, 0))
        binding.btnBack.setOnClickListener(StickerClickListener(this, 1))
        binding.btnDone.setOnClickListener(StickerClickListener(this, 2))
    }

    override fun observeStickerData() {
        getViewModel().itemsLiveData.observe(this, ObserverWrapper(14, EditVideoCallback(this, 3)))
        getViewModel().speedLiveData.observe(this, ObserverWrapper(14, EditVideoCallback(this, 4)))
    }

    override fun onResult(result: Any) {
        getViewModel().isPlaying = true
        getViewModel().isExporting = true
        (requireActivity() as CoreActivity<*>).goBack()
    }

    fun getViewModel(): EditVideoViewModel {
        return viewModel.value
    }
}
