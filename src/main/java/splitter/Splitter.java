package splitter;

/**
 * Splits text at the chars its separator matches; SplittingIterator reads the separator.
 */
public final class Splitter {
    public Object separator;
}
