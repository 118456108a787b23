/*
 * Hands out the shared ShipmentSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.ShipmentSerializer;
import serialization.KSerializer;

public final class ShipmentSerializers {
   public final KSerializer serializer() {
      return ShipmentSerializer.INSTANCE;
   }
}
