/*
 * Handles clicks for two controls of the search activity, with index choosing the control. Index 0
 * clears a non-empty search field, hides the keyboard and refills the list from the view model's
 * current results. Any other index sends the activity back.
 */
package app.audiosearch

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.SearchMusicBinding
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel

class SearchClickListener public constructor(activity: SearchMusicActivity, index: Int) : View.OnClickListener {
    // Selects which of the activity's buttons this instance handles.
    val index: Int
    val activity: SearchMusicActivity
    public override fun onClick(v: View?): Unit {
        when (index) {
            0 -> {
                // An empty field makes the click do nothing, so the keyboard and the list are left
                // as they are.
                if (!TextUtils.isEmpty((activity.binding as SearchMusicBinding).searchInput.getText())) {
                    (activity.binding as SearchMusicBinding).searchInput.setText("")
                    val imm: InputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.getCurrentFocus()
                    // When no view has focus, a new View built on the activity supplies the window
                    // token.
                    imm.hideSoftInputFromWindow((if (currentFocus == null) View(activity) else currentFocus).getWindowToken(), 0)
                    // The full result list comes back only when the view model holds results. A
                    // null value, or a null adapter, leaves the list unchanged.
                    val it = (activity.viewModelDelegate.value as SearchMusicViewModel).results.getValue()
                    if (it != null) {
                        activity.searchAdapter?.replaceItems(it)
                    }
                }
                return
            }

            else -> {
                activity.goBack()
                return
            }
        }
    }

    init {
        this.activity = activity
        this.index = index
    }
}
