/*
 * Hands out the shared ChassisSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.ChassisSerializer;
import serialization.KSerializer;

public final class ChassisSerializers {
   public final KSerializer serializer() {
      return ChassisSerializer.INSTANCE;
   }
}
