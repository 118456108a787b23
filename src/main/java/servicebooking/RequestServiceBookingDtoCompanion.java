/*
 * Exposes RequestServiceBookingDtoSerializer.INSTANCE as the KSerializer for
 * RequestServiceBookingDto.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class RequestServiceBookingDtoCompanion {

   public final KSerializer serializer() {
      return RequestServiceBookingDtoSerializer.INSTANCE;
   }
}
