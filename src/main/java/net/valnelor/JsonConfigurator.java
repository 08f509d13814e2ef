/*
 * Configuration lambda for a Json builder. Invoked with an f_2, it sets its fields c, a and e to
 * true and b to false, then returns Unit.
 */
package net.valnelor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ia.f_2;

import kotlin.Unit;

public final class JsonConfigurator extends Lambda implements Function1 {
   public static final JsonConfigurator INSTANCE = new JsonConfigurator();

   public JsonConfigurator() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((f_2) builder);
      return Unit.INSTANCE;
   }

   public final void invoke(f_2 builder) {
      // A null builder is rejected here, reported under the receiver name $this$Json.
      Intrinsics.checkNotNullParameter(builder, "$this$Json");
      builder.c = true;
      builder.a = true;
      builder.b = false;
      builder.e = true;
   }
}
