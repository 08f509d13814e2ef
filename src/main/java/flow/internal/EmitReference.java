/*
 * Function reference to h_2.emit. The singleton names the method by owner class, name and JVM
 * signature, and g forwards the collector, value and continuation to the collector's b method.
 */
package flow.internal;

import kotlin.jvm.functions.Function3;

import W9.h_2;

import kotlin.coroutines.Continuation;

public final class EmitReference extends J9.i_2 implements Function3 {
   /**
    * Arity 3 counts the collector, the value and the continuation.
    */
   public static final EmitReference emitReference = new EmitReference(3, h_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

   @Override
   public final Object g(Object collector, Object value, Object continuation) {
      // The casts require an h_2 collector and a Continuation continuation; otherwise ClassCastException is
      // thrown.
      return ((h_2) collector).b(value, (Continuation) continuation);
   }
}
