/*
 * Lists the videos already selected in SelectVideoActivity, with cancel and merge buttons.
 * onAttach stores the host as a WriterContext listener. initViews fills the list from the host's
 * mediaItems. setupListeners hands both buttons to ButtonClickListener, which reads that listener
 * when merge is pressed.
 */
package app.videoselect

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.media.BaseVmFragment
import app.media.adapter.MediaItemAdapter
import app.audio.mixer.CallbackLambda
import app.ui.binding.DialogSelectedVideosBinding
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity

class SelectedVideosWarningDialog : BaseVmFragment<DialogSelectedVideosBinding>() {


    lateinit var selectedVideoWarningAdapter: MediaItemAdapter

    /**
     * Stays null when the host is not a WriterContext. Merge then only dismisses, because
     * ButtonClickListener skips the launch when this is null.
     */
    var listener: WriterContext? = null


    /**
     * Six child views must exist, but only three are kept with the root in the binding; the other
     * three are checked for presence only. id tracks the lookup in progress, so the exception
     * names the first missing view.
     */
    override fun createBinding(): DialogSelectedVideosBinding {
        val view = layoutInflater.inflate(2131558546, null, false)
        var id = 2131362074
        val btnMerge = ViewBindings.findChildViewById<TextView>(view, id)
        if (btnMerge != null) {
            id = 2131362107
            val btnCancel = ViewBindings.findChildViewById<TextView>(view, id)
            if (btnCancel != null) {
                id = 2131362600
                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                    id = 2131363107
                    val rvSelectedVideos = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (rvSelectedVideos != null) {
                        id = 2131363407
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = 2131363463
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                return DialogSelectedVideosBinding(
                                    view as FrameLayout,
                                    btnMerge,
                                    btnCancel,
                                    rvSelectedVideos
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity, used to open the arrange screen with the selected videos
            listener = context as WriterContext
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true lets a touch outside the dialog close it, the same as cancel.
     */
    override fun shouldDismissOnOutside(): Boolean = true


    /**
     * Unlike onAttach, this casts the host directly to SelectVideoActivity, so any other host
     * fails here. When mediaItems or its items is null, no adapter is set and the list stays
     * empty.
     */
    override fun initViews(savedInstanceState: View, bundle: Bundle?) {
        selectedVideoWarningAdapter = MediaItemAdapter(CallbackLambda(this, 9), 2)
        val listOfVideos = (requireActivity() as SelectVideoActivity).mediaItems?.items
        listOfVideos?.let {
            selectedVideoWarningAdapter.replaceItems(it)
            binding.rvSelectedVideos.adapter = selectedVideoWarningAdapter
        }

    }

    /**
     * 0 selects the dismiss-only path of ButtonClickListener and 1 selects the merge path.
     */
    override fun setupListeners() {
        binding.btnCancel.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnMerge.setOnClickListener(ButtonClickListener(this, 1))
    }
}
