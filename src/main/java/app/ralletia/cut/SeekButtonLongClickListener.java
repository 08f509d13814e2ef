/*
 * Long-click listener that passes one of three nudge buttons to the activity's showLayoutDelayed.
 * Action 0 passes the end-increase button, action 1 the start-increase button, and any other value
 * the end-reduce button. Each case returns true.
 */
package app.ralletia.cut;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.GarsaTecBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

public final class SeekButtonLongClickListener implements View.OnLongClickListener {
   public final int action;
   public final GarsaTecActivity activity;

   public SeekButtonLongClickListener(GarsaTecActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      GarsaTecActivity activity;
      FrameLayout button;
      switch (this.action) {
      case 0:
         activity = this.activity;
         button = ((GarsaTecBinding) activity.getAdGate()).btnEndIncrease;
         // Throws if the binding holds no such button, before showLayoutDelayed is called.
         Intrinsics.checkNotNullExpressionValue(button, "btnEndIncrease");
         // Returning true consumes the long press, so Android does not also deliver a click to the
         // button on release.
         activity.showLayoutDelayed(button);
         return true;
      case 1:
         activity = this.activity;
         button = ((GarsaTecBinding) activity.getAdGate()).btnStartIncrease;
         Intrinsics.checkNotNullExpressionValue(button, "btnStartIncrease");
         activity.showLayoutDelayed(button);
         return true;
      default:
         activity = this.activity;
         button = ((GarsaTecBinding) activity.getAdGate()).btnEndReduced;
         Intrinsics.checkNotNullExpressionValue(button, "btnEndReduced");
         activity.showLayoutDelayed(button);
         return true;
      }
   }
}
