/*
 * Lazily splits a character sequence on the splitter's separator matcher, trims each piece with
 * the strategy's trimmer, and honors a limit on the number of pieces. hasNext computes the next
 * piece, caches it in nextValue, and moves state from NOT_READY to READY or DONE. next hands out
 * the cached piece and resets to NOT_READY, so the following hasNext computes again. State is
 * FAILED while a piece is being computed, so an exception thrown part-way leaves the iterator
 * throwing IllegalStateException from then on.
 */
package base.functional;

import splitter.Splitter;
import strategy.Strategy;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public State state;
    public String nextValue;
    public final CharSequence toSplit;
    public final AbstractCharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public final Splitter splitter;
    public int nextStart;
    public int limit;

    public SplittingIterator(Splitter splitter, Strategy strategy, CharSequence toSplit) {
        this.splitter = splitter;
        this.state = State.NOT_READY;
        this.nextStart = 0;
        this.trimmer = (AbstractCharMatcher) strategy.trimmer;
        // Empty pieces are always kept, because this constructor fixes omitEmptyStrings to false.
        this.omitEmptyStrings = false;
        this.limit = strategy.limit;
        this.toSplit = toSplit;
    }

    @Override
    public final boolean hasNext() {
        // Reached only when an earlier computation threw, because a successful pass always leaves
        // READY or DONE.
        if (this.state == State.FAILED) throw new IllegalStateException();
        boolean ready = false;
        switch (this.state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                String value;
                this.state = State.FAILED;
                // i marks where the current piece begins. Trimming below moves it forward.
                int i = this.nextStart;

                while (true) {
                    // nextStart is -1 once the final piece has been produced, so this call reports
                    // the end.
                    if (this.nextStart == -1) {
                        this.state = State.DONE;
                        value = null;
                        break;
                    }

                    int endOfSeparator = ((AbstractCharMatcher) this.splitter.separator).indexIn(this.toSplit, this.nextStart);
                    int start;
                    // With no further separator, the piece runs to the end of the input, and
                    // setting nextStart to -1 makes this the last piece.
                    if (endOfSeparator == -1) {
                        endOfSeparator = this.toSplit.length();
                        this.nextStart = -1;
                    } else {
                        this.nextStart = endOfSeparator + 1;
                    }

                    start = this.nextStart;
                    if (start == i) {
                        ++start;
                        this.nextStart = start;
                        if (start > this.toSplit.length()) {
                            this.nextStart = -1;
                        }
                        continue;
                    }

                    // Trims matching chars from the front, then from the back. For " a ," split on
                    // ',' with a space trimmer, the first piece shrinks from " a " to "a".
                    while (i < endOfSeparator && this.trimmer.matches(this.toSplit.charAt(i))) {
                        ++i;
                    }

                    while (endOfSeparator > i && this.trimmer.matches(this.toSplit.charAt(endOfSeparator - 1))) {
                        --endOfSeparator;
                    }

                    if (this.omitEmptyStrings && i == endOfSeparator) {
                        i = this.nextStart;
                        continue;
                    }

                    // The last allowed piece takes the rest of the input.
                    if (this.limit == 1) {
                        // Example: limit 2 on "a,b,c" split on ',' yields "a" first, which drops
                        // limit to 1, then "b,c". The back trim runs again because the end of the
                        // piece moved.
                        endOfSeparator = this.toSplit.length();
                        this.nextStart = -1;

                        while (endOfSeparator > i && this.trimmer.matches(this.toSplit.charAt(endOfSeparator - 1))) {
                            --endOfSeparator;
                        }
                    } else {
                        // Each piece before the last uses up one unit of the limit.
                        this.limit--;
                    }

                    value = this.toSplit.subSequence(i, endOfSeparator).toString();
                    break;
                }

                // nextValue is null when the state is DONE.
                this.nextValue = value;
                if (this.state != State.DONE) {
                    this.state = State.READY;
                    ready = true;
                }

                return ready;
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Resetting to NOT_READY makes the next hasNext compute a fresh piece. Clearing
            // nextValue drops the iterator's reference to the returned string.
            this.state = State.NOT_READY;
            String value = this.nextValue;
            this.nextValue = null;
            return value;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
