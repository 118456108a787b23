/*
 * Hands out the shared VinSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.VinSerializer;
import serialization.KSerializer;

public final class VinSerializers {
   public final KSerializer serializer() {
      return VinSerializer.INSTANCE;
   }
}
