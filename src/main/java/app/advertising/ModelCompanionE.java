/*
 * Provides serializer(), returning the ModelCompanionESerializer instance; the marker-taking
 * public constructor just calls the private one.
 */
package app.advertising;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModelCompanionE {
   private ModelCompanionE() {
   }

   public ModelCompanionE(DefaultConstructorMarker marker) {
      this();
   }

   public final KSerializer serializer() {
      return ModelCompanionESerializer.INSTANCE;
   }
}
