/*
 * A resizable dialog that shows a list of option items in a RecyclerView, filled from its fragment
 * arguments. onAttach looks for a MediaResultListener, first on the host context and then on the
 * parent fragment. setupView creates the adapter, attaches it and copies the optional video, audio
 * and item list out of the arguments. setListeners then sets the adapter's click action. It reads
 * the lateinit adapter, so it must run after setupView.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ralletia.toolaction.ToolItemClickLambda
import app.media.ResizableDialogFragment
import app.dialog3.OptionListAdapter as ButtonAdapter
import app.ui.binding.BottomOptionBinding
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.Video
import java.io.File

class BottomOptionFragment : ResizableDialogFragment<BottomOptionBinding>() {
    // Inflates the layout and binds it by hand; fails when a required child view is missing.
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558476, null, false)
        // missingId follows the lookup in progress, so the exception names the first required view
        // that is absent. The image view and the linear layout are only checked for presence; only
        // the RecyclerView goes into the binding.
        var missingId = 2131362475
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362475) != null) {
            missingId = 2131362650
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362650) != null) {
                missingId = 2131363036
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363036)
                if (recyclerView != null) {
                    return BottomOptionBinding(view as ConstraintLayout, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var video: Video? = null
    var audio: Audio? = null
    var file: File? = null
    lateinit var adapter: ButtonAdapter
    var listener: MediaResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast throws ClassCastException, which moves on to the parent fragment.
        // requireParentFragment throws when there is no parent. Both failures are caught, and
        // listener then stays null.
        try {
            listener = context as MediaResultListener
        } catch (ignored: Exception) {
            try {
                this.listener = requireParentFragment() as MediaResultListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        adapter = ButtonAdapter(true, 1, 2)
        val binding = binding
        binding.recyclerView.adapter = adapter
        val datas = arguments?.getParcelableArrayList<Parcelable?>("data_bundle_list")
        arguments?.getParcelable<Video?>("data_bundle_video")?.let {
            this.video = it
            this.file = File(it.url)
        }
        // The audio argument is read after the video one, so when both are present, file ends up
        // as the audio's path.
        arguments?.getParcelable<Audio?>("data_bundle_audio")?.let {
            this.audio = it
            this.file = File(it.url)
        }
        // Without a "data_bundle_list" argument, the adapter keeps whatever items it was created
        // with.
        if (datas != null) {
            adapter.replaceItems(datas)
        }
        arguments?.getInt("pos_bundle")!!.toInt()
    }

    override fun setListeners() {
        adapter.bindAction = ToolItemClickLambda(this, 1)
    }
}
