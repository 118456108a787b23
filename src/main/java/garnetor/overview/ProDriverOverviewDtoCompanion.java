/*
 * Hands out the single shared ProDriverOverviewDtoSerializer instance.
 */
package garnetor.overview;

import kotlinx.serialization.KSerializer;

public final class ProDriverOverviewDtoCompanion {
   public final KSerializer serializer() {
      return ProDriverOverviewDtoSerializer.instance;
   }
}
