/*
 * Runnable that applies a position value and a state code to one of two activities. Its run method
 * moves the activity's seek bar to the value, and a state of -1 shows a toast and closes the
 * activity. In mode 0 the value also seeks the player and is kept inside the cut seek bar's
 * selected range, whose handle progress is multiplied by 100 to match the value's units. That mode
 * also records failure details to Crashlytics before closing.
 */
package app.ralletia.cut;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.widget.Toast;

import app.media.VoiceChangerActivity;
import app.ui.binding.GarsaTecBinding;
import app.ui.binding.EffectActivityBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;

import java.io.File;

/**
 * Pushes a playback position onto a progress UI. Mode 0 expects a GarsaTecActivity and any other
 * mode an AudioEffectActivity, so a mismatched activity fails the cast.
 */
public final class ActivityUpdateTask implements Runnable {
   public final VoiceChangerActivity activity;
   public final int mode;
   public final int state;
   public final int value;

   /**
    * Arguments come in the order value, state, mode, which differs from the field order, so
    * callers must pass them in exactly that order.
    */
   public ActivityUpdateTask(VoiceChangerActivity activity, int value, int state, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.value = value;
      this.state = state;
   }

   @Override
   public final void run() {
      int state = this.state;
      int value = this.value;
      VoiceChangerActivity activity = this.activity;
      switch (mode) {
         case 0: {
            int noOffset = GarsaTecActivity.NO_OFFSET;
            GarsaTecActivity cutActivity = (GarsaTecActivity) activity;
            Intrinsics.checkNotNullParameter(cutActivity, "this$0");
            // The player is sought to the raw value before the range check, so a value outside the
            // selection is sought there first and then reset through onSeed.
            cutActivity.getPlayer().seekTo(value);
            // Handle positions are multiplied by 100 to share the value's units. Start 12 and end
            // 40 give 1200 and 4000, so a value of 4100 resets to 1200, while 2500 is shown as it
            // is.
            int startProgress = ((GarsaTecBinding) cutActivity.getAdGate()).dormeTixSeekBar.getStartProgress() * 100;
            int endProgress = ((GarsaTecBinding) cutActivity.getAdGate()).dormeTixSeekBar.getEndProgress() * 100;
            // Outside the selected range playback jumps back to the start of the selection
            if (value < startProgress) {
               cutActivity.onSeed(startProgress);
               ((GarsaTecBinding) cutActivity.getAdGate()).dormeTixSeekBar.setProgress(startProgress);
            } else if (value >= endProgress) {
               cutActivity.onSeed(startProgress);
               ((GarsaTecBinding) cutActivity.getAdGate()).dormeTixSeekBar.setProgress(startProgress);
            } else {
               ((GarsaTecBinding) cutActivity.getAdGate()).dormeTixSeekBar.setProgress(value);
            }

            // A state of -1 is treated as a playback failure in both modes.
            if (state == -1) {
               Audio audio = cutActivity.getViewModel().audio;
               // Without audio, only a generic exception is recorded. With audio, the file's
               // existence and its URL are attached as custom keys first, so the report carries
               // them.
               if (audio == null) {
                  RuntimeException exception = new RuntimeException("audio null");
                  FirebaseCrashlytics.getInstance().recordException(exception);
               } else {
                  FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                  String fileExists = Boolean.toString(new File(audio.getUrl()).exists());
                  crashlytics.setCustomKey("file exists", fileExists);
                  FirebaseCrashlytics.getInstance().setCustomKey("url", audio.getUrl());
                  RuntimeException exception = new RuntimeException("fail play effect");
                  FirebaseCrashlytics.getInstance().recordException(exception);
               }

               // Duration 0 is Toast.LENGTH_SHORT. The activity then finishes, so nothing after
               // this may rely on it staying open.
               Toast.makeText(cutActivity, 2131952249, 0).show();
               cutActivity.finish();
            }
            return;
         }
         default: {
            int noOffset = AudioEffectActivity.NO_OFFSET;
            AudioEffectActivity effectActivity = (AudioEffectActivity) activity;
            Intrinsics.checkNotNullParameter(effectActivity, "this$0");
            ((EffectActivityBinding) effectActivity.getAdGate()).seekBar.setProgress(value);
            if (state == -1) {
               Toast.makeText(effectActivity, 2131952249, 0).show();
               effectActivity.finish();
            }
            return;
         }
      }
   }
}
