// Stand-in for ExoPlayer internals: a span of horizontal text inside vertical text.
package captions;

public final class HorizontalInVerticalSpan {
}
