/*
 * Provides serializer(), returning the ModelCompanionGSerializer instance; the marker-taking
 * public constructor just calls the private one.
 */
package app.advertising;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModelCompanionG {
   private ModelCompanionG() {
   }

   public ModelCompanionG(DefaultConstructorMarker marker) {
      this();
   }

   public final KSerializer serializer() {
      return ModelCompanionGSerializer.INSTANCE;
   }
}
