/*
 * Shows the text-style controls for the shared PageViewModel: colour lists for text and
 * background, five seek bars with value labels, two switches, three clickable rows and a shadow
 * list. initViews copies the saved TextProperties into these controls and creates the three
 * adapters, giving each one a PageSettingsUpdater. initListeners then attaches per-control
 * listener objects, and initObservers follows the view model's styleChanged and colorChanged
 * LiveData. initViews has to run before anything reads the adapter fields, because the null checks
 * around them throw UninitializedPropertyAccessException while they are unset.
 */
package app.hilt;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseListAdapter;

import app.textstyle.ColorTextAdapter;
import app.adapter2.EffectAdapter;

import app.audio.select.ObserverWrapper;

import app.ui.binding.TextStyleBinding;

import app.rewarddialog.FactoryLambda;
import app.rewarddialog.DefaultFactoryLambda;

import app.ui2.ViewModelLazyProvider;

import app.textstyle.SelectionItem;
import app.textstyle.TextProperties;
import app.textstyle.TextShadows;

import solnelor.FragmentSupplier;

import com.kyleduo.switchbutton.SwitchButton;
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Extends InjectableBaseFragment, whose onAttach casts the fragment to this class during
 * injection.
 */
public final class TextStyleFragment extends app.hilt.InjectableBaseFragment<app.ui.binding.TextStyleBinding> {
    /**
     * Read through getViewModel(). The ViewModelLazy caches the model after its first lookup, so
     * later calls return the same PageViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Adapter for the text colour list. initViews seeds its selectedColor from
     * textProperties.textColor.
     */
    public ColorTextAdapter colorTextAdapter;

    /**
     * Same adapter class as colorTextAdapter, but for the background list. It is wired to
     * PageSettingsUpdater kind 1 and seeded from backgroundColor.
     */
    public ColorTextAdapter colorTextBackgroundAdapter;

    /**
     * Shadow list adapter, filled with TextShadows.items. Its selectedItem is the saved shadow, or
     * the first item when none is saved.
     */
    public EffectAdapter textShadowAdapter;

