/*
 * Shows a two-choice dialog from a ThreeFrameBinding layout and sends both frame taps through
 * DialogClickListener, each with its own index. onAttach looks up the ConfirmCallback that ends up
 * in listener.
 */
package app.dialog2

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.media.BaseVmFragment
import app.ui.binding.ThreeFrameBinding

class DeleteFileDialog : BaseVmFragment<ThreeFrameBinding>() {

    @JvmField
    var listener: ConfirmCallback? = null

    override fun createBinding(): ViewBinding {
        return ThreeFrameBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefer the parent fragment as listener, fall back to the host context.
        try {
            // A null parentFragment, or one of another type, makes this cast throw, so the context
            // is tried next; if that cast throws too, listener keeps its previous value and the
            // error is only printed.
            listener = parentFragment as ConfirmCallback
        } catch (e: Exception) {
            try {
                listener = context as ConfirmCallback
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupListeners() {
        // Both frames use the same listener class and differ only in the index 0 or 1 passed with
        // the dialog.
        requireBinding().frameFirst.setOnClickListener(DialogClickListener(this, 0))
        requireBinding().frameSecond.setOnClickListener(DialogClickListener(this, 1))
    }
}
