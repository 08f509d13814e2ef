/*
 * Collapses the tooltip once its fade-out ends: onAnimationEnd calls TooltipController.hide and
 * then cancels the animator, and the other callbacks do nothing.
 */
package ui.popup;

import android.animation.Animator;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    public final TooltipController tooltip;

    public HideAnimatorListener(TooltipController tooltipController) {
        this.tooltip = tooltipController;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so hide runs whether the fade finishes or
     * is cut short.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TooltipController tooltipController = this.tooltip;
        tooltipController.hide();
        animator.cancel();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
