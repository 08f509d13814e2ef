/*
 * Collects a screen's views under a ConstraintLayout root: a TabLayout, a ViewPager2 and the
 * lnGroupRecord row. Nothing here sets a pager adapter or links the tabs to the pager, so that
 * wiring falls to the caller. Once it is done, getRoot supplies the view to show.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class SelectMusicTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat lnGroupRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three child views as given, with no lookup or wiring of its own.
   */
  public SelectMusicTabsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat lnGroupRecord, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lnGroupRecord = lnGroupRecord;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
