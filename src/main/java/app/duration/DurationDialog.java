/*
 * Builds the duration dialog's view binding, seeds a DurationViewModel copy from the shared
 * QuaveRioViewModel, and wires the widgets to listener and observer classes selected by mode
 * number. initView, initListener and initObserver all go through getBinding, so they depend on the
 * binding that createBinding returns. Both view models are Kotlin Lazy values resolved on first
 * use. DurationViewModel holds the working state. The dialog field customEnabled separately tracks
 * which pane DurationClickListener is showing. onDismiss clears the dialogShowing and titleState
 * flags so the shared state no longer reports an open dialog.
 */
package app.duration;

import app.audio.select.ObserverWrapper;
import app.actions.OwnerSupplier;
import app.media.ResizableDialogFragment;
import app.media3.MediaUtils;
import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;
import app.ui.binding.FragmentDurationBinding;
import duration.DurationCustomListener;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kyleduo.switchbutton.SwitchButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_to_video.duration.DurationCustomSeekbar;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import text.regex.StringSearch;

import kotlin.LazyThreadSafetyMode;

/**
 * Duration picker for image-to-video, offering a preset seekbar or custom minute and second
 * pickers. Edits stay in DurationViewModel until confirm hands them to QuaveRioViewModel.
 */
public final class DurationDialog extends ResizableDialogFragment<FragmentDurationBinding> implements DurationCustomListener {

    /**
     * Resolved only on first getValue, which happens in initView, onDismiss or a confirm click.
     */
    public final Lazy imageViewModel = com.bumptech.glide.d_2.q(this, ClassReferences.of(QuaveRioViewModel.class), new OwnerSupplier(16, this), new OwnerSupplier(17, this), new OwnerSupplier(18, this));
    /**
     * Assigned in the constructor because its arguments share one lazy holder built there.
     */
    public final Lazy durationViewModel;
    /**
     * True while the custom minute/second pane is active. It starts false and is flipped only by
     * DurationClickListener mode 2. It is independent of the switch-driven
     * DurationViewModel.customEnabled.
     */
    public boolean customEnabled;

