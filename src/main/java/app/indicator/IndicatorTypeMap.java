/*
 * Builds a table indexed by AnimationType ordinal that gives each constant a fixed number from 1
 * to 10 for switch statements, so those numbers do not depend on the enum's declaration order. A
 * slot left at 0 matches no numbered case.
 */
package app.indicator;

import app.indicator.animation.AnimationType;

/** Maps each {@link AnimationType} constant to the case number used when switching over it. */
public abstract class IndicatorTypeMap {
    public static final int[] $SwitchMap$app$indicator$animation$AnimationType = new int[AnimationType.values().length];

    static {
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.SCALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.WORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.SLIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.FILL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.THIN_WORM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.DROP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.SWAP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$indicator$animation$AnimationType[AnimationType.SCALE_DOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
