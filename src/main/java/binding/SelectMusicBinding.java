/*
 * Holds the music selection screen's views, set once by the constructor, and returns the root
 * ConstraintLayout from getRoot. Four fields are second names for views that are already passed
 * in, so each pair always refers to the same object.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BlankBinding;

public final class SelectMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDriver;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final FrameLayout btnOption;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout firstFrame;

  /**
   * The same object as rootView, set from the same argument; no separate view with this name is
   * passed in.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * A nested binding for an included layout rather than a view; loadingView points to this same
   * binding.
   */
  @NonNull
  public final BlankBinding includedLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView tvTitle;

  /** Names the screen's callbacks read: the loading layer, the confirm button, the VIP offer. */
  @NonNull
  public final BlankBinding loadingView;

  /**
   * The same ImageView as btnNext, so a click listener set through either name replaces the one
   * set through the other.
   */
  @NonNull
  public final ImageView btnConfirm;

  /**
   * The same LinearLayout as layoutAction, so changing its visibility under one name changes it
   * under both.
   */
  @NonNull
  public final LinearLayout btnJoinVip;

  /**
   * Takes twelve arguments for sixteen fields; the other four are filled from those arguments
   * rather than passed separately.
   */
  public SelectMusicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnDriver, @NonNull LinearLayout layoutAction, @NonNull ImageView btnNext, @NonNull FrameLayout btnOption, @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull BlankBinding includedLayout, @NonNull FrameLayout bottomContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDriver = btnDriver;
    this.layoutAction = layoutAction;
    this.btnNext = btnNext;
    this.btnOption = btnOption;
    this.fragmentContainer = fragmentContainer;
    this.firstFrame = firstFrame;
    this.rootLayout = rootView;
    this.secondFrame = secondFrame;
    this.includedLayout = includedLayout;
    this.bottomContainer = bottomContainer;
    this.tvTitle = tvTitle;
    this.loadingView = includedLayout;
    this.btnConfirm = btnNext;
    this.btnJoinVip = layoutAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
