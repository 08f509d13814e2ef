package app.dispatch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norderel.addmusictovideo.R;

/**
 * Names the tabs of the music pickers: kind 26 the music sources (library, online, folders), any
 * other kind the local lists (songs, albums, artists, folders).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment owner;
    public final int kind;

    public TabConfigurator(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int[] titles = kind == 26
                ? new int[]{R.string.tab_library, R.string.tab_online, R.string.tab_folders}
                : new int[]{R.string.song, R.string.album, R.string.artist, R.string.tab_folders};
        tab.setText(owner.getString(titles[position]));
    }
}
