/*
 * Fragment showing a logo image and a description text driven by the injected ad config's transfer
 * app. Its binding is inflated by hand with both child views required, and each start keeps it
 * non-cancelable. initViews fetches the analytics instance, loads the transfer image with Glide
 * and wires a click on the description text to ActionClickListener kind 22.
 */
package rename.dialog;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionClickListener;
import app.ui.binding.FragmentSettingsBinding;
import app.prefs.SharedPrefs;
import app.ads.consent.AdConfig;
import androidx.viewbinding.ViewBinding;
import app.util.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.namkk.ads.TransferApp;

public final class SettingsFragment extends HiltBaseFragment<FragmentSettingsBinding> {
    /**
     * Filled by injectIfNeeded during onAttach; initViews fails if it is still unset.
     */
    public AdConfig adsSharedPrefs;

    /** The injected fields under the names the transfer click reads. */
    public final AdConfig getAdsSharedPref() {
        return adsSharedPrefs;
    }

    public final SharedPrefs getSharedPref() {
        return viewModelHolder;
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    public SharedPrefs viewModelHolder;
    /**
     * Set only in initViews, so getFirebaseAnalytics returns null before that runs.
     */
    public FirebaseAnalytics analytics;

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(2131558530, null, false);
        // i tracks which lookup is in progress, so the exception names the first missing view; the
        // logo is looked up only after the text view is found.
        int i = 2131362109;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362109);
        if (appCompatTextView != null) {
            i = 2131362457;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, 2131362457);
            if (roundedImageView != null) {
                return new FragmentSettingsBinding((ConstraintLayout) inflate, appCompatTextView, roundedImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Applied on each start, so the fragment cannot be cancelled by the user while shown.
        setCancelable(false);
    }

    @Override
    public final void initViews() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.analytics = firebaseAnalytics;
        AdConfig adConfig = this.adsSharedPrefs;
        if (adConfig != null) {
            // The transfer app's image is loaded centre-cropped into the logo view, with a
            // placeholder drawable shown until it arrives.
            TransferApp app2 = adConfig.getTransferApp();
            ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(app2.getImageTransfer()).centerCrop()).placeholder(2131232381))
                    .into(((FragmentSettingsBinding) getBinding()).logoImage);
            ((FragmentSettingsBinding) getBinding()).descriptionText.setOnClickListener(new ActionClickListener(this, 22));
            return;
        }
        // Reached only when injection has not run, raising the Kotlin lateinit error for
        // adsSharedPref.
        Intrinsics.throwUninitializedPropertyAccessException("adsSharedPref");
        throw null;
    }
}
