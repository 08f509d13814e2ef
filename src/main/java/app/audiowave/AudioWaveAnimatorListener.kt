/*
 * Passes animator updates to an AudioWaveView: any mode other than 0 copies the animated value
 * into transitionFraction and redraws, while mode 0 applies nothing.
 */
package app.audiowave

import android.animation.ValueAnimator
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView

class AudioWaveAnimatorListener(private val waveView: AudioWaveView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The fraction is read but not applied in this mode.
                val fraction = animator.animatedFraction
            }

            else -> {
                // The animator must produce Float values, or this cast throws.
                val fraction = animator.animatedValue as Float

                waveView.transitionFraction = fraction

                waveView.invalidate()
            }
        }
    }
}
