/*
 * Dialog button handler for the record screen. Type 0 cancels the dialog and finishes the
 * activity. Any other type opens the system application-details settings screen for this app's
 * package.
 */
package app.recordui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norderel.addmusictovideo.feature.record.RecordActivity;

public final class RecordDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final RecordActivity activity;

   public RecordDialogClickListener(RecordActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
      case 0:
         dialog.cancel();
         this.activity.finish();
         break;
      default:
         RecordActivity activity = this.activity;
         // The "package:" URI built from getPackageName points the settings screen at this app's
         // own entry.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
         activity.startActivity(intent);
      }

   }
}
