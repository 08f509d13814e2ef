/*
 * Routes each frame of a ValueAnimator to one of several view or indicator targets, chosen by the
 * type code given at construction. The target is stored as Object and cast inside the branch for
 * its code, so pairing a code with a target of another class fails with a ClassCastException on
 * the first frame. Indicator branches copy named animated values into the animation's value
 * object, then pass that object to its listener when one is set. Codes 12 and above, and negative
 * codes, all land in the trail branch.
 */
package ui.animation;

import android.animation.ValueAnimator;

import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import indicator.IndicatorAnimation;
import indicator.ScaleAnimation;
import indicator.StrokeAnimation;
import indicator.TrailAnimation;

import listener.OnCompleteCallback;

import metrics.BaseCounters;
import metrics.DetailedCounters;
import metrics.ExtendedCounter;
import metrics.PairCounter;
import metrics.SingleCounter;
import metrics.SmallCounters;

import shape.ShapeBackgroundDrawable;
import shape.ShapeState;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target the animation updates.
    public final int type;
    /**
     * Object that the branch for type casts and updates; one dispatcher serves one target.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.type) {
            // The animator must produce Float values here; the unboxing cast fails on any other
            // type.
            case 0:
                SwitchButton.a((SwitchButton) this.target, (float) ((Float) valueAnimator.getAnimatedValue()));
                return;
            // The animated value must be an Integer, which is used as the scrim alpha.
            case 1:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha((int) valueAnimator.getAnimatedValue());
                return;
            case 2:
                final Object animatedValue = valueAnimator.getAnimatedValue();
                // Unlike the other branches, a non-Float value is skipped instead of failing.
                final Float progressValue = (animatedValue instanceof Float) ? ((Float) animatedValue) : null;
                if (progressValue != null) {
                    final float floatValue = progressValue.floatValue();
                    final CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                    // Progress is set directly only when the bar is not indeterminate; otherwise
                    // the value goes to the static call on the bar.
                    if (circularProgressBar.getIndeterminateMode()) {
                        CircularProgressBar.b(circularProgressBar, floatValue);
                    }
                    else {
                        circularProgressBar.setProgress(floatValue);
                    }
                    if (circularProgressBar.getIndeterminateMode()) {
                        float angle;
                        // The value is read as a percentage of a full turn. A value of 25 gives 90
                        // degrees, or -90 when the check fails. Adding 270 then gives 360 or 180.
                        if (CircularProgressBar.e(circularProgressBar.A)) {
                            angle = floatValue * 360 / 100;
                        }
                        else {
                            angle = -(floatValue * 360) / 100;
                        }
                        CircularProgressBar.c(circularProgressBar, angle + 270.0f);
                    }
                }
                return;
            case 3:
                final float shapeProgress = (float) ((Float) valueAnimator.getAnimatedValue());
                final ShapeBackgroundDrawable drawable = ((BottomSheetBehavior) this.target).i;
                // Nothing happens when the behavior holds no drawable.
                if (drawable != null) {
                    final ShapeState state = drawable.state;
                    // Comparing first means an unchanged progress neither marks the drawable dirty
                    // nor requests a redraw.
                    if (state.progress != shapeProgress) {
                        state.progress = shapeProgress;
                        drawable.dirty = true;
                        drawable.invalidateSelf();
                    }
                }
                return;
            // Only a redraw is requested; the animated value is not read.
            case 4:
                ((ShimmerDrawable) this.target).invalidateSelf();
                return;
            // Scrolls horizontally to the animated Integer and keeps the vertical scroll at 0.
            case 5:
                ((TabLayout) this.target).scrollTo((int) valueAnimator.getAnimatedValue(), 0);
                return;
            case 6:
                ((TextInputLayout) this.target).x0.p((Float) valueAnimator.getAnimatedValue());
                return;
            case 7:
                final IndicatorAnimation colorAnimation = (IndicatorAnimation) this.target;
                // The animator must hold values under these property names. getAnimatedValue
                // returns null for a missing name, and unboxing that null throws.
                final int color = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                final int colorReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // IndicatorAnimation is used by codes 7, 10 and 11, and each casts its value to a
                // different counters class, so the value object must match the code.
                final BaseCounters colorValue = (BaseCounters) colorAnimation.value;
                colorValue.color = color;
                colorValue.colorReverse = colorReverse;
                final OnCompleteCallback colorListener = colorAnimation.listener;
                if (colorListener != null) {
                    colorListener.onUpdate(colorValue);
                }
                return;
            case 8:
                final StrokeAnimation strokeAnimation = (StrokeAnimation) this.target;
                final int strokeColor = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                final int strokeColorReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                final int radius = (int) valueAnimator.getAnimatedValue("ANIMATION_RADIUS");
                final int radiusReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                final int stroke = (int) valueAnimator.getAnimatedValue("ANIMATION_STROKE");
                final int strokeReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                // The value object is read from the animation on every frame and changed in place,
                // so the listener gets that same instance each time.
                final DetailedCounters strokeValue = strokeAnimation.strokeValue;
                strokeValue.color = strokeColor;
                strokeValue.colorReverse = strokeColorReverse;
                strokeValue.radius = radius;
                strokeValue.radiusReverse = radiusReverse;
                strokeValue.stroke = stroke;
                strokeValue.strokeReverse = strokeReverse;
                final OnCompleteCallback strokeListener = strokeAnimation.listener;
                if (strokeListener != null) {
                    strokeListener.onUpdate(strokeValue);
                }
                return;
            case 9:
                final ScaleAnimation scaleAnimation = (ScaleAnimation) this.target;
                final int scaleColor = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                final int scaleColorReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                final int scale = (int) valueAnimator.getAnimatedValue("ANIMATION_SCALE");
                final int scaleReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                final SmallCounters scaleValue = scaleAnimation.scaleValue;
                scaleValue.color = scaleColor;
                scaleValue.colorReverse = scaleColorReverse;
                scaleValue.scale = scale;
                scaleValue.scaleReverse = scaleReverse;
                final OnCompleteCallback scaleListener = scaleAnimation.listener;
                if (scaleListener != null) {
                    scaleListener.onUpdate(scaleValue);
                }
                return;
            case 10:
                final IndicatorAnimation coordinateAnimation = (IndicatorAnimation) this.target;
                final int coordinate = (int) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                final SingleCounter coordinateValue = (SingleCounter) coordinateAnimation.value;
                coordinateValue.coordinate = coordinate;
                final OnCompleteCallback coordinateListener = coordinateAnimation.listener;
                if (coordinateListener != null) {
                    coordinateListener.onUpdate(coordinateValue);
                }
                return;
            case 11:
                final IndicatorAnimation pairAnimation = (IndicatorAnimation) this.target;
                final int pairCoordinate = (int) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                final int pairCoordinateReverse = (int) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                final PairCounter pairValue = (PairCounter) pairAnimation.value;
                pairValue.coordinate = pairCoordinate;
                pairValue.coordinateReverse = pairCoordinateReverse;
                final OnCompleteCallback pairListener = pairAnimation.listener;
                if (pairListener != null) {
                    pairListener.onUpdate(pairValue);
                }
                return;
            default:
                final TrailAnimation trailAnimation = (TrailAnimation) this.target;
                // The default branch reads the single unnamed animated value as an Integer size.
                final int size = (int) valueAnimator.getAnimatedValue();
                final ExtendedCounter trailValue = trailAnimation.trailValue;
                trailValue.size = size;
                final OnCompleteCallback trailListener = trailAnimation.listener;
                if (trailListener != null) {
                    trailListener.onUpdate(trailValue);
                }
        }
    }
}
