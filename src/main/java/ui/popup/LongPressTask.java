/*
 * Timer task that marks a touch as a long press once its delay expires. It runs on the Timer's
 * background thread, so it flips the flag, stores a DispatchTask kind 27 and posts it to the
 * activity's UI thread. Keeping that task in pendingRunnable makes a later release post the
 * matching ViewTask.
 */
package ui.popup;

import app.audiomixer.DispatchTask;

import android.app.Activity;
import android.view.View;

import java.util.TimerTask;

public final class LongPressTask extends TimerTask {
    public final TooltipTouchListener listener;
    public final View view;
    // The listener under the name the reveal reads.
    public final TooltipTouchListener touchListener;

    public LongPressTask(TooltipTouchListener tooltipTouchListener, View view) {
        this.listener = tooltipTouchListener;
        this.view = view;
        this.touchListener = tooltipTouchListener;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        TooltipTouchListener tooltipTouchListener = this.listener;
        tooltipTouchListener.longPressed = true;
        tooltipTouchListener.pendingRunnable = new DispatchTask(this, 27);
        ((Activity) tooltipTouchListener.tooltip.player.activity).runOnUiThread(tooltipTouchListener.pendingRunnable);
    }
}
