/*
 * Binds a tabbed effects panel: a LinearLayout root with two tab LinearLayouts and their
 * TextViews, two action FrameLayouts, a random LinearLayout with its label, and one RecyclerView.
 * The constructor takes ten views, and btn3d, btnBasic and themeRecycler are second names for
 * btnTabFirst, btnTabSecond and rvEffects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentQuaveRioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTabFirst;

  @NonNull
  public final LinearLayout btn3d;

  @NonNull
  public final LinearLayout btnTabSecond;

  @NonNull
  public final LinearLayout btnBasic;

  @NonNull
  public final FrameLayout btnFirstAction;

  @NonNull
  public final FrameLayout btnSecondAction;

  @NonNull
  public final LinearLayout btnRandom;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView tvTabFirst;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final TextView tvRandom;

  public FragmentQuaveRioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTabFirst, @NonNull LinearLayout btnTabSecond, @NonNull FrameLayout btnFirstAction, @NonNull FrameLayout btnSecondAction, @NonNull LinearLayout btnRandom, @NonNull RecyclerView rvEffects, @NonNull TextView tvTabFirst, @NonNull TextView tvTabSecond, @NonNull TextView tvRandom) {
    this.rootView = rootView;
    this.btnTabFirst = btnTabFirst;
    // btn3d and btnTabFirst are one view. A View keeps a single OnClickListener, so a listener set
    // through one name replaces the one set through the other, and the same holds for btnBasic and
    // btnTabSecond.
    this.btn3d = btnTabFirst;
    this.btnTabSecond = btnTabSecond;
    this.btnBasic = btnTabSecond;
    this.btnFirstAction = btnFirstAction;
    this.btnSecondAction = btnSecondAction;
    this.btnRandom = btnRandom;
    this.rvEffects = rvEffects;
    // themeRecycler is rvEffects, so setting an adapter or layout manager under either name
    // replaces what both names see.
    this.themeRecycler = rvEffects;
    this.tvTabFirst = tvTabFirst;
    this.tvTabSecond = tvTabSecond;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
