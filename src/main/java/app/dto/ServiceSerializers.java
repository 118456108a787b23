/*
 * Hands out the shared ServiceSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.ServiceSerializer;
import serialization.KSerializer;

public final class ServiceSerializers {
   public final KSerializer serializer() {
      return ServiceSerializer.INSTANCE;
   }
}
