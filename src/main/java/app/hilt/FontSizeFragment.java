/*
 * Lets the user pick a font and a text size for the shared PageViewModel. Sizes change in
 * updateTextSize, which is reached from the size buttons through PageStepAction, from queued
 * PageStepRunnable steps, from the seek bar via applyTextSize, and once from initViews to show the
 * saved size. It rejects sizes outside 0 to the bar's max. Otherwise it updates textSize, the
 * label, the bar and the view model, and may queue the next step on the main-thread handler.
 * initViews must run before anything reads fontPickerAdapter.
 */
package app.hilt;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiItemAdapter;

import app.audio.mixer.CallbackLambda;

import app.ralletia.toolaction.SeekBarChangeHandler;

import app.rewarddialog.FactoryLambda;
import app.rewarddialog.DefaultFactoryLambda;

import app.textstyle.Fonts;

import app.ui2.ViewModelLazyProvider;

import solnelor.FragmentSupplier;

import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;

import app.ui.binding.FontSizeBinding;

import java.util.ArrayList;

public final class FontSizeFragment extends app.hilt.HiltFragmentBase<app.ui.binding.FontSizeBinding> {
    /**
     * Holder for PageViewModel. Its owner lazy is created in NONE thread-safety mode, so it does
     * no locking and is meant to be resolved on one thread.
     */
    public final ViewModelLazy viewModelLazy;
    // The same holder under the name the font callback (CallbackLambda kind 2) reads.
    public final ViewModelLazy viewModel;
    /**
     * Set in initViews; until then the null checks around it throw
     * UninitializedPropertyAccessException.
     */
    public MultiItemAdapter fontPickerAdapter;
    /**
     * Current size behind the label and the bar, 14 until initViews loads the saved size. Each
     * repeat step reads it to compute the next value, so a chain moves by one per step.
     */
    public int textSize = 14;

    /**
     * Main-looper handler, so the repeat steps posted by updateTextSize run on the UI thread,
     * where they touch views and LiveData. The size buttons are given this same handler in
     * initListeners.
     */
    public final Handler handler;

