/*
 * Long-click listener that passes the start-reduce button to the activity's showLayoutDelayed, as
 * SeekButtonLongClickListener does for the other three nudge buttons.
 */
package app.ralletia.cut;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.GarsaTecBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

public final class StartReducedLongClickListener implements View.OnLongClickListener {
   public final GarsaTecActivity activity;

   public StartReducedLongClickListener(GarsaTecActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      int noOffset = GarsaTecActivity.NO_OFFSET;
      GarsaTecActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      FrameLayout button = ((GarsaTecBinding) activity.getAdGate()).btnStartReduced;
      Intrinsics.checkNotNullExpressionValue(button, "btnStartReduced");
      activity.showLayoutDelayed(button);
      // Returning true consumes the long press, so no click follows on release.
      return true;
   }
}
