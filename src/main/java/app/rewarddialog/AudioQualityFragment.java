/*
 * Builds a bitrate-and-options screen on top of QualityViewModel, which is resolved lazily through
 * the viewModel field. createBinding inflates the layout and collects its child views, failing
 * with the id of the first one that is absent. setupViews first makes sure the view model's
 * qualities list is not empty. It then uses the first entry for the description text and for a
 * fresh GarsaTecInfo, marks the high button as selected, and labels up to three buttons from the
 * first three entries. setClickListeners and setupViews read every view through getBinding, so
 * they need the binding to exist already.
 */
package app.rewarddialog;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import app.actions.OwnerSupplier;
import app.media3.AudioBitrate;
import app.ui.binding.AudioQualityBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.QualityViewModel;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import java.util.ArrayList;

/**
 * Lets the user pick one of up to three bitrates from the view model's qualities list and set
 * three check options, then writes them into the view model's GarsaTecInfo.
 */
public final class AudioQualityFragment extends HiltFragmentBase<AudioQualityBinding> {
    /**
     * Kotlin Lazy: the view model is looked up on the first getValue call, made through
     * getViewModel, and every later call returns that same instance.
     */
    public final Lazy viewModel;
    /**
     * Set only in onAttach. When the host does not implement WriterContext it keeps its previous
     * value, which is null at first.
     */
    public WriterContext listener;

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read of ownerLazy must not race
     * between threads.
     */
    public AudioQualityFragment() {
        // The view model owner is resolved lazily and shared by the store, extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(new OwnerSupplier(3, this), 0));
        // Both ViewModelStoreLambda instances wrap the same ownerLazy and differ only in their
        // integer argument. The default-factory lambda also receives this fragment.
        this.viewModel = com.bumptech.glide.d_2.q(this, ClassReferences.getOrCreateKotlinClass(QualityViewModel.class),
                new ViewModelStoreLambda(ownerLazy, 0), new ViewModelStoreLambda(ownerLazy, 1),
                new DefaultFactoryLambda(this, ownerLazy, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the view stands alone and layout
        // parameters on the XML root are not resolved against any parent.
        View viewInflate = getLayoutInflater().inflate(2131558525, null, false);
        // i tracks the view id being looked up so a missing one can be reported.
        int i = 2131362097;
        // Each lookup below runs only if the previous view was found. On the first null the
        // nesting falls through to the throw, with i still holding that view's id. For example, if
        // the view for 2131362108 is absent, the exception message carries that id's resource
        // name.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362097);

        if (imageView != null) {
            i = 2131362102;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362102);
            if (linearLayout != null) {
                i = 2131362027;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362027);
                if (textView != null) {
                    i = 2131362108;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362108);
                    if (linearLayout2 != null) {
                        i = 2131362110;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362110);
                        if (linearLayout3 != null) {
                            // The inflated root must itself be a LinearLayout, or this cast throws
                            // ClassCastException. linearLayout5 is just a second reference to the
                            // same root.
                            LinearLayout linearLayout4 = (LinearLayout) viewInflate;
                            LinearLayout linearLayout5 = linearLayout4;
                            i = 2131362161;
                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(viewInflate, 2131362161);

                            if (checkBox != null) {
                                i = 2131362162;
                                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(viewInflate, 2131362162);

                                if (checkBox2 != null) {
                                    i = 2131362163;
                                    CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(viewInflate, 2131362163);

                                    if (checkBox3 != null) {
                                        i = 2131362409;
                                        Guideline verticalLine = (Guideline) ViewBindings.findChildViewById(viewInflate, 2131362409);

                                        if (verticalLine != null) {
                                            i = 2131363029;
                                            // These three image views, and the text view for
                                            // 2131363429, are only checked for presence. None of
                                            // them is passed to the binding, but a missing one
                                            // still aborts with the exception.
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131363029)) != null) {
                                                i = 2131363030;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131363030)) != null) {
                                                    i = 2131363031;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131363031)) != null) {
                                                        i = 2131363373;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363373);

                                                        if (textView2 != null) {
                                                            i = 2131363329;
                                                            AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131363329);

                                                            if (textView3 != null) {
                                                                i = 2131363334;
                                                                AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131363334);

                                                                if (textView4 != null) {
                                                                    i = 2131363337;
                                                                    AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131363337);

                                                                    if (textView5 != null) {
                                                                        i = 2131363429;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131363429)) != null) {
                                                                            // The root is passed twice, as the first and the
                                                                            // seventh argument. Several arguments share a type,
                                                                            // so a swapped order would still compile; the order
                                                                            // must match the AudioQualityBinding constructor.
                                                                            return new AudioQualityBinding(linearLayout4, imageView, linearLayout, textView, linearLayout2, linearLayout3, linearLayout5, checkBox, checkBox2, checkBox3, textView2, textView3, textView4, textView5);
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
                    }
                }
            }
        }
        // Reached only when some required view is absent; the complete path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        // Fails fast on a null context. super.onAttach runs before the cast.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that is not a WriterContext makes the cast throw ClassCastException, which is
        // caught and ignored, leaving listener unchanged.
        try {
            this.listener = (WriterContext) context;
        } catch (Exception unused) {
        }
    }

    /**
     * The first call triggers the lazy resolution. setupViews calls this repeatedly, and each call
     * after the first returns the cached view model.
     */
    public final QualityViewModel getViewModel() {
        return (QualityViewModel) this.viewModel.getValue();
    }

    /**
     * Always selects btnHigh and deselects the other two, whatever was selected before. This
     * matches setupViews, which seeds GarsaTecInfo from the first quality, the one shown on the
     * high button.
     */
    public final void updateQualitySelection() {
        ((AudioQualityBinding) getBinding()).btnHigh.setSelected(true);
        ((AudioQualityBinding) getBinding()).btnNormal.setSelected(false);
        ((AudioQualityBinding) getBinding()).btnLower.setSelected(false);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // An empty list gets B128kbs added to the view model's own list, so the entry stays for
        // later readers and the get(0) calls below cannot throw IndexOutOfBoundsException.
        if (getViewModel().qualities.size() <= 0) {
            getViewModel().qualities.add(AudioBitrate.B128kbs);
        }

        TextView textView = ((AudioQualityBinding) getBinding()).descriptionText;

        // Integer division truncates: a value of 128000 gives 128, and 127999 gives 127.
        int rateValue = getViewModel().qualities.get(0).getValue() / 1000;
        int i = 0;

        textView.setText(getString(2131952404,
                Integer.valueOf(rateValue)));
        QualityViewModel viewModel = getViewModel();
        // The three check boxes are read as they stand when setupViews runs, not from any earlier
        // GarsaTecInfo.
        boolean z = ((AudioQualityBinding) getBinding()).checkOption1.isChecked();
        boolean z2 = ((AudioQualityBinding) getBinding()).checkOption2.isChecked();
        boolean z3 = ((AudioQualityBinding) getBinding()).checkOption3.isChecked();
        AudioBitrate audioBitrate = getViewModel().qualities.get(0);
        Intrinsics.checkNotNullExpressionValue(audioBitrate, "get(...)");
        viewModel.getClass();
        // This replaces any earlier garsaTecInfo. Only the three checks and the bitrate come from
        // this screen.
        viewModel.garsaTecInfo = new GarsaTecInfo(z, z2, z3, audioBitrate, 0.0F, 0.0F, 0.0F, 0.0F, app.media3.FileExtension.MP3.getValue(), null);
        updateQualitySelection();

        // Index 0 labels the high button, 1 the normal button and 2 the lower button; the normal
        // and lower buttons are also passed to d_2.J. Entries past the third are ignored, and with
        // a one-entry list only the high label is set here.
        for (Object obj : getViewModel().qualities) {
            int i2 = i + 1;
            // i turns negative only after the counter wraps past Integer.MAX_VALUE, and in that
            // case throwIndexOverflow throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AudioBitrate audioBitrate2 = (AudioBitrate) obj;

            // Button labels use a different string resource from the description, formatted with
            // the same truncated per-thousand value.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        ((AudioQualityBinding) getBinding()).lowerValue.setText(getString(2131951755, Integer.valueOf(audioBitrate2.getValue() / 1000)));
                        LinearLayout linearLayout = ((AudioQualityBinding) getBinding()).btnLower;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnLower");
                        com.bumptech.glide.d_2.J(linearLayout);
                    }
                } else {
                    ((AudioQualityBinding) getBinding()).normalValue.setText(getString(2131951755, Integer.valueOf(audioBitrate2.getValue() / 1000)));
                    LinearLayout linearLayout2 = ((AudioQualityBinding) getBinding()).btnNormal;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "btnNormal");
                    com.bumptech.glide.d_2.J(linearLayout2);
                }
            } else {
                ((AudioQualityBinding) getBinding()).highValue.setText(getString(2131951755, Integer.valueOf(audioBitrate2.getValue() / 1000)));
            }

            // i advances only after the entry is handled, so inside the body it equals the entry's
            // position in the list.
            i = i2;
        }
    }

    /**
     * Each button and check box gets its own listener instance, which holds this fragment and an
     * integer that is distinct within its listener class. Keep each pairing of view and integer
     * intact when editing.
     */
    @Override
    public final void setClickListeners() {
        ((AudioQualityBinding) getBinding()).btnClose.setOnClickListener(new GarsaTecClickListener(this, 0));
        ((AudioQualityBinding) getBinding()).btnHigh.setOnClickListener(new GarsaTecClickListener(this, 1));
        ((AudioQualityBinding) getBinding()).btnNormal.setOnClickListener(new GarsaTecClickListener(this, 2));
        ((AudioQualityBinding) getBinding()).btnLower.setOnClickListener(new GarsaTecClickListener(this, 3));
        ((AudioQualityBinding) getBinding()).checkOption1.setOnCheckedChangeListener(new GarsaTecTagListener(this, 0));
        ((AudioQualityBinding) getBinding()).checkOption2.setOnCheckedChangeListener(new GarsaTecTagListener(this, 1));
        ((AudioQualityBinding) getBinding()).checkOption3.setOnCheckedChangeListener(new GarsaTecTagListener(this, 2));
        ((AudioQualityBinding) getBinding()).btnApply.setOnClickListener(new GarsaTecClickListener(this, 4));
        ((AudioQualityBinding) getBinding()).btnCancel.setOnClickListener(new GarsaTecClickListener(this, 5));
    }
}
