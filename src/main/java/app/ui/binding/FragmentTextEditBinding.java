/*
 * Binds a text editing panel: a ConstraintLayout root with an edit field, add and close
 * FrameLayouts, four tab ImageViews, a preview text and a ViewPager2. The constructor takes ten
 * views and stores the root once, the preview text under three names and the other eight under
 * two. As a result, twenty fields hold only ten distinct objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentTextEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final AppCompatEditText editOverlay;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout adds;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final ImageView ivEditFont;

  @NonNull
  public final ImageView tabFont;

  @NonNull
  public final ImageView ivEditColor;

  @NonNull
  public final ImageView tabColor;

  @NonNull
  public final ImageView ivEditText;

  @NonNull
  public final ImageView tabBorder;

  @NonNull
  public final ImageView ivEditTime;

  @NonNull
  public final ImageView tabSetting;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView previewText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edtText, @NonNull FrameLayout flAdd, @NonNull FrameLayout flClose, @NonNull ImageView ivEditFont, @NonNull ImageView ivEditColor, @NonNull ImageView ivEditText, @NonNull ImageView ivEditTime, @NonNull AppCompatTextView tvPreview, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.edtText = edtText;
    // editOverlay is edtText, so text, focus and watchers set under either name act on one edit
    // field.
    this.editOverlay = edtText;
    this.flAdd = flAdd;
    this.adds = flAdd;
    this.flClose = flClose;
    this.closeLayout = flClose;
    this.ivEditFont = ivEditFont;
    this.tabFont = ivEditFont;
    this.ivEditColor = ivEditColor;
    this.tabColor = ivEditColor;
    this.ivEditText = ivEditText;
    // The tab pairings are fixed here: tabFont is ivEditFont, tabColor is ivEditColor, tabBorder
    // is ivEditText and tabSetting is ivEditTime. A listener set under the tab name replaces one
    // set under the iv name, because a View keeps one OnClickListener.
    this.tabBorder = ivEditText;
    this.ivEditTime = ivEditTime;
    this.tabSetting = ivEditTime;
    this.tvPreview = tvPreview;
    this.previewText = tvPreview;
    // title, previewText and tvPreview all refer to one AppCompatTextView, so text set under any
    // of them replaces text set under the others.
    this.title = tvPreview;
    this.pager = pager;
    // pager and viewPager are one ViewPager2, so adapters and page callbacks set through either
    // name apply to the same pager.
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
