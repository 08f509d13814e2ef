package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared continuation that ignores every result. Its context is always the empty context.
 */
public final class NoOpContinuation implements Continuation {
   public static final NoOpContinuation instance = new NoOpContinuation();

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
