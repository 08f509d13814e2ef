/*
 * Applies the latest movement delta from a TwoFingerMoveDetector to one of four kinds of view,
 * chosen by the type given at construction. Most branches add the delta to an offset field kept on
 * the view and clamp it to the bounds stored beside it. The audio cutter branch can instead scroll
 * the track by moving its start pixel and recomputing its start position. Bounds must already be
 * set on the view, for example by the long-press handler for the ruler, before drags arrive.
 */
package app.audiomixer;

import android.graphics.PointF;
import android.view.View;

import app.effect.TwoFingerMoveDetector;
import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.EffectAudioSeekbar;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar;

public final class SeekbarDragHandler extends android.support.v4.media.session.b_2 {
    /**
     * Selects the branch in K. The view must be of the class that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final View view;

    public SeekbarDragHandler(View view, int type) {
        this.type = type;
        this.view = view;
    }

    // type picks the dragged view: 0 ruler, 1 effect seekbar, 2 fade seekbar, otherwise the audio cutter
    @Override
    public final void K(TwoFingerMoveDetector twoFingerMoveDetector) {
        switch (this.type) {
            case 0:
                PointF pointF = twoFingerMoveDetector.lastDelta;
                // Move states 4 and 5 jump straight to the shared update below, state 6 runs an
                // identical copy of it, and any other state returns with the ruler untouched.
                if (((RulerView) this.view).getMoveState() != 4) {
                    if (((RulerView) this.view).getMoveState() != 5) {
                        if (((RulerView) this.view).getMoveState() == 6) {
                            ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getLongMoveOffsetY() + pointF.y);
                            // Y is clamped min then max before X is changed. If min exceeded max,
                            // max would win. Example: offset 10, delta -30, min -15 gives -20,
                            // clamped to -15.
                            if (((RulerView) this.view).getLongMoveOffsetY() < ((RulerView) this.view).getMinOffsetY()) {
                                ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getMinOffsetY());
                            }
                            if (((RulerView) this.view).getLongMoveOffsetY() > ((RulerView) this.view).getMaxOffsetY()) {
                                ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getMaxOffsetY());
                            }
                            ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getLongMoveOffsetX() + pointF.x);
                            if (((RulerView) this.view).getLongMoveOffsetX() < ((RulerView) this.view).getMinOffsetX()) {
                                ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getMinOffsetX());
                            }
                            if (((RulerView) this.view).getLongMoveOffsetX() > ((RulerView) this.view).getMaxOffsetX()) {
                                ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getMaxOffsetX());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getLongMoveOffsetY() + pointF.y);
                if (((RulerView) this.view).getLongMoveOffsetY() < ((RulerView) this.view).getMinOffsetY()) {
                    ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getMinOffsetY());
                }
                if (((RulerView) this.view).getLongMoveOffsetY() > ((RulerView) this.view).getMaxOffsetY()) {
                    ((RulerView) this.view).setLongMoveOffsetY(((RulerView) this.view).getMaxOffsetY());
                }
                ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getLongMoveOffsetX() + pointF.x);
                if (((RulerView) this.view).getLongMoveOffsetX() < ((RulerView) this.view).getMinOffsetX()) {
                    ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getMinOffsetX());
                }
                if (((RulerView) this.view).getLongMoveOffsetX() > ((RulerView) this.view).getMaxOffsetX()) {
                    ((RulerView) this.view).setLongMoveOffsetX(((RulerView) this.view).getMaxOffsetX());
                    return;
                }
                return;
            case 1:
                PointF pointF2 = twoFingerMoveDetector.lastDelta;
                EffectAudioSeekbar effectAudioSeekbar = (EffectAudioSeekbar) this.view;
                // Only the horizontal delta is used. Max is applied last, so with dragX 40, delta
                // 25 and dragMaxX 50 the result is 50.
                effectAudioSeekbar.dragX = Math.min(Math.max(effectAudioSeekbar.dragX + pointF2.x, effectAudioSeekbar.dragMinX), effectAudioSeekbar.dragMaxX);
                return;
            case 2:
                PointF pointF3 = twoFingerMoveDetector.lastDelta;
                FadeAudioSeekbar fadeAudioSeekbar = (FadeAudioSeekbar) this.view;
                // Same clamp pattern on the fade seekbar's offset: dragOffset 5 with delta -10 and
                // minOffset 0 becomes 0.
                fadeAudioSeekbar.dragOffset = Math.min(Math.max(fadeAudioSeekbar.dragOffset + pointF3.x, fadeAudioSeekbar.minOffset), fadeAudioSeekbar.maxOffset);
                return;
            default:
                PointF pointF4 = twoFingerMoveDetector.lastDelta;
                DormeTixSeekBar dormeTixSeekBar = (DormeTixSeekBar) this.view;
                // Computed for every state but only stored in drag states 2, 3 and 4, where it is
                // clamped to the min and max drag offset.
                float newDragOffset = dormeTixSeekBar.dragOffset + pointF4.x;
                int dragState = dormeTixSeekBar.dragState;
                if (dragState == 3 || dragState == 4 || dragState == 2) {
                    dormeTixSeekBar.dragOffset = Math.min(Math.max(newDragOffset, dormeTixSeekBar.minDragOffset), dormeTixSeekBar.maxDragOffset);
                }
                int currentDragState = dormeTixSeekBar.dragState;
                // States 0 and 1 scroll the underlying track instead of moving a handle.
                if (currentDragState == 0 || currentDragState == 1) {
                    int startPos = dormeTixSeekBar.startPos;
                    // Ignores a delta that would push startPos further out of range: below 0 with
                    // a rightward move, or above maxValue with a leftward move. Moves back toward
                    // the range still apply.
                    if ((startPos < 0 && pointF4.x > 0.0f) || (startPos > dormeTixSeekBar.maxValue && pointF4.x < 0.0f)) {
                        return;
                    }
                    // startPixel moves opposite to the finger, and startPos is then rederived from
                    // it with pixelToProgress rather than shifted directly.
                    dormeTixSeekBar.startPixel -= pointF4.x;
                    dormeTixSeekBar.startPos = DormeTixSeekBar.pixelToProgress(dormeTixSeekBar, dormeTixSeekBar.startPixel);
                    return;
                }
                return;
        }
    }
}
