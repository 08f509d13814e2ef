/*
 * Turns a throwable into text through TraceFormatter, passing its shared static settings. When
 * this class is first initialised, it installs an ImagePickerIntents(13) as
 * TraceFormatter.callback.
 */
package app.error;

import app.picker.ImagePickerIntents;
import app.trace.TraceContext;
import app.trace.TraceFormatter;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class StackTraces {

    public static final int MODE;
    static {
        MODE = 0;
        TraceFormatter.callback = new ImagePickerIntents(13);
    }

    public static String format(Throwable throwable) {
        // Identity-based set so each throwable in the cause chain is visited once
        Set<Throwable> stack = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        TraceContext failure = new TraceContext(stack, throwable);
        // Passes an empty prefix and both flags false; every other argument is read from
        // TraceFormatter's static fields at call time.
        return TraceFormatter.format(failure, "", false, false, TraceFormatter.options, TraceFormatter.limits, TraceFormatter.filters, TraceFormatter.verbose, TraceFormatter.printer);
    }
}
