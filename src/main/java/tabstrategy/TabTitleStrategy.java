/*
 * When the mediator configures the main screen's tabs, each tab gets the title stored at its own
 * position in the activity's tabTitles list.
 */
package tabstrategy;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

/** Names the main screen's creation tabs from its tab titles. */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;
    public final int kind;

    public TabTitleStrategy(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position must lie within tabTitles, or get throws.
        tab.setText(activity.tabTitles.get(position));
    }
}
