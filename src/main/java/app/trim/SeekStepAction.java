/*
 * Implements a no-argument Kotlin callback for one step button. It moves the start or end trim
 * edge by 100 from the offset currently stored in the view model, using the same action codes as
 * SeekRunnable.
 */
package app.trim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekStepAction extends Lambda implements Function0 {
    public final int action;
    public final TrimAudioFragment fragment;

    public SeekStepAction ( TrimAudioFragment fragment, int action ) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke () {
        // The offset is read fresh on every call rather than captured at construction. For
        // example, endOffset 8000 with code 3 calls setTrimEnd(8100, false).
        switch (action) {
            case 0:
                fragment.setTrimStart(fragment.getViewModel().startOffset - 100, true);
                return Unit.INSTANCE;
            case 1:
                fragment.setTrimStart(fragment.getViewModel().startOffset + 100, false);
                return Unit.INSTANCE;
            case 2:
                fragment.setTrimEnd(fragment.getViewModel().endOffset - 100, true);
                return Unit.INSTANCE;
            default:
                fragment.setTrimEnd(fragment.getViewModel().endOffset + 100, false);
                return Unit.INSTANCE;
        }
    }
}
