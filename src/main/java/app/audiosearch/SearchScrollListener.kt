package app.audiosearch

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
// Imports of kinds 2-3 only (left out with them).
/*
import androidx.recyclerview.widget.n_2
*/
import app.common.Effect
import app.imagepreview.QuaveRioFragment
/*
import app.scroll.ScrollHandler
*/
import app.ui.binding.FragmentQuaveRioBinding
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity

/**
 * The index picks the owner type: 0 search activity, 1 QuaveRioFragment, 2 n_2, 3
 * ScrollHandler.
 */
class SearchScrollListener public constructor(instance: Any, index: Int) : RecyclerView.OnScrollListener() {
    // Selects which owner this listener works for; instance is cast accordingly.
    val index: Int
    val instance: Any
    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int): Unit {
        when (index) {
            0 -> {
                // State 1 is RecyclerView's dragging state, so the keyboard hides as soon as the
                // user starts to drag.
                if (newState == 1) {
                    val activity = instance as SearchMusicActivity
                    val imm: InputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.getCurrentFocus()
                    imm.hideSoftInputFromWindow((if (currentFocus == null) View(activity) else currentFocus).getWindowToken(), 0)
                }
                return
            }

            // Kind 3: a library scroll handler (app.scroll.ScrollHandler, not on our class path): internals that nothing here starts; no public API (left out).
            /*
            3 -> {
                val thisRef = instance as ScrollHandler
                // Only the start of a drag sets the flag; other states leave it alone.
                if (newState == 1) {
                    thisRef.setScrollState(true)
                }
                return
            }
            */
        }
    }

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int): Unit {
        when (index) {
            1 -> {
                var randomView: View?
                var threeDView: View?

                val layoutManager: LinearLayoutManager? = recyclerView.getLayoutManager() as LinearLayoutManager?
                val thisRef = instance as QuaveRioFragment
                if (layoutManager != null) {
                    threeDView = layoutManager.findViewByPosition(thisRef.effectAdapter.position3d())
                } else {
                    threeDView = null
                }
                if (layoutManager != null) {
                    val items = thisRef.effectAdapter.items as Array<Effect>
                    // First item whose duration is 2, or position 0 if there is none.
                    var threeDEffectIndex = 0
                    for ((position, effect) in items.withIndex()) {
                        if (effect.duration == 2) {
                            threeDEffectIndex = position
                            break
                        }
                    }
                    randomView = layoutManager.findViewByPosition(threeDEffectIndex)
                } else {
                    randomView = null
                }
                val basicView: View? = if (layoutManager != null) layoutManager.findViewByPosition(thisRef.effectAdapter.positionBasic()) else null
                // Order of precedence is basic, then 3D, then random; if none of these views is
                // laid out, the selected tab stays as it is.
                if (basicView != null) {
                    val binding = thisRef.binding
                    thisRef.updateTabSelection((binding as FragmentQuaveRioBinding).btnBasic)
                    return
                } else {
                    if (threeDView != null) {
                        val binding = thisRef.binding
                        thisRef.updateTabSelection((binding as FragmentQuaveRioBinding).btn3d)
                        return
                    } else {
                        if (randomView != null) {
                            val binding = thisRef.binding
                            thisRef.updateTabSelection((binding as FragmentQuaveRioBinding).btnRandom)
                            return
                        }
                    }
                }
                return
            }

            // Kinds 2-3: androidx.recyclerview FastScroller (n_2) and a library scroll handler (app.scroll.ScrollHandler): internals that nothing here starts; no public API (left out).
            /*
            2 -> {
                val horizontalOffset: Int = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset: Int = recyclerView.computeVerticalScrollOffset()
                val thisRef = instance as n_2
                val verticalRange: Int = thisRef.s.computeVerticalScrollRange()
                val height: Int = thisRef.r
                val minSize: Int = thisRef.a
                // Shown only when the content is taller than the view and the view is at least the
                // minimum size.
                thisRef.t = verticalRange - height > 0 && height >= minSize
                val horizontalRange: Int = thisRef.s.computeHorizontalScrollRange()
                val width: Int = thisRef.q
                val showHorizontal: Boolean = horizontalRange - width > 0 && width >= minSize
                thisRef.u = showHorizontal
                val showVertical: Boolean = thisRef.t
                if (!showVertical && !showHorizontal) {
                    if (thisRef.v != 0) {
                        thisRef.g(0)
                    }
                    return
                } else {
                    if (showVertical) {
                        val f1: Float = height.toFloat()
                        // Centre of the visible window scaled to the track, e.g. height 400,
                        // offset 600, range 1600: (200 + 600) * 400 / 1600 = 200.
                        thisRef.l = ((f1 / 2.0F + verticalOffset) * f1 / verticalRange).toInt()
                        // Length is the visible share of the track, capped at height, e.g. 400 *
                        // 400 / 1600 = 100.
                        thisRef.k = Math.min(height, height * height / verticalRange)
                    }
                    if (thisRef.u) {
                        val f2: Float = width.toFloat()
                        // Same scaling as the vertical case, using width and the horizontal offset
                        // and range.
                        thisRef.o = ((f2 / 2.0F + horizontalOffset) * f2 / horizontalRange).toInt()
                        thisRef.n = Math.min(width, width * width / horizontalRange)
                    }

                    val state: Int = thisRef.v
                    // g(1) is called only from states 0 and 1; other states are left untouched.
                    if (state == 0 || state == 1) {
                        thisRef.g(1)
                    }
                    return
                }
            }

            3 -> {
                val thisRef = instance as ScrollHandler
                // While a drag is active, only the latest deltas are stored.
                if (thisRef.scrolling) {
                    thisRef.lastDx = dx
                    thisRef.lastDy = dy
                    return
                } else {
                    if (thisRef.isHidePending()) {
                        // A pending hide is posted again with a 500 ms delay after each scroll
                        // event.
                        ViewCompat.postOnAnimationDelayed(thisRef.view, thisRef.hideRunnable, 500L)
                        return
                    }
                    return
                }
            }
            */

            else -> {
                return
            }
        }
    }

    init {
        this.instance = instance
        this.index = index
    }
}
