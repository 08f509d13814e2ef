/*
 * Picks how a suspending block is started, with one overload for a block taking only the
 * completion and one for a block with a receiver. Each overload switches on this constant. LAZY
 * does nothing here. UNDISPATCHED runs the block on the calling thread with the completion's
 * context installed around the call, and resumes the completion itself when the block returns
 * without suspending.
 */
package app.coroutine.start;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import A0.T_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import J9.u_2;
import kotlin.Unit;
import w4.b_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Determines how a coroutine body is started.
 *
 * <ul>
 *   <li>{@link #DEFAULT} starts it cancellably through its intercepted continuation.</li>
 *   <li>{@link #LAZY} does not start it here.</li>
 *   <li>{@link #ATOMIC} resumes its intercepted continuation directly.</li>
 *   <li>{@link #UNDISPATCHED} runs it right away in the current thread, inside the completion's context.</li>
 * </ul>
 */
public enum StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    public static void isLazy$annotations() {
    }

    /**
     * Checks whether this start mode is {@link #LAZY}.
     */
    public final boolean isLazy() {
        // True only for LAZY.
        return this == LAZY;
    }

    /**
     * Starts the corresponding block as a coroutine with this start mode.
     */
    public final <T> void invoke(Function1 block, Continuation<? super T> completion) {
        // Unit is the value the new coroutine is first resumed with.
        Unit unit = Unit.INSTANCE;
        switch (this) {
            case DEFAULT:
                try {
                    // The coroutine is created uninterceptedly, wrapped with its interceptor and
                    // passed to Y9.a_2.h. Any throwable is first delivered to completion as a
                    // failure and then rethrown, so the caller also sees it.
                    Y9.a_2.h(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)), unit, null);
                    break;
                } catch (Throwable e) {
                    completion.resumeWith(ResultKt.createFailure(e));
                    throw e;
                }
            case ATOMIC:
                Intrinsics.checkNotNullParameter(block, "<this>");
                Intrinsics.checkNotNullParameter(completion, "completion");
                // ATOMIC resumes the intercepted continuation directly. Nothing is caught, so an
                // exception reaches the caller without completion being told.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)).resumeWith(unit);
                break;
            case UNDISPATCHED:
                {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    Object result;
                    try {
                        CoroutineContext context = completion.getContext();
                        // The value returned by k is restored through g in the finally block, even
                        // when the block throws.
                        Object oldValue = Y9.a_2.k(context, null);
                        try {
                            // u_2.b is called with 1 and the block before the direct call.
                            u_2.b(1, block);
                            result = block.invoke(completion);
                        } finally {
                            Y9.a_2.g(context, oldValue);
                        }
                    } catch (Throwable e) {
                        // An exception from the block reaches completion as a failure instead of
                        // being thrown, and the break skips resuming with a result.
                        completion.resumeWith(ResultKt.createFailure(e));
                        break;
                    }
                    // A suspended block resumes completion itself later. Otherwise the result goes
                    // straight on: a block returning 42 immediately leads to
                    // completion.resumeWith(42).
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        completion.resumeWith(result);
                    }
                    break;
                }
            case LAZY:
                // will start lazily
                break;
            default:
                // Unreachable for the four constants.
                throw new T_2(0, 0);
        }
    }

    /**
     * Starts the corresponding block with receiver as a coroutine with this start mode.
     */
    public final <R, T> void invoke(Function2 block, R receiver, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                // With a receiver, DEFAULT delegates wholly to b_2.c0, with no catch here, unlike
                // the overload without a receiver.
                b_2.c0(block, receiver, completion);
                break;
            case ATOMIC:
                Intrinsics.checkNotNullParameter(block, "<this>");
                Intrinsics.checkNotNullParameter(completion, "completion");
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Unit.INSTANCE);
                break;
            case UNDISPATCHED:
                {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    Object result;
                    try {
                        CoroutineContext context = completion.getContext();
                        Object oldValue = Y9.a_2.k(context, null);
                        try {
                            // Same steps as the overload without a receiver, but u_2.b gets 2 and
                            // the block is invoked with the receiver.
                            u_2.b(2, block);
                            result = block.invoke(receiver, completion);
                        } finally {
                            Y9.a_2.g(context, oldValue);
                        }
                    } catch (Throwable e) {
                        completion.resumeWith(ResultKt.createFailure(e));
                        break;
                    }
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        completion.resumeWith(result);
                    }
                    break;
                }
            case LAZY:
                // will start lazily
                break;
            default:
                throw new T_2(0, 0);
        }
    }
}
