/*
 * One click listener for the cut screen, where action picks the behaviour. The behaviours are:
 * nudging a selection handle by one unit, zooming the seek bar in half steps between 1x and 4x,
 * toggling playback, opening dialogs, showing an interstitial, and opening the quality dialog when
 * the selection is non-empty. Handle nudges edit DormeTixSeekBar fields directly, call invalidate
 * to redraw, and then refresh the time labels through the activity. In effect mode, playback goes
 * through the activity's start and stop methods plus a lazily added LiveData observer. Otherwise
 * the player toggles itself and its state is posted to the view model.
 */
package app.ralletia.cut;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.audio.select.ObserverWrapper;
import app.adapter.EffectPickerDialog;
import app.ads.ShowAdCallback;
import app.ads3.InterstitialShower;
import app.base.BaseBottomSheet;
import app.billing.ToastUtils;
import app.garsatec.dialog.GarsaTecFragment;
import app.rewarddialog.AudioQualityFragment;
import app.ui.binding.GarsaTecBinding;
import app.ui.binding.GarsaTecDialogBinding;
import app.ui.binding.EffectPickerBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;
import com.norderel.addmusictovideo.model.Audio;

public final class GarsaTecClickListener implements View.OnClickListener {
   public final int action;
   public final GarsaTecActivity activity;
   /**
    * Held per listener instance, so this listener registers the effect-mode observer at most once;
    * another instance would register its own.
    */
   private ObserverWrapper resultObserver;

   public GarsaTecClickListener(GarsaTecActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GarsaTecActivity activity = this.activity;
      switch (this.action) {
      case 0: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         DormeTixSeekBar seekBar = ((GarsaTecBinding) activity.getAdGate()).dormeTixSeekBar;
         // Moves the end handle one unit right, capped at maxValue. An end of 99 with a max of 100
         // becomes 100, and a further click leaves it there. The labels refresh either way.
         int endIndex = seekBar.endProgress;
         if (endIndex < seekBar.maxValue) {
            seekBar.endProgress = endIndex + 1;
            seekBar.invalidate();
         }
         activity.updateTimeLabels();
         return;
      }
      case 1: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         GarsaTecFragment dialog = new GarsaTecFragment();
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         // The dialog's tag is its simple class name, obtained through Kotlin reflection.
         dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(GarsaTecFragment.class).getSimpleName());
         return;
      }
      case 2: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EffectPickerDialog dialog = new EffectPickerDialog();
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(EffectPickerDialog.class).getSimpleName());
         return;
      }
      case 3: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // In record mode, observer mode 5 copies activity.playing into playingState whenever
         // resultLiveData emits. The observer is added only on the first such click.
         if (activity.getViewModel().effectEnabled) {
            LiveData resultLiveData = activity.resultLiveData;
            if (this.resultObserver == null) {
               GarsaTecObserver observer = new GarsaTecObserver(activity, 5);
               this.resultObserver = new ObserverWrapper(2, observer);
               resultLiveData.observe(activity, this.resultObserver);
            }
            // While the activity reports progressing, the click does nothing further, although the
            // observer check above has already run.
            if (activity.progressing) {
               return;
            }

            if (activity.playing) {
               activity.stopPlayback();
               return;
            }

            activity.startPlayback();
         } else {
            // Outside effect mode, the player toggles itself and the new state is read back and
            // posted, so view-model observers follow it. postValue delivers the value on the main
            // thread later, not immediately.
            activity.getPlayer().togglePlayback();
            MediaPlayer mediaPlayer = activity.getPlayer().mediaPlayer;
            // With no MediaPlayer instance, no state is posted.
            if (mediaPlayer != null) {
               boolean playing = mediaPlayer.isPlaying();
               activity.getViewModel().playingState.postValue(playing);
            }
         }
         return;
      }
      case 4: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         DormeTixSeekBar seekBar = ((GarsaTecBinding) activity.getAdGate()).dormeTixSeekBar;
         float zoomLevel = seekBar.scale;
         // Zoom out in steps of 0.5 down to 1x
         if (zoomLevel > 1.0F) {
            seekBar.scale = zoomLevel - 0.5F;
            // Units per pixel come from the usable width times the scale. A width of 1000 with
            // handleWidth 50 and scale 1.5 gives (1000 − 200) × 1.5 = 1200.
            seekBar.pixelsPerUnit = (seekBar.getMeasuredWidth() - seekBar.handleWidth * 4) * seekBar.scale;
            // startPixel is recomputed from startPos at the new scale before the redraw.
            seekBar.startPixel = seekBar.progressToPixel(-1, seekBar.startPos);
            seekBar.invalidate();
         }
         return;
      }
      case 5: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // A zero or negative selection length shows a toast instead of the dialog.
         if (activity.getViewModel().endTime - activity.getViewModel().startTime > 0.0F) {
            // Playback pauses before the audio check, so it stays paused even if no dialog
            // follows.
            activity.pausePlayback();
            Audio audio = activity.getViewModel().audio;
            if (audio != null) {
               AudioQualityFragment fragment = new AudioQualityFragment();
               // The dialog receives the current audio under the key "audio".
               fragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("audio", audio)));
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
               fragment.show(fragmentManager, Reflection.getOrCreateKotlinClass(AudioQualityFragment.class).getSimpleName());
            }
         } else {
            ToastUtils.showToast(2131952245, activity);
         }
         return;
      }
      case 6: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         InterstitialShower interstitialShower = activity.binding2;
         // An unset interstitial helper throws UninitializedPropertyAccessException naming
         // "interstitialAdHelper"; the throw null after it is never reached.
         if (interstitialShower == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdHelper");
            throw null;
         }
         interstitialShower.show(new ShowAdCallback(activity, 1));
         return;
      }
      case 7: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         DormeTixSeekBar seekBar = ((GarsaTecBinding) activity.getAdGate()).dormeTixSeekBar;
         float zoomLevel = seekBar.scale;
         // Zoom in in steps of 0.5 up to 4x
         if (zoomLevel < 4.0F) {
            seekBar.scale = zoomLevel + 0.5F;
            // Same recalculation as in zoom-out. From 3.5, one click reaches 4.0, and further
            // clicks change nothing.
            seekBar.pixelsPerUnit = (seekBar.getMeasuredWidth() - seekBar.handleWidth * 4) * seekBar.scale;
            seekBar.startPixel = seekBar.progressToPixel(-1, seekBar.startPos);
            seekBar.invalidate();
         }
         return;
      }
      case 8: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         DormeTixSeekBar seekBar = ((GarsaTecBinding) activity.getAdGate()).dormeTixSeekBar;
         int startIndex = seekBar.startProgress;
         // Moves the start handle one unit left, stopping at 0. A start of 1 becomes 0, and at 0
         // only the labels refresh.
         if (startIndex > 0) {
            seekBar.startProgress = startIndex - 1;
            seekBar.invalidate();
         }
         activity.updateTimeLabels();
         return;
      }
      case 9: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // In this case and the default case, the handle move is done by an activity method, and
         // each is followed by a label refresh.
         activity.moveStartHandleRight();
         activity.updateTimeLabels();
         return;
      }
      default: {
         int noOffset = GarsaTecActivity.NO_OFFSET;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.moveEndHandleLeft();
         activity.updateTimeLabels();
         return;
      }
      }
   }
}
