// Stand-in for PageIndicatorView internals (not on Maven Central): how the indicator's dots are
// drawn.
package styles;

public enum Style {
    NONE
}
