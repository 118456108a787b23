/*
 * Exposes the shared WorkshopLocationDataModelSerializer singleton for WorkshopLocationDataModel.
 */
package dealer.workshop;

import kotlinx.serialization.KSerializer;

public final class WorkshopLocationDataModelCompanion {

   public final KSerializer serializer() {
      return WorkshopLocationDataModelSerializer.INSTANCE;
   }
}
