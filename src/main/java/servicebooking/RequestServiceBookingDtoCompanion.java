package servicebooking;

import serialization.KSerializer;

public final class RequestServiceBookingDtoCompanion {

   public final KSerializer serializer() {
      return RequestServiceBookingDtoSerializer.INSTANCE;
   }
}
