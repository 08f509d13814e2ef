/*
 * Static calls that hand straight on to kotlinx.coroutines. Each launch variant ends in the one
 * launch method, which always starts the coroutine with CoroutineStart.DEFAULT. Each scope variant
 * ends in CoroutineScopeKt.CoroutineScope.
 */
package app.coroutine.start;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders (launch, CoroutineScope(context)), handed on to kotlinx.coroutines.
 * mask is the default-argument mask: bit 1 means no context was given.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is treated like a missing one, so kotlinx never gets null. For example,
        // mask 1 with any context, or mask 0 with null, both launch in EmptyCoroutineContext.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The mask is still checked in launch, so callers of this form need not clear bit 1
        // themselves.
        return launch(scope, context, block, mask);
    }

    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // This uses the context as given, with no null check or empty default, unlike launch.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return createScope(context);
    }
}
