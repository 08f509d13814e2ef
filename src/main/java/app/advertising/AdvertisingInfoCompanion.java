/*
 * Exposes serializer(), which returns the shared AdvertisingInfoSerializer instance; the public
 * constructor taking a Kotlin DefaultConstructorMarker only calls the private one.
 */
package app.advertising;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdvertisingInfoCompanion {
   private AdvertisingInfoCompanion() {
   }

   public AdvertisingInfoCompanion(DefaultConstructorMarker marker) {
      this();
   }

   public final KSerializer serializer() {
      return AdvertisingInfoSerializer.INSTANCE;
   }
}
