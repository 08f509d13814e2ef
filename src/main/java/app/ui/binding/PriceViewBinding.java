/*
 * Holds one price option: a radio button and badge, discount, price, period and title texts under
 * a ConstraintLayout root, stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PriceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView ivHot;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView title;

  public PriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radio, @NonNull AppCompatTextView badge, @NonNull AppCompatTextView discount, @NonNull AppCompatTextView price, @NonNull AppCompatTextView period, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    // root is the same layout as rootView, so getRoot and the root field return one view.
    this.root = rootView;
    this.radio = radio;
    this.badge = badge;
    // ivHot is the badge text under another name, not an image; its type is AppCompatTextView,
    // like badge.
    this.ivHot = badge;
    this.discount = discount;
    this.price = price;
    this.period = period;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
