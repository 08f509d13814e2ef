/*
 * Shows a dialog with two seek bars that set the start and end cut of an audio clip in tenths.
 * initView copies fadeIn and fadeOut, and the clip length endTime minus startTime, from
 * GarsaTecViewModel into a separate CutRangeState. It then sets both labels and moves both bars.
 * initListeners attaches CutSeekListener to each bar and DialogClickListener to the close and
 * apply buttons. After that, the seek listeners change only CutRangeState, reached through
 * getRangeState, and they update the views through getBinding.
 */
package app.garsatec.dialog;

import app.actions.OwnerSupplier;

import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;
import app.rewarddialog.DefaultFactoryLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.ResizableDialogFragment;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;

import app.ui.binding.DialogFragmentGarsaTecBinding;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class GarsaTecFragment extends ResizableDialogFragment<DialogFragmentGarsaTecBinding> {
    /**
     * GarsaTecViewModel is looked up lazily through the owner lambdas. It supplies the initial cut
     * values and the clip bounds.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(GarsaTecViewModel.class), new OwnerSupplier(12, this), new OwnerSupplier(13, this), new OwnerSupplier(14, this));
    /**
     * Created on the first getValue; initView and both seek listeners reach it through
     * getRangeState, so they share one CutRangeState.
     */
    public final ViewModelLazy rangeStateLazy;

    public final CutRangeState getRangeState() {
        return (CutRangeState) this.rangeStateLazy.getValue();
    }

    public GarsaTecFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(15, this);
        // LazyThreadSafetyMode.NONE does no locking, so this lookup must stay on one thread. The
        // same rangeFunction backs the store lambdas and the factory lambda.
        final Lazy rangeFunction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerSupplier, 3));
        // The range state is a separate view model, so the values the seek bars write are kept
        // apart from the values in GarsaTecViewModel.
        rangeStateLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(CutRangeState.class), new ViewModelStoreLambda(rangeFunction, 6), new ViewModelStoreLambda(rangeFunction, 7), new DefaultFactoryLambda(this, rangeFunction, 3));
    }


    @Override
    public final ViewBinding createBinding() {
       View view = getLayoutInflater().inflate(R.layout.dialog_fragment_cut_audio, null, false);
       // Each child is looked up in turn, and i is set to its id first, so if a lookup fails the
       // exception names that id. Some children are only checked and are not kept in the binding.
       int i = 2131362070;
       FrameLayout applyButton = (FrameLayout)ViewBindings.findChildViewById(view, 2131362070);
       if (applyButton != null) {
          i = 2131362073;
          FrameLayout closeButton = (FrameLayout)ViewBindings.findChildViewById(view, 2131362073);
          if (closeButton != null) {
             i = 2131362518;
             if ((ImageView)ViewBindings.findChildViewById(view, 2131362518) != null) {
                i = 2131362519;
                if ((ImageView)ViewBindings.findChildViewById(view, 2131362519) != null) {
                   i = 2131362559;
                   if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362559) != null) {
                      i = 2131363123;
                      SeekBar startSeekBar = (SeekBar)ViewBindings.findChildViewById(view, 2131363123);
                      if (startSeekBar != null) {
                         i = 2131363124;
                         SeekBar endSeekBar = (SeekBar)ViewBindings.findChildViewById(view, 2131363124);
                         if (endSeekBar != null) {
                            i = 2131363397;
                            if ((TextView)ViewBindings.findChildViewById(view, 2131363397) != null) {
                               i = 2131363398;
                               TextView startText = (TextView)ViewBindings.findChildViewById(view, 2131363398);
                               if (startText != null) {
                                  i = 2131363399;
                                  if ((TextView)ViewBindings.findChildViewById(view, 2131363399) != null) {
                                     i = 2131363400;
                                     TextView endText = (TextView)ViewBindings.findChildViewById(view, 2131363400);
                                     if (endText != null) {
                                        i = 2131363487;
                                        View firstDivider = ViewBindings.findChildViewById(view, 2131363487);
                                        if (firstDivider != null) {
                                           i = 2131363488;
                                           View secondDivider = ViewBindings.findChildViewById(view, 2131363488);
                                           if (secondDivider != null) {
                                              return new DialogFragmentGarsaTecBinding((LinearLayout)view, applyButton, closeButton, startSeekBar, endSeekBar, startText, endText, firstDivider, secondDivider);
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
       // Reached only when a lookup returned null; i still holds the id that failed.
       String missingId = view.getResources().getResourceName(i);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Mode 0 goes to the start bar and the close button, mode 1 to the end bar and the apply
     * button; CutSeekListener uses its mode to choose which value, label and bar it changes.
     */
    @Override
    public final void initListeners() {
       ((DialogFragmentGarsaTecBinding)this.getBinding()).closeButton.setOnClickListener(new DialogClickListener(this, 0));
       ((DialogFragmentGarsaTecBinding)this.getBinding()).applyButton.setOnClickListener(new DialogClickListener(this, 1));
       ((DialogFragmentGarsaTecBinding)this.getBinding()).startSeekBar.setOnSeekBarChangeListener(new CutSeekListener(this, 0));
       ((DialogFragmentGarsaTecBinding)this.getBinding()).endSeekBar.setOnSeekBarChangeListener(new CutSeekListener(this, 1));
    }

    @Override
    public final void initView(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object[] endArgs = new Object[1];
        Object[] startArgs = new Object[1];
        // The view model's fadeIn and fadeOut become the first start and end cut.
        float startCut = ((GarsaTecViewModel)this.viewModel.getValue()).fadeIn;
        float endCut = ((GarsaTecViewModel)this.viewModel.getValue()).fadeOut;
        // The range state is filled before the bars move, so any listener already attached clamps
        // against the real clip length.
        this.getRangeState().startValue = startCut;
        this.getRangeState().endValue = endCut;
        // Example: startTime 2 and endTime 12 give maxValue 10, so neither value can pass 10 and
        // CutSeekListener keeps their sum at 10 or less.
        this.getRangeState().maxValue = ((GarsaTecViewModel)this.viewModel.getValue()).endTime - ((GarsaTecViewModel)this.viewModel.getValue()).startTime;
        TextView label = ((DialogFragmentGarsaTecBinding)getBinding()).startText;
       startArgs[0] = String.valueOf(startCut);
        label.setText(this.getString(R.string.txt_start_cut, startArgs));
        label = ((DialogFragmentGarsaTecBinding)getBinding()).endText;
        // Labels show the raw floats, while the bars get the value times 10, truncated: 1.55 shows
        // as 1.55 but sets progress 15.
        endArgs[0] = String.valueOf(endCut);
        label.setText(this.getString(R.string.txt_end_cut, endArgs));
        ((DialogFragmentGarsaTecBinding)getBinding()).startSeekBar.setProgress(((int) (startCut * 10)));
        ((DialogFragmentGarsaTecBinding)getBinding()).endSeekBar.setProgress(((int) (endCut * 10)));
    }

}
