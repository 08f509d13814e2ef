/*
 * One click handler shared by the record screen's controls, with type choosing the action. Types 0
 * and 3 open a RecordSettingsDialog, 1 releases the recorder and closes the screen, and 2 toggles
 * keep-screen-on and saves the choice. Type 4 validates RecordActivity.recordingName and then
 * starts recording, 5 sends a toggle, and any other type stops recording and resets the timer.
 * Each service command is an Intent to RecordService whose action string selects the work, so
 * renaming an action here needs the matching change where RecordService reads it.
 */
package app.recordui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;
import app.media3.MediaUtils;
import app.media3.StoragePaths;
import app.recording.StartRecordRunnable;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;

import ui.recordsettings.RecordSettingsDialog;

public final class RecordControlClickListener implements View.OnClickListener {
   public final int type;
   public final RecordActivity activity;

   public RecordControlClickListener(RecordActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         DialogFragment dialog;
         // The dialog is built while holding the dialog class's lock and shown under the tag
         // "mydialog", the same tag case 3 uses.
         synchronized(RecordSettingsDialog.class) {
            dialog = new RecordSettingsDialog();
         }
         dialog.show(this.activity.getSupportFragmentManager(), "mydialog");
         return;
      }
      case 1: {
         String[] permissions = RecordActivity.legacyPermissions;
         RecordActivity activity = this.activity;
         activity.getClass();
         Intent intent = new Intent(activity, RecordService.class);
         String fileName = RecordService.fileName;
         intent.setAction("com.supereffect.studio.voicechanger.action_release_record");
         activity.startService(intent);
         // Clearing every pending main-handler callback before finish keeps queued work, such as a
         // delayed StartRecordRunnable or a DispatchTask, from running after the activity
         // finishes.
         activity.mainHandler.removeCallbacksAndMessages((Object)null);
         activity.finish();
         return;
      }
      case 2: {
         RecordActivity activity = this.activity;
         // XOR with true flips the flag. apply writes the preference asynchronously, so the window
         // flag and icon change without waiting for the disk.
         activity.screenOn = activity.screenOn ^ true;
         SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
         editor.putBoolean("screenon", activity.screenOn);
         editor.apply();
         // 128 is the keep-screen-on window flag
         if (activity.screenOn) {
            // The on and off branches show different toast texts, and the bulb icon is swapped to
            // match the new state.
            MediaUtils.showContextToast(2131952098, activity.getApplicationContext());
            activity.getWindow().addFlags(128);
            activity.binding.imageOne.setImageResource(R.drawable.baseline_lightbulb_on);
         } else {
            MediaUtils.showContextToast(2131952512, activity.getApplicationContext());
            activity.getWindow().clearFlags(128);
            activity.binding.imageOne.setImageResource(R.drawable.baseline_lightbulb_off);
         }
         return;
      }
      case 3: {
         DialogFragment dialog;
         synchronized(RecordSettingsDialog.class) {
            dialog = new RecordSettingsDialog();
         }
         dialog.show(this.activity.getSupportFragmentManager(), "mydialog");
         return;
      }
      case 4: {
         String[] permissions = RecordActivity.legacyPermissions;
         RecordActivity activity = this.activity;
         activity.getClass();
         // TextUtils.isEmpty is also true for null, so a missing or empty name only shows
         // filename_empty and starts nothing.
         if (!TextUtils.isEmpty(RecordActivity.recordingName)) {
            // reject names that contain characters not allowed in file names
            String[] invalidChars = StoragePaths.invalidFileChars;

            // The loop bound is fixed at 15, so only the first 15 entries of invalidFileChars are
            // checked; the first match shows invalid_key and returns before any handler or service
            // work.
            for(int i = 0; i < 15; ++i) {
               String invalidChar = invalidChars[i];
               if (RecordActivity.recordingName.contains(invalidChar)) {
                  MediaUtils.showActivityToast(activity, R.string.invalid_key);
                  return;
               }
            }

            Handler handler = activity.mainHandler;
            // Pending callbacks are cleared first, so repeated taps leave one delayed
            // StartRecordRunnable, firing 200 ms after the last tap, instead of stacking several.
            handler.removeCallbacksAndMessages((Object)null);
            handler.postDelayed(new StartRecordRunnable(activity), 200L);

            Intent intent = new Intent(activity, RecordService.class);
            String fileName = RecordService.fileName;
            intent.setAction("com.supereffect.studio.voicechanger.action_start_record");
            intent.setFlags(2);
            // From API 26 on, the service is started with ContextCompat.startForegroundService,
            // which the platform requires for a service that must keep running; older versions use
            // plain startService.
            if (Build.VERSION.SDK_INT < 26) {
               activity.startService(intent);
            } else {
               ContextCompat.startForegroundService(activity, intent);
            }
         } else {
            MediaUtils.showActivityToast(activity, R.string.filename_empty);
         }

         return;
      }
      case 5: {
         String[] permissions = RecordActivity.legacyPermissions;
         Context context = this.activity;
         context.getClass();
         Intent intent = new Intent(context, RecordService.class);
         String fileName = RecordService.fileName;
         // Only the toggle action is sent; unlike the stop branch, the timer text and the handler
         // are left alone.
         intent.setAction("com.supereffect.studio.voicechanger.action_toggle_record");
         context.startService(intent);
         return;
      }
      default: {
         String[] permissions = RecordActivity.legacyPermissions;
         RecordActivity activity = this.activity;
         activity.getClass();
         Intent intent = new Intent(activity, RecordService.class);
         String fileName = RecordService.fileName;
         intent.setAction("com.supereffect.studio.voicechanger.action_stop_record");
         activity.startService(intent);
         // The display is reset to zero and queued main-handler callbacks are dropped, so nothing
         // posted earlier runs after the stop has been sent.
         activity.binding.timerText.setText("00:00:00");
         activity.mainHandler.removeCallbacksAndMessages((Object)null);
      }
      }
   }
}
