package flow.internal;

import I9.q_2;

import W9.h_2;

import z9.d_2;

public final class EmitReference extends J9.i_2 implements q_2 {
   /**
    * Reference to h_2.emit with arity 3: collector, value and continuation.
    */
   public static final EmitReference emitReference = new EmitReference(3, h_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

   @Override
   public final Object g(Object collector, Object value, Object continuation) {
      // The casts require an h_2 collector and a d_2 continuation; otherwise ClassCastException is
      // thrown.
      return ((h_2) collector).b(value, (d_2) continuation);
   }
}
