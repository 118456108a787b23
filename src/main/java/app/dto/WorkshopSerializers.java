/*
 * Hands out the shared WorkshopSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.WorkshopSerializer;
import serialization.KSerializer;

public final class WorkshopSerializers {
   public final KSerializer serializer() {
      return WorkshopSerializer.INSTANCE;
   }
}
