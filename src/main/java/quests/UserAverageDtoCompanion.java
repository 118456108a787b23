/*
 * Returns the shared UserAverageDtoSerializer singleton, which encodes and decodes UserAverageDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class UserAverageDtoCompanion {
   public final KSerializer serializer() {
      return UserAverageDtoSerializer.INSTANCE;
   }
}
