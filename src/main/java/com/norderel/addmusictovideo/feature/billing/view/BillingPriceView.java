/*
 * Builds a selectable subscription price row: the constructor inflates a layout into this frame
 * and binds its radio button, badge, discount, price, period and title views, and the setters then
 * write text or selection state into those bound views. Every setter goes through the binding, and
 * the constructor finishes only when all six child views are found; otherwise it throws.
 */
package com.norderel.addmusictovideo.feature.billing.view;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PriceViewBinding;

import com.norderel.addmusictovideo.R;

public final class BillingPriceView extends FrameLayout {

  public final PriceViewBinding binding;

  public BillingPriceView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes a
    // child of this frame and can also serve as the binding's root.
    View inflate = LayoutInflater.from(context).inflate(R.layout.view_billing_price, this, false);
    addView(inflate);
    // i always holds the ID currently being looked up, so when a lookup returns null the exception
    // below names the first missing view, in the order radio, badge, discount, price, period,
    // title.
    int i = R.id.radio;

    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio);
    if (radioButton != null) {
      i = R.id.badge;
      AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.badge);
      if (badge != null) {
        i = R.id.discount;
        AppCompatTextView discount = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.discount);
        if (discount != null) {
          i = R.id.price;
          AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.price);
          if (price != null) {
            i = R.id.period;
            AppCompatTextView period = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.period);
            if (period != null) {
              i = R.id.title;
              AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
              if (title != null) {
                this.binding = new PriceViewBinding((ConstraintLayout) inflate, radioButton, badge, discount, price, period, title);
                // If the rounded drawable cannot be applied, the badge falls back to a flat
                // colour, so it still gets a background.
                try {
                  badge.setBackgroundResource(R.drawable.rounded_background_dark_blue_8dp);
                } catch (Exception e) {
                  this.binding.badge.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_blue));
                }
                return;
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  public final void setPriceText(String str, String str2) {
    PriceViewBinding priceViewBinding = this.binding;
    priceViewBinding.price.setText(str);
    // The period gets a leading slash, so setPriceText("4.99", "month") shows "4.99" and "/month".
    priceViewBinding.period.setText("/".concat(str2));
  }

  public final void setDiscountPrice(String str) {
    Intrinsics.checkNotNullParameter(str, "value");
    this.binding.discount.setText(str);
  }

  public final void setTitle(String str) {
    Intrinsics.checkNotNullParameter(str, "value");
    this.binding.title.setText(str);
  }

  public final void setViewSelected(boolean z) {
    PriceViewBinding priceViewBinding = this.binding;
    // Checks the radio and marks the root selected in the same call, so the two states stay in
    // step.
    priceViewBinding.radio.setChecked(z);
    priceViewBinding.root.setSelected(z);
  }
}
