/*
 * Exposes the shared WorkshopDTOSerializer singleton for WorkshopDTO.
 */
package dealer.workshop;

import kotlinx.serialization.KSerializer;

public final class WorkshopDTOCompanion {

   public final KSerializer serializer() {
      return WorkshopDTOSerializer.INSTANCE;
   }
}