    public FontSizeFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(21, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(fragmentSupplier, 17));
        this.viewModelLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(PageViewModel.class), new ViewModelLazyProvider(ownerLazy, 0), new ViewModelLazyProvider(ownerLazy, 1), new DefaultFactoryLambda(this, ownerLazy, 15));
        this.viewModel = this.viewModelLazy;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Bits 2, 4 and 8 of mask reset the matching flag to false
    /** The same update under the name the size bar's listener calls. */
    public static void applyTextSize(FontSizeFragment fontSizeFragment, int size, boolean fromSeekBar, boolean repeatDown, boolean repeatUp, int mask) {
        updateTextSize(fontSizeFragment, size, fromSeekBar, repeatDown, repeatUp, mask);
    }

    /**
     * Down steps send mask 10 (8+2), which keeps repeatDown as passed and forces fromSeekBar and
     * repeatUp false. Up steps send mask 6 (4+2), which does the reverse. Mask 14 clears all three
     * flags.
     */
    public static void updateTextSize(FontSizeFragment fontSizeFragment, int size, boolean fromSeekBar, boolean repeatDown, boolean repeatUp, int mask) {
        if ((mask & 2) != 0) {
            fromSeekBar = false;
        }
        if ((mask & 4) != 0) {
            repeatDown = false;
        }
        if ((mask & 8) != 0) {
            repeatUp = false;
        }
        // An out-of-range size returns with nothing changed and nothing posted, and this is what
        // ends a repeat chain. For example, at textSize 0 a down step asks for -1 and stops here;
        // on the way up, the step that asks for one above the bar's max stops here too.
        if (size > ((app.ui.binding.FontSizeBinding) fontSizeFragment.getBinding()).sbTextSize.getMax() || size < 0) {
            return;
        }
        fontSizeFragment.textSize = size;
        ((app.ui.binding.FontSizeBinding) fontSizeFragment.getBinding()).tvTextSize.setText(String.valueOf(fontSizeFragment.textSize));
        // A change that comes from the bar itself already shows the right progress, so only button
        // and initial updates move the bar.
        if (!fromSeekBar) {
            ((app.ui.binding.FontSizeBinding) fontSizeFragment.getBinding()).sbTextSize.setProgress(fontSizeFragment.textSize);
        }
        PageViewModel viewModel = (PageViewModel) fontSizeFragment.viewModelLazy.getValue();
        int newSize = fontSizeFragment.textSize;
        // Both the plain property and the LiveData get the new size. LiveData.setValue has to be
        // called on the main thread.
        viewModel.textProperties.textSize = newSize;
        viewModel.textSizeData.setValue(newSize);
        // When a repeat flag is set, the next step in the same direction is queued 100 ms later
        // and carries the flag on: for example 14, then 13 after 100 ms, then 12 after 200 ms. If
        // both flags are set, only the down step is queued.
        if (repeatDown) {
            fontSizeFragment.handler.postDelayed(new PageStepRunnable(fontSizeFragment, repeatDown, 0), 100L);
        } else if (repeatUp) {
            fontSizeFragment.handler.postDelayed(new PageStepRunnable(fontSizeFragment, repeatUp, 1), 100L);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Checks the required children one by one. i holds the ID being looked up, so the
        // exception below names the first missing one. 2131362371 and 2131363439 only need to
        // exist and are not kept in the binding. The root is cast to ScrollView.
        View viewInflate = getLayoutInflater().inflate(2131558578, (ViewGroup) null, false);
        int i = 2131362371;
        if (((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362371)) != null) {
            i = 2131362535;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362535);
            if (frameLayout != null) {
                i = 2131362536;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362536);
                if (frameLayout2 != null) {
                    i = 2131363094;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131363094);
                    if (recyclerView != null) {
                        i = 2131363118;
                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(viewInflate, 2131363118);
                        if (appCompatSeekBar != null) {
                            i = 2131363438;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363438);
                            if (textView != null) {
                                i = 2131363439;
                                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131363439)) != null) {
                                    return new FontSizeBinding((ScrollView) viewInflate, frameLayout, frameLayout2, recyclerView, appCompatSeekBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        Typeface typeface = Fonts.defaultTypeface;
        ArrayList fontPaths = w9.l.b0(new String[]{"", "fonts/ICIELCROCANTE.OTF", "fonts/SVN_REVOLUTION.TTF",
                "fonts/SVN_REX.TTF", "fonts/SVN_SAF.TTF", "fonts/SVN_SQUARE.TTF", "fonts/ahundredmiles.ttf",
                "fonts/FreeUniversal-Bold.ttf", "fonts/GoodDog.otf", "fonts/Jester.ttf", "fonts/Junction 02.otf",
                "fonts/Laine.ttf", "fonts/NEON.TTF", "fonts/Pacifico.ttf", "fonts/Polsku.ttf",
                "fonts/SansThirteenBlack.ttf", "fonts/Silent Reaction.ttf", "fonts/Sofia-Regular.ttf",
                "fonts/SweetSensations.ttf", "fonts/vinque.ttf", "fonts/waltographUI.ttf"});
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.fontPickerAdapter = new MultiItemAdapter(fontPaths, activity, new CallbackLambda(this, 2));
        RecyclerView recyclerView = ((app.ui.binding.FontSizeBinding) getBinding()).rvFont;
        MultiItemAdapter multiItemAdapter = this.fontPickerAdapter;
        if (multiItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontPickerAdapter");
            throw null;
        }
        recyclerView.setAdapter(multiItemAdapter);
        // Mask 14 forces all three flags false. The bar is therefore moved to the saved size, the
        // model gets the same value back, and nothing is queued. A saved size outside the bar's
        // range leaves textSize, the label and the bar as they were.
        updateTextSize(this, ((PageViewModel) this.viewModelLazy.getValue()).textProperties.textSize, false, false, false, 14);
        String str = ((PageViewModel) this.viewModelLazy.getValue()).textProperties.fontPath;
        // A font is marked only when the saved path is non-null. notifyDataSetChanged redraws
        // every row so that the mark shows.
        if (str != null) {
            MultiItemAdapter multiItemAdapter2 = this.fontPickerAdapter;
            if (multiItemAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fontPickerAdapter");
                throw null;
            }
            Log.d("tagskia", "setCurrentTextFont: ".concat(str));
            multiItemAdapter2.selected = str;
            multiItemAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final void initListeners() {
        // PageStepAction kind 0 steps down by one and kind 1 steps up by one. Each starts a repeat
        // chain through updateTextSize on this fragment's handler.
        FrameLayout frameLayout = ((app.ui.binding.FontSizeBinding) getBinding()).ivSizeDown;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "ivSizeDown");
        com.bumptech.glide.c_2.B(frameLayout, this.handler, new PageStepAction(this, 0));
        FrameLayout frameLayout2 = ((app.ui.binding.FontSizeBinding) getBinding()).ivSizeUp;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "ivSizeUp");
        com.bumptech.glide.c_2.B(frameLayout2, this.handler, new PageStepAction(this, 1));
        ((app.ui.binding.FontSizeBinding) getBinding()).sbTextSize.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));
    }
}
