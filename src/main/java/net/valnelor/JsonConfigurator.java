package net.valnelor;

import I9.l;

import J9.j_2;
import J9.k;

import ia.f_2;

import v9.y_2;

/**
 * Shared block used to build the Json instance in KotlinxJsonConverter. It only sets builder
 * flags: c, a and e on, b off.
 */
public final class JsonConfigurator extends k implements l {
   public static final JsonConfigurator INSTANCE = new JsonConfigurator();

   public JsonConfigurator() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((f_2) builder);
      return y_2.a;
   }

   public final void invoke(f_2 builder) {
      j_2.f(builder, "$this$Json");
      builder.c = true;
      builder.a = true;
      builder.b = false;
      builder.e = true;
   }
}
