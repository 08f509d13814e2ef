// Stand-in for PageIndicatorView internals (not on Maven Central): the indicator's animation
// kinds.
package app.indicator.animation;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
