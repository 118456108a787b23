/*
 * Hands out the shared InspectionSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.InspectionSerializer;
import serialization.KSerializer;

public final class InspectionSerializers {
   public final KSerializer serializer() {
      return InspectionSerializer.INSTANCE;
   }
}
