/*
 * Focuses the edit field and selects all its text, toggles the soft keyboard with SHOW_FORCED,
 * then clears animateEnabled.
 */
package app.editor.text

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal suspend fun TextEditDialogFragment.focusText() {
        binding.edtText.requestFocus()
        binding.edtText.selectAll()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        animateEnabled = false
    }
