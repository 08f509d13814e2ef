/*
 * Forwards each animated float to VoiceChangerActivity.setEffectLevel, whatever type is.
 */
package app.media

import android.animation.ValueAnimator

class FloatAnimationListener(
    private val activity: VoiceChangerActivity,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; an int animator throws ClassCastException here.
        val value = animation.animatedValue as Float
        when (type) {
            0 -> activity.setEffectLevel(value)
            1 -> activity.setEffectLevel(value)
            else -> activity.setEffectLevel(value)
        }
    }
}
