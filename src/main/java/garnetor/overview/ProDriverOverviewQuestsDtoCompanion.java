package garnetor.overview;

import serialization.KSerializer;

public final class ProDriverOverviewQuestsDtoCompanion {
   public final KSerializer serializer() {
      return ProDriverOverviewQuestsDtoSerializer.instance;
   }
}
