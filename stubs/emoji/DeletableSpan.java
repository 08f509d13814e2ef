// Stand-in for AndroidX emoji internals: a span that is deleted as a whole.
package emoji;

public class DeletableSpan {
}
