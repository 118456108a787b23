/*
 * Hands out the shared WarrantySerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.WarrantySerializer;
import serialization.KSerializer;

public final class WarrantySerializers {
   public final KSerializer serializer() {
      return WarrantySerializer.INSTANCE;
   }
}
