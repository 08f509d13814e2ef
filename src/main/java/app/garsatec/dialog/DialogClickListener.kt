package app.garsatec.dialog

import android.view.View
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity

class DialogClickListener(private val owner: GarsaTecFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 closes the dialog and leaves the current selection untouched.
            0 -> {
                val fragment = owner
                fragment.dismiss()
            }

            else -> {
                // The chosen range is copied to the host activity's view model before closing; the
                // host must be a GarsaTecActivity.
                val fragment = owner
                val activity = fragment.requireActivity() as GarsaTecActivity
                val start = fragment.rangeState.start
                val end = fragment.rangeState.end
                activity.getViewModel().selectedStart = start
                activity.getViewModel().selectedEnd = end
                fragment.dismiss()
            }
        }
    }
}
