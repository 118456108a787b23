/*
 * Hands out the shared TripSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.TripSerializer;
import serialization.KSerializer;

public final class TripSerializers {
   public final KSerializer serializer() {
      return TripSerializer.INSTANCE;
   }
}
