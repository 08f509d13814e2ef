// Stand-in for PageIndicatorView internals (not on Maven Central): the indicator's orientation.
package widget.config;

public enum Orientation {
    HORIZONTAL
}
