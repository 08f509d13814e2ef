/*
 * TimerTask whose behaviour depends on type. Type 0 compares the current minute with
 * RecordActivity.recordingMinute and, when they differ, posts DispatchTask(this, 17) to the record
 * activity's main handler instead of acting on the timer thread. Any other type calls updateSeed
 * on a VoiceChangerActivity while it plays.
 */
package app.recordui;

import app.audiomixer.DispatchTask;

import app.media.VoiceChangerActivity;

import com.norderel.addmusictovideo.feature.record.RecordActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.TimerTask;

public final class PeriodicUpdateTask extends TimerTask {
   public final int type;
   public final AppCompatActivity activity;

   public PeriodicUpdateTask(AppCompatActivity activity, int type) {
      super();
      this.type = type;
      this.activity = activity;
   }

   public void run() {
      switch(this.type) {
      case 0:
         // 12 is Calendar.MINUTE
         if (Calendar.getInstance().get(12) != RecordActivity.recordingMinute) {
            // The cast requires a RecordActivity whenever type is 0; any other activity throws
            // ClassCastException.
            RecordActivity recordActivity = (RecordActivity)this.activity;
            recordActivity.mainHandler.post(new DispatchTask(this, 17));
         }
         return;
      default:
         VoiceChangerActivity voiceChanger = (VoiceChangerActivity)this.activity;
         // Skips the update while isSeeking is set, while not playing, or once the activity is
         // finishing.
         if (!voiceChanger.isSeeking && voiceChanger.isPlaying && !voiceChanger.isFinishing()) {
            voiceChanger.updateSeed();
         }
         return;
      }
   }
}
