/*
 * Continuation for a suspending call on g_2. When resumed it stores the result, sets the sign bit
 * of label and calls owner.b again with itself as the continuation.
 */
package flow.internal;

import B9.c_2;

import X9.g_2;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends c_2 {
   public int label;
   public final g_2 owner;
   public Object result;

   public ResultContinuation(g_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