    public DurationDialog() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(19, this);
        // LazyThreadSafetyMode.NONE does no locking, so this holder must only be resolved from one
        // thread.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerSupplier, 4));
        // The same lazyHolder feeds both ViewModelStoreLambda arguments and the
        // DefaultFactoryLambda, so all three see one resolved value.
        this.durationViewModel = com.bumptech.glide.d_2.q(this, ClassReferences.of(DurationViewModel.class), new ViewModelStoreLambda(lazyHolder, 8), new ViewModelStoreLambda(lazyHolder, 9), new DefaultFactoryLambda(this, lazyHolder, 4));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent, then looks up each required child in turn; a null result for
        // any child stops the chain.
        View view = getLayoutInflater().inflate(R.layout.fragment_duration, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i = R.id.btnConfirm;
        FrameLayout btnConfirm = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnConfirm);
        if (btnConfirm != null) {
            i = R.id.btnSettingDuration;
            FrameLayout btnSettingDuration = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnSettingDuration);
            if (btnSettingDuration != null) {
                i = R.id.btnSwitchCustom;
                TextView btnSwitchCustom = (TextView) ViewBindings.findChildViewById(view, R.id.btnSwitchCustom);
                if (btnSwitchCustom != null) {
                    i = R.id.cl;
                    ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
                    if (cl != null) {
                        i = R.id.contentView;
                        // contentView, duration, ivBack and tvEndCustome must exist but are only
                        // checked for presence, not stored in the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentView)) != null) {
                            i = R.id.duration;
                            if (((ScrollView) ViewBindings.findChildViewById(view, R.id.duration)) != null) {
                                i = R.id.ivBack;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack)) != null) {
                                    i = R.id.line;
                                    View line = ViewBindings.findChildViewById(view, R.id.line);
                                    if (line != null) {
                                        i = R.id.lnCustomDu;
                                        LinearLayout lnCustomDu = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnCustomDu);
                                        if (lnCustomDu != null) {
                                            i = R.id.lnSelectDuration;
                                            LinearLayout lnSelectDuration = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnSelectDuration);
                                            if (lnSelectDuration != null) {
                                                i = R.id.minutePicker;
                                                NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.minutePicker);
                                                if (minutePicker != null) {
                                                    i = R.id.secondspicker;
                                                    NumberPicker secondspicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.secondspicker);
                                                    if (secondspicker != null) {
                                                        i = R.id.seekbar;
                                                        DurationCustomSeekbar durationCustomSeekbar = (DurationCustomSeekbar) ViewBindings.findChildViewById(view, R.id.seekbar);
                                                        if (durationCustomSeekbar != null) {
                                                            i = R.id.switchBtnCustomise;
                                                            SwitchButton switchBtnCustomise = (SwitchButton) ViewBindings.findChildViewById(view, R.id.switchBtnCustomise);
                                                            if (switchBtnCustomise != null) {
                                                                i = R.id.tvEndCustome;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvEndCustome)) != null) {
                                                                    i = R.id.tvEndDuration;
                                                                    TextView tvEndDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tvEndDuration);
                                                                    if (tvEndDuration != null) {
                                                                        i = R.id.tvMaxDuration;
                                                                        TextView tvMaxDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tvMaxDuration);
                                                                        if (tvMaxDuration != null) {
                                                                            i = R.id.tvStartDuration;
                                                                            TextView tvStartDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tvStartDuration);
                                                                            if (tvStartDuration != null) {
                                                                                i = R.id.voidview;
                                                                                View voidview = ViewBindings.findChildViewById(view, R.id.voidview);
                                                                                if (voidview != null) {
                                                                                    // Reached only when every lookup succeeded. The root
                                                                                    // is cast to ConstraintLayout and passed with the
                                                                                    // fifteen children that are kept.
                                                                                    return new FragmentDurationBinding((ConstraintLayout) view, btnConfirm, btnSettingDuration, btnSwitchCustom, cl, line, lnCustomDu, lnSelectDuration, minutePicker, secondspicker, durationCustomSeekbar, switchBtnCustomise, tvEndDuration, tvMaxDuration, tvStartDuration, voidview);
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
            }
        }
        // For example, if lnCustomDu is absent, i is R.id.lnCustomDu and the message carries that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after the base dismiss. Setting titleState false maps to setCancelable(true) in
        // DurationLambda mode 2.
        MutableLiveData mutableLiveData = ((QuaveRioViewModel) this.imageViewModel.getValue()).dialogShowing;
        Boolean bool = Boolean.FALSE;
        mutableLiveData.setValue(bool);
        getDurationViewModel().titleState.setValue(bool);
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DurationViewModel durationViewModel = getDurationViewModel();
        QuaveRioViewModel quaveRioViewModel = (QuaveRioViewModel) this.imageViewModel.getValue();
        // Seeds the dialog's working copy from QuaveRioViewModel, so edits stay local until
        // confirm. The duration must already be non-null here, or checkNotNull throws.
        Object d = quaveRioViewModel.duration.getValue();
        Intrinsics.checkNotNull(d);
        int intValue = ((Number) d).intValue();
        // The image view model's flag is a plain boolean, not LiveData, so it is copied once here.
        boolean booleanValue = quaveRioViewModel.customEnabled;
        durationViewModel.durationMillis.setValue(intValue);
        durationViewModel.customEnabled.setValue(booleanValue);

        SwitchButton switchButton = ((FragmentDurationBinding) getBinding()).switchBtnCustomise;
        Object obj2 = getDurationViewModel().customEnabled.getValue();
        Intrinsics.checkNotNull(obj2);
        switchButton.setChecked(((Boolean) obj2).booleanValue());
        ((FragmentDurationBinding) getBinding()).tvMaxDuration.setText(getString(R.string.txt_customer_duration_min, "10"));
        ((FragmentDurationBinding) getBinding()).tvEndDuration.setText(MediaUtils.formatDuration(100000));
        DurationCustomSeekbar durationCustomSeekbar = ((FragmentDurationBinding) getBinding()).seekbar;
        Object obj3 = getDurationViewModel().durationMillis.getValue();
        Intrinsics.checkNotNull(obj3);
        // The seekbar counts whole seconds offset by 10. For example, 60000 ms gives 60 - 10 = 50,
        // and 65500 ms also gives 55 because of integer division.
        durationCustomSeekbar.setCurrentProgress((((Number) obj3).intValue() / 1000) - 10);
        // The two state rows map in order to the two colours: the first row to deep_1 and the
        // state_checked row to deep_0.
        int[][] iArr = {new int[]{-16842912}, new int[]{android.R.attr.state_checked}};
        int[] iArr2 = {ContextCompat.getColor(requireActivity(), R.color.deep_1), ContextCompat.getColor(requireActivity(), R.color.deep_0)};
        ((FragmentDurationBinding) getBinding()).switchBtnCustomise.setThumbColor(new ColorStateList(iArr, iArr2));
        Object obj4 = getDurationViewModel().durationMillis.getValue();
        Intrinsics.checkNotNull(obj4);
        // The formatted text is split on ':' and the first two parts are parsed as minutes and
        // seconds. If it has fewer than two parts, get(1) throws; non-numeric parts make parseInt
        // throw.
        String formatted = MediaUtils.formatDuration(((Number) obj4).intValue());
        String str = (String) StringSearch.split(formatted, new String[]{":"}).get(0);
        String str2 = (String) StringSearch.split(formatted, new String[]{":"}).get(1);
        ((FragmentDurationBinding) getBinding()).minutePicker.setMaxValue(10);
        ((FragmentDurationBinding) getBinding()).minutePicker.setMinValue(0);
        ((FragmentDurationBinding) getBinding()).minutePicker.setValue(Integer.parseInt(str));
        ((FragmentDurationBinding) getBinding()).secondspicker.setMaxValue(59);
        ((FragmentDurationBinding) getBinding()).secondspicker.setMinValue(0);
        ((FragmentDurationBinding) getBinding()).secondspicker.setValue(Integer.parseInt(str2));
    }

    /**
     * Wires DurationClickListener modes 0, 1 and 2 to the settings, confirm and switch-pane
     * buttons. It also sets DurationSwitchListener mode 0 on the customise switch and this dialog
     * as the seekbar's DurationCustomListener.
     */
    @Override
    public final void initListener() {
        ((FragmentDurationBinding) getBinding()).btnSettingDuration.setOnClickListener(new DurationClickListener(this, 0));
        ((FragmentDurationBinding) getBinding()).btnConfirm.setOnClickListener(new DurationClickListener(this, 1));
        ((FragmentDurationBinding) getBinding()).seekbar.setDurationCustomListener(this);
        ((FragmentDurationBinding) getBinding()).switchBtnCustomise.setOnCheckedChangeListener(new DurationSwitchListener(this, 0));
        ((FragmentDurationBinding) getBinding()).btnSwitchCustom.setOnClickListener(new DurationClickListener(this, 2));
    }

    /**
     * The minute picker gets DurationPickerListener mode 0 and the seconds picker mode 1, which
     * together keep the custom time at or below the minute maximum. customEnabled, durationMillis
     * and titleState are then routed to DurationLambda modes 0, 1 and 2.
     */
    @Override
    public final void initObserver() {
        ((FragmentDurationBinding) getBinding()).minutePicker.setOnValueChangedListener(new DurationPickerListener(this, 0));
        ((FragmentDurationBinding) getBinding()).secondspicker.setOnValueChangedListener(new DurationPickerListener(this, 1));

        LiveData mediatorLiveData = getDurationViewModel().customEnabled;
        DurationLambda durationLambda = new DurationLambda(this, 0);
        // Observing with this dialog as the owner ties each subscription to the dialog's
        // lifecycle, so observers stop with it.
        mediatorLiveData.observe(this, new ObserverWrapper(9, durationLambda));

        LiveData mediatorLiveData2 = getDurationViewModel().durationMillis;
        DurationLambda durationLambda2 = new DurationLambda(this, 1);
        // Any durationMillis change, including the picker commit on confirm, repositions the
        // seekbar through DurationLambda mode 1.
        mediatorLiveData2.observe(this, new ObserverWrapper(9, durationLambda2));

        LiveData mediatorLiveData3 = getDurationViewModel().titleState;
        DurationLambda durationLambda3 = new DurationLambda(this, 2);
        mediatorLiveData3.observe(this, new ObserverWrapper(9, durationLambda3));
    }

    /**
     * Resolves the lazy DurationViewModel on first call. Every read in this dialog and its
     * listeners goes through this getter.
     */
    public final DurationViewModel getDurationViewModel() {
        return (DurationViewModel) this.durationViewModel.getValue();
    }
}
