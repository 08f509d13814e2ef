/*
 * Exposes the shared EmitReference as a Function3, passing it through u_2.b with arity 3 first.
 */
package flow.internal;

import kotlin.jvm.functions.Function3;

import J9.u_2;

public abstract class FlowEmitHolder {
   public static final Function3 emitFunction;

   static {
      EmitReference emitReference = EmitReference.emitReference;
      u_2.b(3, emitReference);
      emitFunction = emitReference;
   }
}
