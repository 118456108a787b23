/*
 * Hands out the shared AliasSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.AliasSerializer;
import serialization.KSerializer;

public final class AliasSerializers {
   public final KSerializer serializer() {
      return AliasSerializer.INSTANCE;
   }
}
