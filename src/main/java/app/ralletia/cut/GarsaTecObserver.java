/*
 * Function1 body used for LiveData observers on the cut screen; its mode chooses how each emitted
 * value is handled. Modes 0 and 1 take a Boolean result, mode 2 a play-button selection, and mode
 * 3 an Integer whose emission only triggers a call with the loading layout root. Mode 4 takes a
 * cut Audio, which either becomes the activity's result or brings up a message dialog. Any other
 * mode, including the 5 that GarsaTecClickListener uses, copies the activity's playing flag into
 * the view model. Every mode returns Unit.
 */
package app.ralletia.cut;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import T9.H_2;
import T9.z_2;

import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.albetia.actions.GarsaTecSaveTask;
import app.base.BottomSheetDialog;
import app.dialog3.MessageDialogFragment;
import app.dialog3.SimpleMessageDialogFragment;
import app.ui.binding.GarsaTecBinding;
import app.ui.binding.SimpleMessageBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.Unit;

public final class GarsaTecObserver extends Lambda implements Function1 {
   public final GarsaTecActivity activity;
   public final int mode;

   public GarsaTecObserver(GarsaTecActivity activity, int mode) {
      // Arity 1: the lambda takes the single emitted value.
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
      case 0: {
         // Modes 0 and 1 behave the same. True starts GarsaTecSaveTask for the view model; false
         // shows the dialog tagged "ErrorFileDialog".
         boolean success = (Boolean) value;
         GarsaTecActivity activity = this.activity;
         if (success) {
            GarsaTecViewModel viewModel = activity.getViewModel();
            z_2.m(ViewModelKt.getViewModelScope(viewModel), H_2.b, new GarsaTecSaveTask(viewModel, null), 2);
         } else {
            SimpleMessageDialogFragment dialog = new SimpleMessageDialogFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The fixed tag "ErrorFileDialog" lets the fragment manager look this dialog up by
            // tag.
            dialog.show(fragmentManager, "ErrorFileDialog");
         }

         return Unit.INSTANCE;
      }
      case 1: {
         boolean success = (Boolean) value;
         GarsaTecActivity activity = this.activity;
         if (success) {
            GarsaTecViewModel viewModel = activity.getViewModel();
            z_2.m(ViewModelKt.getViewModelScope(viewModel), H_2.b, new GarsaTecSaveTask(viewModel, null), 2);
         } else {
            SimpleMessageDialogFragment dialog = new SimpleMessageDialogFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            dialog.show(fragmentManager, "ErrorFileDialog");
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Boolean selected = (Boolean) value;
         Log.d("fdsfsdfs", "observer: ");
         ImageView playButton = ((GarsaTecBinding) this.activity.getAdGate()).btnPlay;
         // A null emission fails here with a Kotlin null-check exception before the button is
         // touched.
         Intrinsics.checkNotNull(selected);
         playButton.setSelected(selected);
         return Unit.INSTANCE;
      }
      case 3: {
         Integer progress = (Integer) value;
         FrameLayout loadingRoot = (FrameLayout) ((GarsaTecBinding) this.activity.getAdGate()).layoutLoading.root;
         Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
         com.bumptech.glide.d_2.J(loadingRoot);
         return Unit.INSTANCE;
      }
      case 4: {
         Audio audio = (Audio) value;
         GarsaTecActivity activity = this.activity;
         if (audio != null) {
            Intent intent = new Intent();
            intent.putExtra("AUDIO_CUT", audio);
            // -1 is Activity.RESULT_OK. The caller receives the Audio under the "AUDIO_CUT" extra,
            // and finish then closes the screen.
            activity.setResult(-1, intent);
            activity.finish();
         } else {
            MessageDialogFragment dialog = new MessageDialogFragment();
            // Both description arguments are empty strings.
            dialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""),
                    new Pair("arg_des_second", "")));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            dialog.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
         }

         // Runs after either branch, so the loading root reaches d_2.v whether or not an Audio
         // arrived.
         FrameLayout loadingRoot = (FrameLayout) ((GarsaTecBinding) activity.getAdGate()).layoutLoading.root;
         Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
         com.bumptech.glide.d_2.v(loadingRoot);
         return Unit.INSTANCE;
      }
      default: {
         Boolean result = (Boolean) value;
         GarsaTecActivity activity = this.activity;
         GarsaTecViewModel viewModel = activity.getViewModel();
         // The posted state comes from activity.playing at emission time, not from the emitted
         // value, and reaches observers asynchronously.
         boolean playing = activity.playing;
         viewModel.playingState.postValue(playing);
         return Unit.INSTANCE;
      }
      }
   }
}
