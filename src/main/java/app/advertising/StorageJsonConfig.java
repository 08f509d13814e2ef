/*
 * Function object for a kotlinx.serialization JsonBuilder that applies the same three settings as
 * ApiJsonConfig: c and a become true, b becomes false. One shared INSTANCE exists, and the Object
 * overload casts to JsonBuilder and returns Unit.
 */
package app.advertising;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StorageJsonConfig extends Lambda implements Function1 {
   public static final StorageJsonConfig INSTANCE = new StorageJsonConfig();

   public StorageJsonConfig() {
      super(1);
   }

   public Object invoke(Object builder) {
      this.invoke((JsonBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(JsonBuilder $receiver) {
      // A null builder throws before anything is changed.
      Intrinsics.checkNotNullParameter($receiver, "$this$Json");
      $receiver.c = true;
      $receiver.a = true;
      $receiver.b = false;
   }
}
