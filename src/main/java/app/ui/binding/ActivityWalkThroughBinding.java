/*
 * Binds the walkthrough screen's views, some under two names: btnSkip is the same view as
 * btnNextStep, and viewPager is the same ViewPager2 as pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.rd.PageIndicatorView;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final View lineView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nine views come in but eleven fields are filled, because two arguments are stored twice.
   * btnStart is a separate view from btnNextStep even though both are AppCompatTextViews.
   */
  public ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull AppCompatTextView btnNextStep, @NonNull AppCompatTextView btnStart, @NonNull View lineView, @NonNull PageIndicatorView pageIndicator, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDescription, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnNextStep = btnNextStep;
    // Any listener or visibility change made through btnSkip applies to the next-step button,
    // since both fields hold one view.
    this.btnSkip = btnNextStep;
    this.btnStart = btnStart;
    this.lineView = lineView;
    this.pageIndicator = pageIndicator;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.pager = pager;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
