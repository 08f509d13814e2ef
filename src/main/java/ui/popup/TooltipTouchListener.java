/*
 * Touch listener that turns a 200 ms hold on an item into a preview. A down restarts the
 * controller's timer with a LongPressTask, and an up or cancel before it fires cancels it. A tap
 * therefore returns false and leaves the view's normal handling in place. Once longPressed is set,
 * events are consumed and fed to the gesture detector, and an up or cancel dismisses the preview.
 */
package ui.popup;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

import v4.ViewTask;

public final class TooltipTouchListener implements View.OnTouchListener {
    public boolean longPressed;
    public Runnable pendingRunnable;
    public final TooltipController tooltip;
    public final int kind;
    // The same controller and item position under the names the reveal reads.
    public final TooltipController controller;
    public final int position;

    public TooltipTouchListener(TooltipController tooltipController, int kind) {
        this.tooltip = tooltipController;
        this.kind = kind;
        this.controller = tooltipController;
        this.position = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TooltipController tooltipController = this.tooltip;
        tooltipController.getClass();
        if (motionEvent.getAction() == 0) {
            this.longPressed = false;
            tooltipController.timer.cancel();
            // After any earlier long press pendingRunnable stays non-null, so each new down or
            // release posts ViewTask kind 24 on the UI thread.
            if (this.pendingRunnable != null) {
                this.pendingRunnable = new ViewTask(24, this, view, false);
                ((Activity) tooltipController.player.activity).runOnUiThread(this.pendingRunnable);
            }
            tooltipController.timer = new Timer();
            // For a tap, a down followed by an up after 100 ms cancels the timer first, so
            // longPressed stays false and false is returned. For a 300 ms hold, the task sets the
            // flag at 200 ms and the up dismisses the preview.
            tooltipController.timer.schedule(new LongPressTask(this, view), 200L);
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            tooltipController.timer.cancel();
            if (this.pendingRunnable != null) {
                this.pendingRunnable = new ViewTask(24, this, view, false);
                ((Activity) tooltipController.player.activity).runOnUiThread(this.pendingRunnable);
            }
        }
        if (this.longPressed) {
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                tooltipController.dismiss();
            } else if (motionEvent.getAction() == 2) {
                motionEvent.getRawX();
                motionEvent.getRawY();
            }
            GestureDetector gestureDetector = tooltipController.gestureDetector;
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(motionEvent);
            }
        }
        return this.longPressed;
    }
}
