package app.ralletia.cut;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.videowriter.AlbumSelectionHandler;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

/* Only the left-out kinds use these library internals.
import p.C0_2;
*/

/* Only the left-out kinds use these library internals.
import x6.e_2;
*/

/**
 * Touch listener shared by three targets. Mode decides whether target is a GarsaTecActivity, a
 * C0_2 popup or a PowerSpinnerView.
 */
public final class SpinnerTouchListener implements View.OnTouchListener {
   public final int mode;
   public final Object target;

   public SpinnerTouchListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled = false;
      Object target = this.target;
      switch (this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(event, "p1");
         // Releasing the finger ends the dragging state
         if (event.getAction() == 1) {
            GarsaTecActivity activity = (GarsaTecActivity) target;
            if (activity.getViewModel().dragging) {
               activity.getViewModel().dragging = false;
            }
         }
         // Returning false lets the touch continue to the view's own handling.
         return false;
      // Kinds 1-2: appcompat ListPopupWindow and PowerSpinner touch internals that nothing here starts; no public API (left out).
      /*
      case 1: {
         int action = event.getAction();
         int touchX = (int) event.getX();
         int touchY = (int) event.getY();
         C0_2 popup = (C0_2) target;
         // Action 0 is ACTION_DOWN. The bounds are local to the popup, so a width of 300 accepts x
         // from 0 to 299.
         if (action == 0) {
            PopupWindow window = popup.B;
            // A press inside the showing popup is handled after a short delay
            if (window != null && window.isShowing() && touchX >= 0 && touchX < popup.B.getWidth() && touchY >= 0
                    && touchY < popup.B.getHeight()) {
               popup.x.postDelayed(popup.t, 250L);
               return false;
            }
         }
         if (action == 1) {
            // Action 1 (ACTION_UP) cancels the pending callback, so a press released within 250 ms
            // never runs it.
            popup.x.removeCallbacks(popup.t);
         }
         return false;
      }
      default:
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(event, "event");
         // Touches outside the spinner are passed to its outside-touch listener
         if (event.getAction() == 4) {
            e_2 outsideTouchListener = ((PowerSpinnerView) target).getSpinnerOutsideTouchListener();
            if (outsideTouchListener != null) {
               // The outside listener is cast to AlbumSelectionHandler, so any other
               // implementation throws.
               AlbumSelectionHandler handler = (AlbumSelectionHandler) outsideTouchListener;
               int spinnerConstant = PowerSpinnerView.K;
               Function2 block = (Function2) handler.block;
               Intrinsics.checkNotNullParameter(block, "$block");
               block.invoke(view, event);
            }
            // An outside touch counts as handled even when no listener is set.
            handled = true;
         }
         return handled;
      */
      }
      return handled;
   }
}
