/*
 * Drives the subscription screen around a lazily created VipViewModel. Construction registers an
 * ActivityInjector as a context-available listener and sets up the ViewModelLazy. The initConfig,
 * setupListeners and setupData overrides then lay out the plans, wire five click listeners and
 * observe three LiveData fields. The chosen plan is stored in the ViewModel's selectedProductId,
 * which selectProduct sets to the monthly id and VipViewModel.launchBillingFlow reads. When the
 * stored preferences already mark the user as VIP, the plan UI is replaced by the premium layout.
 */
package com.norderel.addmusictovideo.feature.billing;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.adapter.VipPlanAdapter;
import app.audio.select.ObserverWrapper;
import app.export2.ActivityInjector;
import app.media.BaseActivity;
import app.ui.binding.AdDialogContent;
import app.viewmodel.ActivityViewModelProducer;
import app.vip.VipClickListener;
import app.vip.VipObserver;
import app.vip.ViewModelOwnerLambda;

import app.common.b_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.billing.view.BillingPriceView;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

public final class VipActivity extends BaseActivity implements b_2 {

    /**
     * Nothing is created here; ViewModelLazy builds the VipViewModel on the first getValue() call
     * in getViewModel.
     */
    public final ViewModelLazy vipViewModelLazy;
    public final VipPlanAdapter vipAdapter = new VipPlanAdapter();
    public static final int DEFAULT_VALUE = 0;
    public static final int requestCode = DEFAULT_VALUE;
    public static final int COMPANION_FLAG = DEFAULT_VALUE;

    /**
     * Volatile so that the double-checked locking in p() gives other threads a fully built
     * manager; lock guards its creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Taken from the vip_screen intent extra in initConfig, false when the extra is absent; goBack
     * reads it.
     */
    public boolean vipScreen;

    /**
     * The two ActivityViewModelProducer instances differ only by their integer argument, and fill
     * ViewModelLazy's store (29) and factory (28) slots in that order.
     */
    public VipActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 28);
        vipViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipViewModel.class), new ActivityViewModelProducer(this, 29),
                factoryProducer, new ViewModelOwnerLambda(this, 0));
    }

    public final VipViewModel getViewModel() {
        return (VipViewModel) vipViewModelLazy.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory through w4.b_2.T and returns that result as this
        // activity's default.
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object p() {
        // The unsynchronized read skips locking once the manager is set, and the second check
        // inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewBinding createBinding() {
        return AdDialogContent.inflate(getLayoutInflater());
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);
        applyWindowStyle(R.color.white, false, false);
        // Runs before the VIP check, so the monthly id replaces the ViewModel's
        // "premium_user_year" default even for VIP users. The binding must already be inflated
        // here because selectProduct reads it.
        selectProduct();
        this.vipScreen = getIntent().getBooleanExtra("vip_screen", false);
        ((AdDialogContent) getBinding()).rvFeatures.setAdapter(vipAdapter);
        ((AdDialogContent) getBinding()).tvManagerSub.setMovementMethod(LinkMovementMethod.getInstance());
        // VIP users return early, so the badge calls and plan titles below are never applied to
        // them.
        if (getAppPrefs().isVipUser()) {
            showPremiumLayout();
            return;
        }
        // The monthly badge is passed to d_2.v and the yearly badge to d_2.J, so the two plans are
        // treated differently.
        AppCompatTextView ivHot = ((AdDialogContent) getBinding()).monthlyPrice.binding.ivHot;
        d_2.v(ivHot);
        BillingPriceView billingPriceView = ((AdDialogContent) getBinding()).monthlyPrice;
        String string = getString(R.string.text_monthly) ;
        billingPriceView.setTitle(string);

        AppCompatTextView ivHot2 = ((AdDialogContent) getBinding()).yearlyPrice.binding.ivHot;
        d_2.J(ivHot2);
        BillingPriceView billingPriceView2 = ((AdDialogContent) getBinding()).yearlyPrice;
        String string2 = getString(R.string.text_yearly);
        billingPriceView2.setTitle(string2);

    }

    /**
     * The integer tells the shared VipClickListener class which view it serves: 0 monthly, 1
     * yearly, 2 continue, 3 restore and 4 back.
     */
    @Override
    public final void setupListeners() {
        ((AdDialogContent) getBinding()).monthlyPrice.setOnClickListener(new VipClickListener(this, 0));
        ((AdDialogContent) getBinding()).yearlyPrice.setOnClickListener(new VipClickListener(this, 1));
        ((AdDialogContent) getBinding()).btnContinue.setOnClickListener(new VipClickListener(this, 2));
        ((AdDialogContent) getBinding()).btnRestore.setOnClickListener(new VipClickListener(this, 3));
        ((AdDialogContent) getBinding()).btnBack.setOnClickListener(new VipClickListener(this, 4));
    }

    @Override
    public final void setupData() {
        // VipObserver indexes 0, 1 and 2 match productDetails, errorMessage and purchaseResult.
        // VipViewModel also exposes errorMessage as billingState and purchaseResult as purchases,
        // so values posted under either name reach these observers.
        getViewModel().productDetails.observe(this, new ObserverWrapper(28, new VipObserver(this, 0)));
        getViewModel().errorMessage.observe(this, new ObserverWrapper(28, new VipObserver(this, 1)));
        getViewModel().purchaseResult.observe(this, new ObserverWrapper(28, new VipObserver(this, 2)));
    }

    public final void selectProduct() {
        VipViewModel viewModel = getViewModel();
        // launchBillingFlow looks this id up in the billing manager's subsDetails, so it must
        // match a loaded product id or the purchase fails.
        viewModel.selectedProductId = "premium_user_monthly";
        ((AdDialogContent) getBinding()).monthlyPrice.setViewSelected(true);
        ((AdDialogContent) getBinding()).yearlyPrice.setViewSelected(false);
    }


    public final void selectMonthly() {
        selectProduct();
    }

    /** A purchase is held: the screen shows the premium layout. */
    public final void onPurchased() {
        showPremiumLayout();
    }

    /**
     * Only d_2 calls on six bound views, with no ViewModel state changed, so repeated calls give
     * the same layout.
     */
    public final void showPremiumLayout() {
        LinearLayoutCompat layoutSubDescription1 = ((AdDialogContent) getBinding()).layoutSubDescription1;
        d_2.J(layoutSubDescription1);
        LinearLayout layoutUsingVip = ((AdDialogContent) getBinding()).layoutUsingVip;
        d_2.J(layoutUsingVip);
        FrameLayout layoutInfo = ((AdDialogContent) getBinding()).layoutInfo;
        d_2.v(layoutInfo);
        LinearLayoutCompat layoutGetPremium = ((AdDialogContent) getBinding()).layoutGetPremium;
        d_2.v(layoutGetPremium);
        AppCompatTextView tvDes1 = ((AdDialogContent) getBinding()).tvDes1;
        d_2.J(tvDes1);
        AppCompatTextView tvManagerSub = ((AdDialogContent) getBinding()).tvManagerSub;
        d_2.J(tvManagerSub);
    }

    @Override
    public final void goBack() {
        // When the screen was opened with vip_screen set, MainActivity is started with fixed flags
        // before this activity finishes.
        if (this.vipScreen) {
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
        }
        // -1 is Activity.RESULT_OK. It is set on both paths, so a caller waiting for a result sees
        // success even when nothing was bought.
        setResult(-1, new Intent());
        finish();
    }

}
