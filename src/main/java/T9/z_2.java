/*
 * Forwards Java calls straight to kotlinx.coroutines: launching a block in a scope, making a scope
 * from a context, switching context inside a suspending call, and checking whether a scope is
 * still active. The class holds no state, and each method makes a single library call.
 */
package T9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders of compiled Kotlin code, handed on to kotlinx.coroutines.
 */
public final class z_2 {
    private z_2() {
    }

    /** launch; bit 1 of mask: no context given. */
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A set bit 1 discards the passed context, and a null context is replaced as well, so
        // launch then uses only the scope's own context. A mask of 2 keeps the given context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // DEFAULT start schedules the block at once, and the returned Job can cancel it.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** withContext(context, block). */
    public static Object t(Function2 block, Continuation continuation, CoroutineContext context) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** scope.isActive. */
    public static boolean k(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
