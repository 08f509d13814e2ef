/*
 * Receives the down, move and up stages of a touch gesture, each with the TextListToVideoView it
 * happened on.
 */
package app.sticker;

import android.view.MotionEvent;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;

public interface TouchListener {
    void onTouchDown(TextListToVideoView textListToVideoView, final MotionEvent event);

    void onTouchMove(TextListToVideoView textListToVideoView, final MotionEvent event);

    void onTouchUp(TextListToVideoView textListToVideoView, final MotionEvent event);
}
