/*
 * Hosts the music-source pages in a ViewPager2 driven by a TabLayout and reads the same
 * activity-scoped SelectMusicViewModel as the preview fragment. initViews builds the pager adapter
 * on the child fragment manager, turns off swiping, picks the first page from isAddMusic, links
 * the tabs through TabLayoutMediator and then adds a margin to each tab view. createBinding
 * resolves the required views and names the first missing one.
 */
package app.lanvibex

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.audio.mixer.CallbackLambda
import app.billing.ToastUtils
import app.dispatch.TabConfigurator
import app.media.InitLoggingFragment
import app.ui.binding.SelectMusicTabsBinding
import com.google.android.material.tabs.TabLayout
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel

class SelectMusicTabsFragment : InitLoggingFragment<SelectMusicTabsBinding>() {
    /**
     * Assigned in initViews; it must not be read before that.
     */
    lateinit var musicPagerAdapter: AudioPagerAdapter

    /**
     * As in SelectMusicFragment, the store, extras and factory come from the hosting activity.
     */
    val viewModel: SelectMusicViewModel by com.bumptech.glide.d_2.q(
        this,
        SelectMusicViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun setupRecordListener() {
        // Attaches CallbackLambda, told apart by 7, to the record group.
        com.bumptech.glide.c_2.w(viewBinding.lnGroupRecord, CallbackLambda(this, 7))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The pages are child fragments of this fragment, managed through its lifecycle.
        musicPagerAdapter = AudioPagerAdapter(childFragmentManager, lifecycle, 0)
        viewBinding.viewPager.apply {
            // Swiping is off, so pages change only through tab selection or code.
            isUserInputEnabled = false
            adapter = musicPagerAdapter
            // Add-music mode opens on page 0; otherwise the pager opens on page 2.
            currentItem = if (viewModel.isAddMusic) 0 else 2
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
        }
        // attach has to come after the adapter is set, because TabLayoutMediator throws if the
        // pager has no adapter. TabConfigurator, told apart by 26, sets up each tab.
        com.google.android.material.tabs.TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            TabConfigurator(this, 26)
        ).attach()
        // Space the tabs apart with a right margin on each tab view
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            (viewBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).apply {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, ToastUtils.dpToPx(requireContext(), 6f), 0)
                // Required so the changed margins are applied to the tab view.
                requestLayout()
            }
        }
    }

    /**
     * Same fail-fast pattern as the preview binding: id follows each lookup, so the exception
     * names the first missing view.
     */
    override fun createBinding(): ViewBinding {
        val inflate = layoutInflater.inflate(com.video.editor.music.R.layout.select_music_tabs, null, false)
        var id = com.video.editor.music.R.id.lnGroupRecord
        val linearLayoutCompat =
            ViewBindings.findChildViewById<LinearLayoutCompat>(inflate, com.video.editor.music.R.id.lnGroupRecord)
        if (linearLayoutCompat != null) {
            id = com.video.editor.music.R.id.tabLayout
            val findChildViewById = ViewBindings.findChildViewById<TabLayout>(inflate, com.video.editor.music.R.id.tabLayout)
            if (findChildViewById != null) {
                id = com.video.editor.music.R.id.tvDuration
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(inflate, com.video.editor.music.R.id.tvDuration)
                if (textView != null) {
                    id = com.video.editor.music.R.id.viewPager
                    val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(inflate, com.video.editor.music.R.id.viewPager)
                    if (viewPager2 != null) {
                        // The root is cast to ConstraintLayout.
                        return SelectMusicTabsBinding(
                            inflate as ConstraintLayout,
                            linearLayoutCompat,
                            findChildViewById,
                            viewPager2
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(id)))
    }
}
