package text.regex;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the ranges of sequence.input between the matches that sequence.nextMatch finds (it is given
 * the input and a start index and returns the match's index and length, or null). With a positive
 * limit, the last range takes the rest of the input.
 */
public final class MatchIterator implements Iterator<IntRange> {
    public final MatchSequence sequence;
    public int currentStart;
    public int nextSearchIndex;
    public int count;
    public IntRange nextItem;
    // -1 not computed, 0 done, 1 nextItem ready.
    public int state = -1;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
        this.currentStart = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        this.nextSearchIndex = this.currentStart;
    }

    private void computeNext() {
        CharSequence input = this.sequence.input;
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        Pair match = null;
        boolean last = (this.sequence.limit > 0 && ++this.count >= this.sequence.limit)
                || this.nextSearchIndex > input.length();
        if (!last) {
            match = (Pair) this.sequence.nextMatch.invoke(input, this.nextSearchIndex);
        }
        if (match == null) {
            this.nextItem = new IntRange(this.currentStart, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            this.nextItem = new IntRange(this.currentStart, index - 1);
            this.currentStart = index + length;
            // An empty match moves the search on by one char, so it is not found again.
            this.nextSearchIndex = this.currentStart + (length == 0 ? 1 : 0);
        }
        this.state = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return result;
    }
}
