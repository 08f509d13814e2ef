/*
 * Shows the subscription screen: setup preselects the monthly plan, attaches the plan adapter and
 * either switches straight to the premium layout or fills in the two price cards' titles. Button
 * clicks go to FragmentClickListener instances, and the three VipViewModel LiveData are observed
 * through VipFragmentObserver, which updates this fragment's binding and calls back into
 * showPremiumInfo.
 */
package app.vip;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.PlanAdapter;
import app.audio.select.ObserverWrapper;
import app.prefs.SharedPrefs;
import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.ui.binding.AdDialogContent;
import app.ui2.ViewModelLazyProvider;

import solnelor.FragmentSupplier;

import com.norderel.addmusictovideo.feature.billing.VipViewModel;
import com.norderel.addmusictovideo.feature.billing.view.BillingPriceView;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class VipFragment extends BaseHiltFragment<AdDialogContent> {

    /**
     * Resolved on the first getValue call through getViewModel, not at construction.
     */
    public final ViewModelLazy viewModelLazy;
    public final PlanAdapter adapter;

    public VipFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(22, this);
        // LazyThreadSafetyMode.NONE adds no locking, so this value must only be read from one
        // thread.
        Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(fragmentSupplier, 18));
        this.viewModelLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(VipViewModel.class), new ViewModelLazyProvider(value, 2), new ViewModelLazyProvider(value, 3), new DefaultFactoryLambda(this, value, 16));
        this.adapter = new PlanAdapter();
    }

    @Override
    public final ViewBinding inflateBinding() {
        return AdDialogContent.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first so selectedProductId already holds the monthly id and the monthly card is
        // marked selected before any click or price update.
        selectMonthly();
        ((AdDialogContent) getBinding()).recyclerView.setAdapter(this.adapter);
        ((AdDialogContent) getBinding()).tvManagerSub.setMovementMethod(LinkMovementMethod.getInstance());
        // Premium is read from stored preferences, so a user marked premium earlier gets the
        // premium layout before any billing data arrives.
        if (((SharedPrefs) sharedPrefLazy.getValue()).isPremium()) {
            showPremiumInfo();
        } else {
            // The two cards get opposite treatment of their ivHot badge, d_2.v on monthly and
            // d_2.J on yearly, and each title comes from a string resource.
            BillingPriceView billingPriceView = ((AdDialogContent) getBinding()).priceMonthly;
            AppCompatTextView ivHot = billingPriceView.binding.ivHot;
            Intrinsics.checkNotNullExpressionValue(ivHot, "ivHot");
            com.bumptech.glide.d_2.v(ivHot);
            String monthlyTitle = getString(2131952227);
            Intrinsics.checkNotNullExpressionValue(monthlyTitle, "getString(...)");
            billingPriceView.setTitle(monthlyTitle);
            BillingPriceView yearlyPriceView = ((AdDialogContent) getBinding()).priceYearly;
            AppCompatTextView yearlyIvHot = yearlyPriceView.binding.ivHot;
            Intrinsics.checkNotNullExpressionValue(yearlyIvHot, "ivHot");
            com.bumptech.glide.d_2.J(yearlyIvHot);
            String yearlyTitle = getString(2131951731);
            Intrinsics.checkNotNullExpressionValue(yearlyTitle, "getString(...)");
            yearlyPriceView.setTitle(yearlyTitle);
        }
    }

    @Override
    public final void setClickListeners() {
        ((AdDialogContent) getBinding()).priceMonthly.setOnClickListener(new FragmentClickListener(this, 0));
        ((AdDialogContent) getBinding()).priceYearly.setOnClickListener(new FragmentClickListener(this, 1));
        ((AdDialogContent) getBinding()).btnGetPremium.setOnClickListener(new FragmentClickListener(this, 2));
        ((AdDialogContent) getBinding()).btnTryAgain.setOnClickListener(new FragmentClickListener(this, 3));
        ((AdDialogContent) getBinding()).btnClose.setOnClickListener(new FragmentClickListener(this, 4));
    }

    @Override
    public final void observeViewModel() {
        // Each index must match its LiveData, 0 product details, 1 billing state, 2 purchases,
        // because VipFragmentObserver casts the emitted value by that index; a mismatch would fail
        // the cast.
        getViewModel().productDetails.observe(this, new ObserverWrapper(29, new VipFragmentObserver(this, 0)));
        getViewModel().billingState.observe(this, new ObserverWrapper(29, new VipFragmentObserver(this, 1)));
        getViewModel().purchases.observe(this, new ObserverWrapper(29, new VipFragmentObserver(this, 2)));
    }

    public final VipViewModel getViewModel() {
        return (VipViewModel) this.viewModelLazy.getValue();
    }

    public final void selectMonthly() {
        VipViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Same string VipFragmentObserver looks up to fill the monthly price, so the selected plan
        // and the priced card refer to one product.
        viewModel.selectedProductId = "premium_user_monthly";
        ((AdDialogContent) getBinding()).priceMonthly.setViewSelected(true);
        ((AdDialogContent) getBinding()).priceYearly.setViewSelected(false);
    }

    /**
     * Applies d_2.J to the description, VIP and management views and d_2.v to the info and
     * purchase layouts. It only changes views, never flags; initViews calls it for stored premium
     * users and VipFragmentObserver calls it when the state is owned or purchases exist.
     */
    public final void showPremiumInfo() {
        AdDialogContent adDialogContent = (AdDialogContent) getBinding();
        LinearLayoutCompat layoutSubDescription1 = adDialogContent.layoutSubDescription1;
        Intrinsics.checkNotNullExpressionValue(layoutSubDescription1, "layoutSubDescription1");
        com.bumptech.glide.d_2.J(layoutSubDescription1);
        LinearLayout layoutUsingVip = adDialogContent.layoutUsingVip;
        Intrinsics.checkNotNullExpressionValue(layoutUsingVip, "layoutUsingVip");
        com.bumptech.glide.d_2.J(layoutUsingVip);
        FrameLayout layoutInfo = adDialogContent.layoutInfo;
        Intrinsics.checkNotNullExpressionValue(layoutInfo, "layoutInfo");
        com.bumptech.glide.d_2.v(layoutInfo);
        LinearLayoutCompat layoutGetPremium = adDialogContent.layoutGetPremium;
        Intrinsics.checkNotNullExpressionValue(layoutGetPremium, "layoutGetPremium");
        com.bumptech.glide.d_2.v(layoutGetPremium);
        AppCompatTextView tvDes1 = adDialogContent.tvDes1;
        Intrinsics.checkNotNullExpressionValue(tvDes1, "tvDes1");
        com.bumptech.glide.d_2.J(tvDes1);
        AppCompatTextView tvManagerSub = adDialogContent.tvManagerSub;
        Intrinsics.checkNotNullExpressionValue(tvManagerSub, "tvManagerSub");
        com.bumptech.glide.d_2.J(tvManagerSub);
    }
}
