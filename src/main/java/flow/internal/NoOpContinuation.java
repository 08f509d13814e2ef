package flow.internal;

import kotlin.coroutines.Continuation;
import z9.i_2;
import z9.j_2;

/**
 * Shared continuation that ignores every result. Its context is always j_2.b.
 */
public final class NoOpContinuation implements Continuation {
   public static final NoOpContinuation instance = new NoOpContinuation();

   @Override
   public final i_2 getContext() {
      return j_2.b;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
