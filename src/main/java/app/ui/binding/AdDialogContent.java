/*
 * Binds the dialog's views, including its monthly and yearly BillingPriceView. inflate builds
 * ad_dialog_content with no parent, looks up sixteen child views by id and passes them with the
 * root to the constructor. The constructor keeps every view as a final field and stores several
 * under extra names. As a result btnBack, rvFeatures, btnContinue and the four extra price names
 * all point at views already held under another field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.feature.billing.view.BillingPriceView;

public final class AdDialogContent implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final BillingPriceView priceMonthly;

  @NonNull
  public final BillingPriceView monthlyPrice;

  @NonNull
  public final BillingPriceView priceYearly;

  @NonNull
  public final BillingPriceView yearlyPrice;

  @NonNull
  public final BillingPriceView monthlyPriceView;

  @NonNull
  public final BillingPriceView yearlyPriceView;

  @NonNull
  public final LinearLayoutCompat layoutSubDescription1;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final LinearLayoutCompat layoutGetPremium;

  @NonNull
  public final AppCompatTextView btnGetPremium;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final LinearLayout layoutUsingVip;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayoutCompat btnTryAgain;

  @NonNull
  public final ProgressBar loadingTryAgainProgressBar;

  @NonNull
  public final AppCompatTextView tvManagerSub;

  /**
   * Seventeen views come in and twenty-four fields are filled. priceMonthly and priceYearly share
   * the BillingPriceView type, so swapping them swaps all six price names at once.
   */
  public AdDialogContent(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnClose, @NonNull AppCompatTextView btnRestore, @NonNull FrameLayout layoutInfo, @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat layoutPrice, @NonNull BillingPriceView priceMonthly, @NonNull BillingPriceView priceYearly, @NonNull LinearLayoutCompat layoutSubDescription1, @NonNull AppCompatTextView tvDes1, @NonNull LinearLayoutCompat layoutGetPremium, @NonNull AppCompatTextView btnGetPremium, @NonNull LinearLayout layoutUsingVip, @NonNull LinearLayout layoutError, @NonNull LinearLayoutCompat btnTryAgain, @NonNull ProgressBar loadingTryAgainProgressBar, @NonNull AppCompatTextView tvManagerSub) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    // btnBack is the close button itself. Because both fields hold the same view, a click listener
    // set through either name replaces one set through the other.
    this.btnBack = btnClose;
    this.btnRestore = btnRestore;
    this.layoutInfo = layoutInfo;
    this.recyclerView = recyclerView;
    this.rvFeatures = recyclerView;
    this.layoutPrice = layoutPrice;
    this.priceMonthly = priceMonthly;
    this.monthlyPrice = priceMonthly;
    this.priceYearly = priceYearly;
    this.yearlyPrice = priceYearly;
    // monthlyPriceView and yearlyPriceView are third names for the monthly and yearly price views.
    // So priceMonthly, monthlyPrice and monthlyPriceView are one view, and the same holds for
    // yearly.
    this.monthlyPriceView = priceMonthly;
    this.yearlyPriceView = priceYearly;
    this.layoutSubDescription1 = layoutSubDescription1;
    this.tvDes1 = tvDes1;
    this.layoutGetPremium = layoutGetPremium;
    this.btnGetPremium = btnGetPremium;
    // btnContinue is btnGetPremium under another name, not a separate button.
    this.btnContinue = btnGetPremium;
    this.layoutUsingVip = layoutUsingVip;
    this.layoutError = layoutError;
    // btnTryAgain and loadingTryAgainProgressBar are kept as independent fields; nothing in this
    // class links their visibility, so callers switching between them must set both.
    this.btnTryAgain = btnTryAgain;
    this.loadingTryAgainProgressBar = loadingTryAgainProgressBar;
    this.tvManagerSub = tvManagerSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout that inflate produced or the caller passed in first.
    return rootView;
  }

  @NonNull
  public static AdDialogContent inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached and without parent
    // layout params; whoever shows the dialog must add it.
    View root = inflater.inflate(com.norderel.addmusictovideo.R.layout.ad_dialog_content, null, false);
    // Each lookup is cast to the type the constructor expects, so an id that resolves to a view of
    // another type throws ClassCastException here. An id that is not found yields null, which
    // reaches the field as null.
    return new AdDialogContent((ConstraintLayout) root,
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.btnClose),
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.btnRestore),
        (FrameLayout) root.findViewById(com.norderel.addmusictovideo.R.id.layoutInfo),
        (RecyclerView) root.findViewById(com.norderel.addmusictovideo.R.id.recyclerView),
        (LinearLayoutCompat) root.findViewById(com.norderel.addmusictovideo.R.id.layoutPrice),
        (BillingPriceView) root.findViewById(com.norderel.addmusictovideo.R.id.priceMonthly),
        (BillingPriceView) root.findViewById(com.norderel.addmusictovideo.R.id.priceYearly),
        (LinearLayoutCompat) root.findViewById(com.norderel.addmusictovideo.R.id.layoutSubDescription1),
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvDes1),
        (LinearLayoutCompat) root.findViewById(com.norderel.addmusictovideo.R.id.layoutGetPremium),
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.btnGetPremium),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.layoutUsingVip),
        (LinearLayout) root.findViewById(com.norderel.addmusictovideo.R.id.layoutError),
        (LinearLayoutCompat) root.findViewById(com.norderel.addmusictovideo.R.id.btnTryAgain),
        (ProgressBar) root.findViewById(com.norderel.addmusictovideo.R.id.loadingTryAgainProgressBar),
        (AppCompatTextView) root.findViewById(com.norderel.addmusictovideo.R.id.tvManagerSub));
  }
}
