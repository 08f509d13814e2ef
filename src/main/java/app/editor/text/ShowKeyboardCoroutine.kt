/*
 * Focuses the edit field, selects its text, and asks InputMethodManager to show the soft keyboard
 * for that field, leaving animateEnabled untouched.
 */
package app.editor.text

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal fun TextEditDialogFragment.showKeyboard() {
        binding.edtText.requestFocus()
        binding.edtText.selectAll()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtText, InputMethodManager.SHOW_FORCED)
    }
