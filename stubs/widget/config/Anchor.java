// Stand-in for PageIndicatorView internals (not on Maven Central): the indicator's layout
// direction setting.
package widget.config;

public enum Anchor {
}
