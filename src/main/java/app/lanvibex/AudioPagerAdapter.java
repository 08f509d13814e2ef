/*
 * Supplies the pages of a ViewPager2 with three pages, building each page's fragment on demand
 * from the adapter's fixed type and the page position. Type 0 yields audio-picking and
 * music-selection fragments. Any other type yields ImageBackgroundFragment pages that differ only
 * in the integer stored under "image_background".
 */
package app.lanvibex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.music.callbacks.SelectMusicFragment;
import app.screens.ImageBackgroundFragment;

import audiopicker.AudioPickerFragment;

import solnelor.SelectMusicFragment2;

public final class AudioPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction and never changed by the adapter: 0 selects the music pages, and every
     * other value selects the image-background pages.
     */
    public final int type;

    public AudioPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type = type;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return 3, so the page count is 3 whatever the type.
        switch (this.type) {
            case 0:
                return 3;
            default:
                return 3;
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0:
                // Position 0 gives AudioPickerFragment, 1 gives SelectMusicFragment and 2 gives
                // SelectMusicFragment2, while any other position falls back to
                // SelectMusicFragment.
                return i != 0 ? i != 1 ? i != 2 ? new SelectMusicFragment() :
                        new SelectMusicFragment2() : new SelectMusicFragment()
                        : new AudioPickerFragment();
            default:
                // Each call makes a fresh Bundle, so no two pages share arguments. Positions 1 and
                // 2 get their own values, and every other position, 0 included, gets the value in
                // the middle branch.
                Bundle bundle = new Bundle();
                Fragment imageBackgroundFragment;
                if (i == 1) {
                    ImageBackgroundFragment imageBackgroundFragment2 = new ImageBackgroundFragment();
                    bundle.putInt("image_background", 2131232453);
                    imageBackgroundFragment2.setArguments(bundle);
                    return imageBackgroundFragment2;
                } else if (i != 2) {
                    imageBackgroundFragment = new ImageBackgroundFragment();
                    bundle.putInt("image_background", 2131232452);
                    imageBackgroundFragment.setArguments(bundle);
                    return imageBackgroundFragment;
                } else {
                    imageBackgroundFragment = new ImageBackgroundFragment();
                    bundle.putInt("image_background", 2131232454);
                    imageBackgroundFragment.setArguments(bundle);
                    return imageBackgroundFragment;
                }
        }
    }
}
