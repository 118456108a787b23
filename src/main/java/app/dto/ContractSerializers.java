/*
 * Hands out the shared ContractSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.ContractSerializer;
import serialization.KSerializer;

public final class ContractSerializers {
   public final KSerializer serializer() {
      return ContractSerializer.INSTANCE;
   }
}
