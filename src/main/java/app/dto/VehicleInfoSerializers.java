/*
 * Hands out the shared VehicleInfoSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.VehicleInfoSerializer;
import serialization.KSerializer;

public final class VehicleInfoSerializers {
   public final KSerializer serializer() {
      return VehicleInfoSerializer.INSTANCE;
   }
}
