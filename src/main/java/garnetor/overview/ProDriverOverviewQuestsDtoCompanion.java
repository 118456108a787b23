/*
 * Returns the single shared ProDriverOverviewQuestsDtoSerializer instance for callers needing a
 * serializer.
 */
package garnetor.overview;

import kotlinx.serialization.KSerializer;

public final class ProDriverOverviewQuestsDtoCompanion {
   public final KSerializer serializer() {
      return ProDriverOverviewQuestsDtoSerializer.instance;
   }
}
