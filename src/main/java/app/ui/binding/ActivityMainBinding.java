/*
 * Binds the main screen. inflate builds the activity_main layout, finds ten child views by id and
 * hands them with the root to the constructor, which keeps each as a final field. The pager is
 * reachable under two names, vp and viewPager, which always hold the same ViewPager2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNameApp;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatImageView btnVip;

  @NonNull
  public final LinearLayout lHistory;

  @NonNull
  public final LinearLayout lYoutube;

  @NonNull
  public final LinearLayout lSubscribe;

  @NonNull
  public final RecyclerView rvListButton;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * imgMenu, btnFilter and btnVip share one type, as do lHistory, lYoutube and lSubscribe, so the
   * compiler cannot catch a swapped argument among them.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNameApp, @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView btnFilter, @NonNull AppCompatImageView btnVip, @NonNull LinearLayout lHistory, @NonNull LinearLayout lYoutube, @NonNull LinearLayout lSubscribe, @NonNull RecyclerView rvListButton, @NonNull TabLayout tlTabs, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tvNameApp = tvNameApp;
    this.imgMenu = imgMenu;
    this.btnFilter = btnFilter;
    this.btnVip = btnVip;
    this.lHistory = lHistory;
    this.lYoutube = lYoutube;
    this.lSubscribe = lSubscribe;
    this.rvListButton = rvListButton;
    this.tlTabs = tlTabs;
    this.vp = vp;
    // viewPager is set from the same vp argument, so code using either name works with one pager.
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the root starts unattached
    // and the caller must attach it, for example with setContentView.
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.activity_main, null, false);
    // The root must be a ConstraintLayout and each id must resolve to a view of the cast type, or
    // the cast throws ClassCastException. An id absent from the layout makes findViewById return
    // null, and that null goes into the field unchanged.
    return new ActivityMainBinding((ConstraintLayout) root,
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvNameApp),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.imgMenu),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.btnFilter),
        (AppCompatImageView) root.findViewById(com.norderel.addmusictovideo.R.id.btnVip),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.lHistory),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.lYoutube),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.lSubscribe),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.rvListButton),
        (TabLayout) root.findViewById(com.norderel.addmusictovideo.R.id.tlTabs),
        (ViewPager2) root.findViewById(com.norderel.addmusictovideo.R.id.vp));
  }
}
