/*
 * Hands out the shared RegistrationSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.RegistrationSerializer;
import serialization.KSerializer;

public final class RegistrationSerializers {
   public final KSerializer serializer() {
      return RegistrationSerializer.INSTANCE;
   }
}
