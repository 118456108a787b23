/*
 * Hands out the shared RepairSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.RepairSerializer;
import serialization.KSerializer;

public final class RepairSerializers {
   public final KSerializer serializer() {
      return RepairSerializer.INSTANCE;
   }
}