    /**
     * Sets up the view model exactly as FontSizeFragment does, with the same supplier, owner lazy,
     * provider kinds 0 and 1, and factory arguments.
     */
    public TextStyleFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(21, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(fragmentSupplier, 17));
        // The owner lazy feeds both providers and the factory, so all three resolve against one
        // owner. NONE mode means that lazy does no locking.
        this.viewModelLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(PageViewModel.class), new ViewModelLazyProvider(ownerLazy, 0), new ViewModelLazyProvider(ownerLazy, 1), new DefaultFactoryLambda(this, ownerLazy, 15));
    }

    @Override // app.media.InitLoggingFragment
    public final ViewBinding createBinding() {
        // Looks up each required child in a fixed order. i holds the ID under test, so if any
        // lookup returns null, the exception names the first missing view in this order.
        View viewInflate = getLayoutInflater().inflate(2131558577, (ViewGroup) null, false);
        int i = 2131362206;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362206);
        if (constraintLayout != null) {
            i = 2131362207;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362207);
            if (constraintLayout2 != null) {
                i = 2131362215;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362215);
                if (linearLayoutCompat != null) {
                    i = 2131362217;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362217);
                    if (constraintLayout3 != null) {
                        i = 2131362423;
                        // The two guidelines must exist but are not passed into the binding.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, 2131362423);
                        if (guideline != null) {
                            i = 2131362424;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(viewInflate, 2131362424);
                            if (guideline2 != null) {
                                i = 2131362660;
                                // This LinearLayout is checked for presence only; it is not a
                                // binding argument.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362660);
                                if (linearLayout != null) {
                                    i = 2131363083;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131363083);
                                    if (recyclerView != null) {
                                        i = 2131363090;
                                        // The IDs are not checked in ascending order here:
                                        // 2131363090 comes before 2131363086, so if both are
                                        // missing, the error names 2131363090.
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131363090);
                                        if (recyclerView2 != null) {
                                            i = 2131363086;
                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131363086);
                                            if (recyclerView3 != null) {
                                                i = 2131363112;
                                                // All five seek bars are binding arguments. A
                                                // missing one fails here rather than later, when
                                                // initViews or initListeners uses it.
                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363112);
                                                if (appCompatSeekBar != null) {
                                                    i = 2131363113;
                                                    AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363113);
                                                    if (appCompatSeekBar2 != null) {
                                                        i = 2131363114;
                                                        AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363114);
                                                        if (appCompatSeekBar3 != null) {
                                                            i = 2131363115;
                                                            AppCompatSeekBar appCompatSeekBar4 = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363115);
                                                            if (appCompatSeekBar4 != null) {
                                                                i = 2131363117;
                                                                AppCompatSeekBar appCompatSeekBar5 = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363117);
                                                                if (appCompatSeekBar5 != null) {
                                                                    i = 2131363215;
                                                                    // Both SwitchButton views are kept; initViews sets
                                                                    // their thumb colours, checked state and, for the
                                                                    // second one, the enabled state.
                                                                    SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(viewInflate, 2131363215);
                                                                    if (switchButton != null) {
                                                                        i = 2131363216;
                                                                        SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(viewInflate, 2131363216);
                                                                        if (switchButton2 != null) {
                                                                            i = 2131363218;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363218);
                                                                            if (linearLayout2 != null) {
                                                                                i = 2131363222;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363222);
                                                                                if (linearLayout3 != null) {
                                                                                    i = 2131363223;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363223);
                                                                                    if (linearLayout4 != null) {
                                                                                        i = 2131363293;
                                                                                        // Fourteen TextViews are found from here on. Only
                                                                                        // the fourth, fifth, seventh, tenth, twelfth and
                                                                                        // fourteenth go into the binding; the rest only need
                                                                                        // to exist.
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363293);
                                                                                        if (textView != null) {
                                                                                            i = 2131363294;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363294);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131363300;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363300);
                                                                                                if (textView3 != null) {
                                                                                                    i = 2131363301;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363301);
                                                                                                    if (textView4 != null) {
                                                                                                        i = 2131363302;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363302);
                                                                                                        if (textView5 != null) {
                                                                                                            i = 2131363303;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363303);
                                                                                                            if (textView6 != null) {
                                                                                                                i = 2131363304;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363304);
                                                                                                                if (textView7 != null) {
                                                                                                                    i = 2131363306;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363306);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i = 2131363338;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363338);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i = 2131363339;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363339);
                                                                                                                            if (textView10 != null) {
                                                                                                                                i = 2131363340;
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363340);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    i = 2131363341;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363341);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        i = 2131363356;
                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363356);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            i = 2131363357;
                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363357);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                i = 2131363484;
                                                                                                                                                // Found as a plain View, so any view type at this ID
                                                                                                                                                // passes.
                                                                                                                                                View separatorView = ViewBindings.findChildViewById(viewInflate, 2131363484);
                                                                                                                                                if (separatorView != null) {
                                                                                                                                                    // The argument order must match the TextStyleBinding
                                                                                                                                                    // constructor. The root is cast to ScrollView, so a
                                                                                                                                                    // different root type in the layout throws
                                                                                                                                                    // ClassCastException here.
                                                                                                                                                    return new TextStyleBinding((ScrollView) viewInflate, constraintLayout, constraintLayout2, linearLayoutCompat, constraintLayout3, recyclerView, recyclerView2, recyclerView3, appCompatSeekBar, appCompatSeekBar2, appCompatSeekBar3, appCompatSeekBar4, appCompatSeekBar5, switchButton, switchButton2, linearLayout2, linearLayout3, linearLayout4, textView4, textView5, textView7, textView10, textView12, textView14, separatorView);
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
        // Reached only when a lookup failed. getResourceName turns the last tried ID into its
        // resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.media.InitLoggingFragment
    public final void initViews(View view, Bundle bundle) {
        // The base-class initViews runs first, before any control here is filled.
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        // Each state set pairs by index with the colour at the same index in thumbColors.
        // ColorStateList uses the first set that the switch's state matches.
        int[][] states = {new int[]{-16842912}, new int[]{android.R.attr.state_checked}};
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this must run while attached.
        int[] thumbColors = {ContextCompat.getColor(requireActivity(), 2131100986), ContextCompat.getColor(requireActivity(), 2131099791)};
        ((app.ui.binding.TextStyleBinding) getBinding()).switchShadow.setThumbColor(new ColorStateList(states, thumbColors));
        ((app.ui.binding.TextStyleBinding) getBinding()).switchBackground.setThumbColor(new ColorStateList(states, thumbColors));
        // Text colour picks go to PageSettingsUpdater kind 0. The background list below uses kind
        // 1 and the shadow list kind 2, all on this fragment.
        this.colorTextAdapter = new ColorTextAdapter(new PageSettingsUpdater(this, 0));
        RecyclerView recyclerView = ((app.ui.binding.TextStyleBinding) getBinding()).rvTextColor;
        ColorTextAdapter colorTextAdapter = this.colorTextAdapter;
        if (colorTextAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorTextAdapter");
            throw null;
        }
        recyclerView.setAdapter(colorTextAdapter);
        this.colorTextBackgroundAdapter = new ColorTextAdapter(new PageSettingsUpdater(this, 1));
        RecyclerView recyclerView2 = ((app.ui.binding.TextStyleBinding) getBinding()).rvBackgroundColor;
        ColorTextAdapter colorTextAdapter2 = this.colorTextBackgroundAdapter;
        if (colorTextAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorTextBackgroundAdapter");
            throw null;
        }
        recyclerView2.setAdapter(colorTextAdapter2);
        // The saved properties are read once; every control below is filled from this one
        // TextProperties object.
        TextProperties textProperties = getViewModel().textProperties;
        // Alpha values become whole percentages through integer division, for example 255 gives
        // 25500/255 = 100, 128 gives 12800/255 = 50 and 2 gives 200/255 = 0. The division finishes
        // before the float cast, so the truncated value is kept.
        int textAlphaPercent = (int) (float) (textProperties.textAlpha * 100 / 255);
        int backgroundAlphaPercent = (int) (float) (textProperties.backgroundAlpha * 100 / 255);
        ((app.ui.binding.TextStyleBinding) getBinding()).sbShadowX.setProgress(textProperties.padding);
        ((app.ui.binding.TextStyleBinding) getBinding()).sbShadowSize.setProgress(textProperties.verticalPadding);
        ((app.ui.binding.TextStyleBinding) getBinding()).switchShadow.setChecked(textProperties.backgroundEnabled);
        ((app.ui.binding.TextStyleBinding) getBinding()).switchBackground.setChecked(textProperties.backgroundFull);
        ((app.ui.binding.TextStyleBinding) getBinding()).sbOpacity.setProgress(textProperties.cornerRadius);
        ((app.ui.binding.TextStyleBinding) getBinding()).sbBackgroundAlpha.setProgress(backgroundAlphaPercent);
        ((app.ui.binding.TextStyleBinding) getBinding()).sbTextAlpha.setProgress(textAlphaPercent);
        // The labels repeat the raw numbers given to the matching bars: verticalPadding for the
        // size bar and its label, padding for the X bar and its label, and cornerRadius for the
        // opacity bar and its label.
        String string = String.valueOf(textProperties.verticalPadding);
        TextView textView = ((app.ui.binding.TextStyleBinding) getBinding()).tvValueSizeShadow;
        textView.setText(string);
        String string2 = String.valueOf(textProperties.padding);
        TextView textView2 = ((app.ui.binding.TextStyleBinding) getBinding()).tvValueXShadow;
        textView2.setText(string2);
        String string3 = String.valueOf(textProperties.cornerRadius);
        TextView textView3 = ((app.ui.binding.TextStyleBinding) getBinding()).tvValueOpacity;
        textView3.setText(string3);
        // The two alpha labels append a percent sign to the same percentages given to their bars,
        // so 50 becomes 50%.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(textAlphaPercent);
        sb2.append('%');
        String string4 = sb2.toString();
        TextView textView4 = ((app.ui.binding.TextStyleBinding) getBinding()).tvValueTextAlpha;
        textView4.setText(string4);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(backgroundAlphaPercent);
        sb3.append('%');
        String string5 = sb3.toString();
        TextView textView5 = ((app.ui.binding.TextStyleBinding) getBinding()).tvValueBackgroundAlpha;
        textView5.setText(string5);
        ColorTextAdapter colorTextAdapter3 = this.colorTextAdapter;
        if (colorTextAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorTextAdapter");
            throw null;
        }
        // notifyDataSetChanged redraws all rows so that the saved colour shows as selected. The
        // background list gets the same treatment next.
        colorTextAdapter3.selectedColor = textProperties.textColor;
        colorTextAdapter3.notifyDataSetChanged();
        ColorTextAdapter colorTextAdapter4 = this.colorTextBackgroundAdapter;
        if (colorTextAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorTextBackgroundAdapter");
            throw null;
        }
        colorTextAdapter4.selectedColor = textProperties.backgroundColor;
        colorTextAdapter4.notifyDataSetChanged();
        ((app.ui.binding.TextStyleBinding) getBinding()).llTextColor.setSelected(true);
        ((app.ui.binding.TextStyleBinding) getBinding()).llBackground.setSelected(false);
        // The text colour row starts selected and the background row unselected. Their two
        // sections are then passed to separate helpers.
        ConstraintLayout constraintLayout = ((app.ui.binding.TextStyleBinding) getBinding()).cslTextColor;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "cslTextColor");
        com.bumptech.glide.d_2.J(constraintLayout);
        ConstraintLayout constraintLayout2 = ((app.ui.binding.TextStyleBinding) getBinding()).cslBackground;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "cslBackground");
        com.bumptech.glide.d_2.v(constraintLayout2);
        ((app.ui.binding.TextStyleBinding) getBinding()).switchShadow.setThumbColorRes(2131100973);
        ((app.ui.binding.TextStyleBinding) getBinding()).switchBackground.setThumbColorRes(2131100973);
        ((app.ui.binding.TextStyleBinding) getBinding()).switchBackground.setEnabled(false);
        // Shadow picks go to PageSettingsUpdater kind 2.
        this.textShadowAdapter = new EffectAdapter(new PageSettingsUpdater(this, 2));
        RecyclerView recyclerView3 = ((app.ui.binding.TextStyleBinding) getBinding()).rvTextShadow;
        EffectAdapter effectAdapter = this.textShadowAdapter;
        if (effectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textShadowAdapter");
            throw null;
        }
        recyclerView3.setAdapter(effectAdapter);
        BaseListAdapter baseListAdapter = this.textShadowAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textShadowAdapter");
            throw null;
        }
        // The adapter is filled from TextShadows.items, and the same list supplies the fallback
        // selection below.
        ArrayList arrayList = TextShadows.items;
        baseListAdapter.replaceItems(arrayList);
        // unit stays null when no shadow is saved, and that null is what selects the fallback
        // below.
        Unit unit = null;
        SelectionItem selectionItem = getViewModel().textProperties.shadow;
        if (selectionItem != null) {
            EffectAdapter effectAdapter2 = this.textShadowAdapter;
            if (effectAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textShadowAdapter");
                throw null;
            }
            effectAdapter2.selectedItem = selectionItem;
            unit = Unit.INSTANCE;
        }
        // Without a saved shadow the first one is preselected
        if (unit == null) {
            EffectAdapter effectAdapter3 = this.textShadowAdapter;
            if (effectAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textShadowAdapter");
                throw null;
            }
            // get(0) needs TextShadows.items to hold at least one item; with an empty list it
            // throws IndexOutOfBoundsException.
            effectAdapter3.selectedItem = (SelectionItem) arrayList.get(0);
        }
    }

    /**
     * Each listener class receives this fragment and a kind number. Within a class, every control
     * has its own number: 0 to 1 for the switches, 0 to 4 for the bars and 0 to 2 for the rows. A
     * new control therefore needs a number its listener class handles.
     */
    @Override // app.media.InitLoggingFragment
    public final void initListeners() {
        ((app.ui.binding.TextStyleBinding) getBinding()).switchShadow.setOnCheckedChangeListener(new PageCheckedListener(this, 0));
        ((app.ui.binding.TextStyleBinding) getBinding()).switchBackground.setOnCheckedChangeListener(new PageCheckedListener(this, 1));
        ((app.ui.binding.TextStyleBinding) getBinding()).sbTextAlpha.setOnSeekBarChangeListener(new PageBarListener(this, 0));
        ((app.ui.binding.TextStyleBinding) getBinding()).sbBackgroundAlpha.setOnSeekBarChangeListener(new PageBarListener(this, 1));
        ((app.ui.binding.TextStyleBinding) getBinding()).sbOpacity.setOnSeekBarChangeListener(new PageBarListener(this, 2));
        ((app.ui.binding.TextStyleBinding) getBinding()).sbShadowX.setOnSeekBarChangeListener(new PageBarListener(this, 3));
        ((app.ui.binding.TextStyleBinding) getBinding()).sbShadowSize.setOnSeekBarChangeListener(new PageBarListener(this, 4));
        ((app.ui.binding.TextStyleBinding) getBinding()).llTextColor.setOnClickListener(new PageAlignClickListener(this, 0));
        ((app.ui.binding.TextStyleBinding) getBinding()).llBackground.setOnClickListener(new PageAlignClickListener(this, 1));
        ((app.ui.binding.TextStyleBinding) getBinding()).llShadow.setOnClickListener(new PageAlignClickListener(this, 2));
    }

    @Override // app.media.InitLoggingFragment
    public final void initObservers() {
        // Observed with the fragment itself as LifecycleOwner, so callbacks arrive only while the
        // fragment is at least started, and the observers are removed when it is destroyed.
        LiveData styleChanged = getViewModel().styleChanged;
        // BottomPlayAudioFragment kinds 0 and 1 receive the style and colour changes; each is
        // wrapped in ObserverWrapper kind 6.
        BottomPlayAudioFragment bottomPlayAudioFragment = new BottomPlayAudioFragment(this, 0);
        styleChanged.observe(this, new ObserverWrapper(6, bottomPlayAudioFragment));
        LiveData colorChanged = getViewModel().colorChanged;
        BottomPlayAudioFragment bottomPlayAudioFragment2 = new BottomPlayAudioFragment(this, 1);
        colorChanged.observe(this, new ObserverWrapper(6, bottomPlayAudioFragment2));
    }

    /**
     * Every call goes through viewModelLazy, which resolves PageViewModel on first use.
     */
    public final PageViewModel getViewModel() {
        return (PageViewModel) this.viewModelLazy.getValue();
    }
}
