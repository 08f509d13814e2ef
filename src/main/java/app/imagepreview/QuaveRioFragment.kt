/*
 * Shows a horizontal RecyclerView (rvEffects) with three tab buttons (btnRandom, btnTabFirst,
 * btnTabSecond) and two action buttons. It writes the chosen result into a view model shared with
 * the host activity. inflateBinding builds the binding. onViewCreated sets the starting tab, the
 * layout manager and the adapter. setupListeners wires the buttons and the list scroll to
 * listeners that receive this fragment. A main-thread handler holds one delayed task, which
 * onViewDestroyed cancels. onResult marks matching themes selected, navigates back and updates the
 * shared view model.
 */
package app.imagepreview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.ActionDispatcher
import app.adapter2.ColorTextAdapter
import app.audio.mixer.CallbackLambda
import app.audiosearch.SearchScrollListener
import app.dispatch.SwitchRunnable
import app.media.BaseActivity
import app.rewarddialog.ResultCallback
import app.ui.binding.FragmentQuaveRioBinding
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel
import app.prefs.SharedPrefs
import app.media3.SlideEntry
import app.media3.VideoThemes

class QuaveRioFragment:
    HiltBaseFragment<FragmentQuaveRioBinding>(),
    ResultCallback {


    /**
     * Scoped to the activity, so this instance is shared with that activity's other fragments and
     * outlives this fragment's view.
     */
    val viewModel: QuaveRioViewModel by activityViewModels()

    @JvmField var sharedPref: SharedPrefs? = null
    lateinit var effectAdapter: ColorTextAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * When this is non-null at onResult time, it becomes the view model's initialTheme and the
     * preview's selected theme; when it is null, those steps are skipped.
     */
    @JvmField var selectedTheme: SlideEntry? = null
    /**
     * Created on first use and bound to the main looper, so tasks posted here run on the UI
     * thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * This is a Lazy holder, not a delegate: the ActionDispatcher is passed as the initializer and
     * runs once, on the first read of autoScroller.value.
     */
    @JvmField val autoScroller = lazy(ActionDispatcher(this, 10))

    /**
     * Each required child is looked up in turn, and id is set before every lookup. When a view is
     * absent, id still holds that view's ID, so the exception names it. For example, if the first
     * two lookups succeed and the third returns null, the message names the third view. The root
     * must be a LinearLayout or the cast fails.
     */
    override fun inflateBinding(): FragmentQuaveRioBinding {
        val view = layoutInflater.inflate(2131558602, null, false)
        var id = 2131362060
        val btnTabFirst = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (btnTabFirst != null) {
            id = 2131362067
            val btnTabSecond = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (btnTabSecond != null) {
                id = 2131362073
                val btnFirstAction = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (btnFirstAction != null) {
                    id = 2131362109
                    val btnSecondAction = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (btnSecondAction != null) {
                        id = 2131362117
                        val btnRandom = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (btnRandom != null) {
                            id = 2131363106
                            val rvEffects = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvEffects != null) {
                                id = 2131363369
                                val tvTabFirst = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvTabFirst != null) {
                                    id = 2131363374
                                    val tvTabSecond = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvTabSecond != null) {
                                        id = 2131363430
                                        val tvRandom = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvRandom != null) {
                                            return FragmentQuaveRioBinding(
                                                view as LinearLayout,
                                                btnTabFirst,
                                                btnTabSecond,
                                                btnFirstAction,
                                                btnSecondAction,
                                                btnRandom,
                                                rvEffects,
                                                tvTabFirst,
                                                tvTabSecond,
                                                tvRandom
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with btnRandom as the selected tab, which also sets the text colours of all three
        // tabs.
        updateTabSelection(binding.btnRandom)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = ColorTextAdapter(CallbackLambda(this, 8))

        // Posted with a 10 ms delay, so it runs after this method has returned and the adapter is
        // already set on rvEffects; onViewDestroyed drops it if the view goes away first.
        handler.postDelayed(SwitchRunnable(18, this, adapter), 10L)

        effectAdapter = adapter

        // Created but never attached to the list
        val linearSmoothScroller = LinearSmoothScroller(requireContext())

        binding.rvEffects.layoutManager = layoutManager
        binding.rvEffects.adapter = effectAdapter

    }

    override fun setupListeners() {

        binding.rvEffects.addOnScrollListener(SearchScrollListener(this, 1))

        // Each button gets its own EffectClickListener over this fragment, and the second
        // argument, 0 to 4, is the only thing that tells them apart.
        binding.btnFirstAction.setOnClickListener(EffectClickListener(this,0))

        binding.btnSecondAction.setOnClickListener(EffectClickListener(this,1))

        binding.btnRandom.setOnClickListener(EffectClickListener(this,2))

        binding.btnTabFirst.setOnClickListener(EffectClickListener(this,3))

        binding.btnTabSecond.setOnClickListener(EffectClickListener(this,4))

    }

    /**
     * Clears every pending message and callback on the handler, including the delayed task from
     * onViewCreated if it has not run yet.
     */
    override fun onViewDestroyed() {
        // Drop pending callbacks to avoid leaks
        handler.removeCallbacksAndMessages(null)
    }




    override fun onResult(result: Any) {
        effectAdapter // fails if the list was never set up
        // Requires viewModel.selectedTheme to be non-null, or the !! throws. Every entry of
        // VideoThemes.themes with the same position is marked selected, and entries already marked
        // stay marked because nothing is cleared here.
        viewModel.selectedTheme!!.let { selectedTheme ->
            VideoThemes.themes.forEach { theme ->
                if (theme.position == selectedTheme.position) {
                    theme.selected = true
                }
            }

        }
        (requireActivity() as BaseActivity<*>).goBack()
        // These view model updates run after goBack has been called on the host, which must be a
        // BaseActivity or the cast above throws.
        viewModel.currentTheme.selected = true
        selectedTheme?.let {
            viewModel.isSelected = true
            viewModel.initialTheme = it
            viewModel.dataPreview.setSelectedTheme(it)
        }
    }

    /**
     * Selection is by reference: when selectedTab is one of the three tab buttons, only that
     * button gets isSelected true. Its TextView gets the first colour resource and the other two
     * get the second. Any other view, such as btnFirstAction, clears all three isSelected flags
     * but matches no branch, so the text colours stay as they were.
     */
    fun updateTabSelection(selectedTab: View) {
        binding.btnRandom.isSelected = selectedTab == binding.btnRandom
        binding.btnTabFirst.isSelected = selectedTab == binding.btnTabFirst
        binding.btnTabSecond.isSelected = selectedTab == binding.btnTabSecond

        when (selectedTab) {
            binding.btnRandom -> {
                binding.tvRandom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131101050
                    )
                )
                binding.tvTabFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
                binding.tvTabSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
            }
            binding.btnTabFirst-> {
                binding.tvRandom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
                binding.tvTabFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131101050
                    )
                )
                binding.tvTabSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
            }
            binding.btnTabSecond -> {
                binding.tvRandom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
                binding.tvTabFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100986
                    )
                )
                binding.tvTabSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131101050
                    )
                )
            }
        }
    }
}
