/*
 * Shows a three-row video quality picker and remembers the chosen row in selectedQuality.
 * createBinding inflates the quality_picker layout and checks its child views. initView restores
 * the highlight from selectedQuality and passes the VIP badges to d_2.v for VIP users.
 * setListeners wires each row to a QualityClickListener. onAttach keeps the host as the
 * QuaveRioListener that applyQuality forwards to; there, full HD and HD are applied only for VIP
 * users and otherwise open VipActivity, while SD is always applied.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import app.audio.mixer.CallbackLambda;
import app.ui.binding.QualityPickerBinding;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import app.prefs.SharedPrefs;
import videomodel.Resolution2;

public final class QualityPickerFragment extends HiltFragment<QualityPickerBinding> {
    /**
     * 0 means SD, 1 HD and 2 full HD, as read by initView and written by QualityClickListener; the
     * default 0 highlights SD on first display.
     */
    public int selectedQuality;
    /**
     * Set from the host context in onAttach; stays null when the host is not a QuaveRioListener.
     */
    public QuaveRioListener listener;
    /**
     * Must be assigned before initView runs, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    public SharedPrefs sharedPref;

    /**
     * Does nothing when no listener was attached. The listener is cast to QuaveRioActivity, so
     * any other implementation throws ClassCastException here.
     */
    public static final void applyQuality(
            QualityPickerFragment qualityPickerFragment, Resolution2 resolution2) {
        QuaveRioListener quaveRioListener = qualityPickerFragment.listener;
        if (quaveRioListener != null) {
            QuaveRioActivity quaveRioActivity = (QuaveRioActivity) quaveRioListener;
            Intrinsics.checkNotNullParameter(resolution2, "quality");
            SharedPrefs sharedPrefs = quaveRioActivity.bottomSheetFragment;
            // The activity's bottomSheetFragment field holds the SharedPrefs used for the VIP
            // check; an unset field throws before any quality is applied.
            if (sharedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            boolean isVip = sharedPrefs.isVip();
            // Full HD and HD are applied only for VIP users; otherwise VipActivity is started with
            // vip_screen false and the activity's quality is left as it was. SD skips the VIP
            // check.
            switch (resolution2) {
                case FULL_HD:
                    {
                        if (isVip) {
                            quaveRioActivity.applyVideoQuality(Resolution2.FULL_HD);
                            break;
                        }
                        Intent intent = new Intent(quaveRioActivity, VipActivity.class);
                        intent.putExtra("vip_screen", false);
                        quaveRioActivity.startActivity(intent);
                        break;
                    }
                case HD:
                    {
                        if (isVip) {
                            quaveRioActivity.applyVideoQuality(Resolution2.HD);
                            break;
                        }
                        Intent intent2 = new Intent(quaveRioActivity, VipActivity.class);
                        intent2.putExtra("vip_screen", false);
                        quaveRioActivity.startActivity(intent2);
                        break;
                    }
                case SD:
                    quaveRioActivity.applyVideoQuality(Resolution2.SD);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The three select methods each mark exactly one row selected and clear the other two, so the
     * rows never show two choices at once.
     */
    public final void selectSd() {
        getBinding().layoutSd.setSelected(true);
        getBinding().layoutHd.setSelected(false);
        getBinding().layoutFullHd.setSelected(false);
    }

    public final void selectHd() {
        getBinding().layoutSd.setSelected(false);
        getBinding().layoutHd.setSelected(true);
        getBinding().layoutFullHd.setSelected(false);
    }

    public final void selectFullHd() {
        getBinding().layoutSd.setSelected(false);
        getBinding().layoutHd.setSelected(false);
        getBinding().layoutFullHd.setSelected(true);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so nothing is attached here.
        View inflate = getLayoutInflater().inflate(R.layout.quality_picker, (ViewGroup) null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below can name that view.
        int i = R.id.layoutFullHd;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFullHd);
        if (linearLayout != null) {
            i = R.id.layoutSd;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSd);
            if (linearLayout2 != null) {
                i = R.id.layoutHd;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutHd);
                if (linearLayout3 != null) {
                    i = R.id.btnNext;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
                    if (textView != null) {
                        i = R.id.imgVip1080;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgVip1080);
                        if (imageView != null) {
                            i = R.id.imgVip720;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgVip720);
                            if (imageView2 != null) {
                                i = R.id.viewLine;
                                View viewLine = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                                if (viewLine != null) {
                                    i = R.id.imgCloseQuality;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCloseQuality);
                                    if (imageView3 != null) {
                                        i = R.id.imgSdSmall;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSdSmall);
                                        if (imageView4 != null) {
                                            i = R.id.imgSdSmall2;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSdSmall2);
                                            if (imageView5 != null) {
                                                i = R.id.tvHD;
                                                AppCompatTextView appCompatTextView =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHD);
                                                if (appCompatTextView != null) {
                                                    i = R.id.tvSD;
                                                    AppCompatTextView appCompatTextView2 =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSD);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.txtTitle;
                                                        AppCompatTextView appCompatTextView3 =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                                        if (appCompatTextView3 != null) {
                                                            // Reached only when all thirteen lookups find their
                                                            // view; the root is cast to ConstraintLayout, so the
                                                            // layout's root must be one.
                                                            return new QualityPickerBinding(
                                                                    (ConstraintLayout) inflate,
                                                                    linearLayout,
                                                                    linearLayout2,
                                                                    linearLayout3,
                                                                    textView,
                                                                    imageView,
                                                                    imageView2,
                                                                    viewLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; getResourceName turns the last ID stored in i into a readable
        // name, for example btnNext's name when the fourth lookup fails.
        throw new NullPointerException(
                "Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // If the host does not implement QuaveRioListener, the cast throws and the exception
        // is only logged. listener then stays null and applyQuality does nothing.
        try {
            this.listener = (QuaveRioListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // sharedPref is read before any view work, so an unset field fails before the highlight is
        // restored.
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // Only for VIP users are both VIP badge images passed to d_2.v; for others they stay as
        // inflated.
        if (sharedPrefs.isVip()) {
            ImageView imageView = getBinding().imgVip720;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgVip720");
            com.bumptech.glide.d_2.v(imageView);
            ImageView imageView2 = getBinding().imgVip1080;
            Intrinsics.checkNotNullExpressionValue(imageView2, "imgVip1080");
            com.bumptech.glide.d_2.v(imageView2);
        }
        // Restores the highlight from selectedQuality: for example, 1 fails the i == 0 test, makes
        // i != 1 false and reaches selectHd. A value outside 0 to 2 returns without selecting any
        // row.
        int i = this.selectedQuality;
        if (i == 0) {
            selectSd();
            return;
        }
        if (i != 1) {
            if (i != 2) {
                return;
            }
            selectFullHd();
        } else {
            selectHd();
        }
    }

    @Override
    public final void setListeners() {
        // Codes passed here are action codes, not quality values: the full HD row gets 0 and the
        // SD row 2, which QualityClickListener maps to stored values 2 and 0.
        getBinding().layoutFullHd.setOnClickListener(new QualityClickListener(this, 0));
        getBinding().layoutHd.setOnClickListener(new QualityClickListener(this, 1));
        getBinding().layoutSd.setOnClickListener(new QualityClickListener(this, 2));
        TextView textView = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(textView, "btnNext");
        // btnNext is wired through c_2.w with a CallbackLambda bound to this fragment and code 3
        // rather than a plain OnClickListener.
        com.bumptech.glide.c_2.w(textView, new CallbackLambda(this, 3));
    }
}
