/*
 * Hands out the shared MaintenanceSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.MaintenanceSerializer;
import serialization.KSerializer;

public final class MaintenanceSerializers {
   public final KSerializer serializer() {
      return MaintenanceSerializer.INSTANCE;
   }
}
