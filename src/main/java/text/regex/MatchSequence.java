/*
 * Lazy Kotlin Sequence over matches in input: it only stores the input, start index, limit and
 * next-match function, and each call to iterator builds a new MatchIterator that reads these
 * fields.
 */
package text.regex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MatchSequence implements Sequence {

    public final CharSequence input;

    public final int startIndex;

    public final int limit;

    public final Function2 nextMatch;

    public MatchSequence(CharSequence charSequence, int i, int i2, Function2 nextMatch) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = i;
        this.limit = i2;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }
}
