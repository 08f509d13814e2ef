/*
 * Underlined, link-coloured span whose click moves the TextView's selection to the start, redraws,
 * and forwards to the View.OnClickListener held in owner.second; any other view or owner type
 * fails its cast.
 */
package app.ui2

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import kotlin.Pair
class UnderlineClickSpan(val owner: Pair<*, *>) : ClickableSpan() {
    override fun onClick(view: View) {
        (view as TextView).text.let {
            Selection.setSelection(it as Spannable, 0)
            view.invalidate()
            (owner.second as View.OnClickListener).onClick(view)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            color =  ds.linkColor
            isUnderlineText = true
        }
    }
}
