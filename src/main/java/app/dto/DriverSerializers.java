/*
 * Hands out the shared DriverSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.DriverSerializer;
import serialization.KSerializer;

public final class DriverSerializers {
   public final KSerializer serializer() {
      return DriverSerializer.INSTANCE;
   }
}
