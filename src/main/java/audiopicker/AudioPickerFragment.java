/*
 * Inflates the select_music_tabs layout into a binding, hides its record group, and fills the view
 * pager with four local-music pages. TabLayoutMediator ties the tabs to those pages.
 */
package audiopicker;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norderel.addmusictovideo.R;

import app.dispatch.TabConfigurator;
import app.media.InitLoggingFragment;
import app.ui.binding.SelectMusicTabsBinding;
import solnelor.AlbumFragment;
import solnelor.ArtistFragment;
import solnelor.DirectoryFragment;
import solnelor.SelectMusicFragment;

/**
 * The device's music in tabs: songs, albums, artists and folders. It serves the cut and merge
 * pickers and the library page of the music tabs; it has no record panel.
 */
public final class AudioPickerFragment extends InitLoggingFragment<SelectMusicTabsBinding> {

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so no container's layout parameters are applied at this
        // point.
        View view = getLayoutInflater().inflate(R.layout.select_music_tabs, null, false);
        return new SelectMusicTabsBinding((ConstraintLayout) view, (LinearLayoutCompat) view.findViewById(R.id.lnGroupRecord),
                (TabLayout) view.findViewById(R.id.tabLayout), (ViewPager2) view.findViewById(R.id.viewPager));
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        SelectMusicTabsBinding binding = getBinding();
        // Uses GONE rather than INVISIBLE, so the hidden group takes no room in the layout.
        binding.lnGroupRecord.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new LocalPages(this));
        // attach links tab selection and page swipes in both directions; TabConfigurator sets up
        // each tab for its position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(this, 0)).attach();
    }

    /** One page per local list. */
    public static final class LocalPages extends FragmentStateAdapter {
        public LocalPages(Fragment host) {
            super(host);
        }

        @Override
        public int getItemCount() {
            // Fixed at four, so the pager never asks createFragment for a position outside 0 to 3.
            return 4;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions map 0 to songs, 1 to albums and 2 to artists; the default branch serves
            // the folders page at 3. A new fragment is built on each call, as FragmentStateAdapter
            // expects.
            switch (position) {
                case 0:
                    return new SelectMusicFragment();
                case 1:
                    return new AlbumFragment();
                case 2:
                    return new ArtistFragment();
                default:
                    return new DirectoryFragment();
            }
        }
    }
}
