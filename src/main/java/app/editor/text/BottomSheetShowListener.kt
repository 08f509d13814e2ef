/*
 * When the dialog is shown, finds the Material bottom sheet container, stores its
 * BottomSheetBehavior on the fragment, expands it, and registers the fragment's layoutListener for
 * sheet callbacks. The cast and the !! throw unless the dialog is a BottomSheetDialog that
 * contains design_bottom_sheet.
 */
package app.editor.text

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: TextEditDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetLayout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        fragment.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
        // Expand the BottomSheet layout.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.bottomSheetBehavior?.addBottomSheetCallback(fragment.layoutListener)
    }
}
