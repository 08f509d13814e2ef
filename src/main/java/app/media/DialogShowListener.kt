/*
 * On show, sets the fragment's container height to half of displayHeight, so 1920 becomes 960; a
 * null container is left alone.
 */
package app.media

import android.content.DialogInterface

class DialogShowListener(
    private val fragment: ResizableDialogFragment<*>,
    private val displayHeight: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        fragment.container?.let { container ->
            val params = container.layoutParams
            params.height = displayHeight / 2
            container.layoutParams = params
        }
    }
}
