/*
 * Supplies the EquipmentDetailsDataModelSerializer singleton through
 * ServiceBookingEquipmentDetailsDataModel.Companion.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class EquipmentDetailsDataModelCompanion {

   public final KSerializer serializer() {
      return EquipmentDetailsDataModelSerializer.INSTANCE;
   }
}
