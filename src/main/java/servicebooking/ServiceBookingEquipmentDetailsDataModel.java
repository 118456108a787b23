/*
 * Describes equipment by a required externalEquipmentReference plus optional chassisNumber,
 * registrationNumber, alias, vin and a list of group references.
 * EquipmentDetailsDataModelSerializer decodes into it through the mask-taking constructor, which
 * checks bit 0 and turns each absent optional element into its default: null for the strings,
 * EmptyList for the list. The serializer omits exactly these defaults when encoding, so a default
 * changed here needs the matching check changed there. Equality, hashing and toString cover the
 * six fields in declaration order.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable
public final class ServiceBookingEquipmentDetailsDataModel {
   /**
    * Its serializer() returns EquipmentDetailsDataModelSerializer.INSTANCE.
    */
   public static final EquipmentDetailsDataModelCompanion Companion = new EquipmentDetailsDataModelCompanion();
   /**
    * Indexed like the descriptor; entries 0 to 4 are null, and index 5, an ArrayListSerializer of
    * strings for the group list, is the only entry the serializer reads.
    */
   public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   /**
    * Equipment id.
    */
   public final String externalEquipmentReference;
   /**
    * Chassis number.
    */
   public final String chassisNumber;
   /**
    * Equipment registration number.
    */
   public final String registrationNumber;
   /**
    * Equipment alias.
    */
   public final String alias;
   /**
    * Equipment VIN.
    */
   public final String vin;
   /**
    * EmptyList when the element was absent from decoded input; null only when decoded as an
    * explicit null.
    */
   public final List externalEquipmentGroupReference;

   // Used by the generated serializer; only the first field is required, the rest get defaults.
   public ServiceBookingEquipmentDetailsDataModel(int seen, String externalEquipmentReference, String chassisNumber, String registrationNumber, String alias, String vin, List externalEquipmentGroupReference) {
      // Bit 0 is externalEquipmentReference: seen 30 (binary 011110) has it clear and throws,
      // while seen 1 keeps the reference and defaults the other five fields.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, EquipmentDetailsDataModelSerializer.descriptor);
         throw null;
      }
      this.externalEquipmentReference = externalEquipmentReference;
      // A clear bit means the element was absent, so the decoded local is ignored; a set bit keeps
      // the decoded value even when it is null.
      if ((seen & 2) == 0) {
         this.chassisNumber = null;
      } else {
         this.chassisNumber = chassisNumber;
      }
      if ((seen & 4) == 0) {
         this.registrationNumber = null;
      } else {
         this.registrationNumber = registrationNumber;
      }
      if ((seen & 8) == 0) {
         this.alias = null;
      } else {
         this.alias = alias;
      }
      if ((seen & 0x10) == 0) {
         this.vin = null;
      } else {
         this.vin = vin;
      }
      // 0x20 is bit 5, the group list; its default is EmptyList rather than null, matching the
      // serializer's omit-if-empty check.
      if ((seen & 0x20) == 0) {
         this.externalEquipmentGroupReference = EmptyList.INSTANCE;
      } else {
         this.externalEquipmentGroupReference = externalEquipmentGroupReference;
      }
   }

   /**
    * Fields are compared in order with a null-safe areEqual; lists compare by elements, so an
    * empty ArrayList equals EmptyList.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ServiceBookingEquipmentDetailsDataModel)) {
         return false;
      }
      ServiceBookingEquipmentDetailsDataModel model = (ServiceBookingEquipmentDetailsDataModel) other;
      if (!Intrinsics.areEqual(externalEquipmentReference, model.externalEquipmentReference)) {
         return false;
      }
      if (!Intrinsics.areEqual(chassisNumber, model.chassisNumber)) {
         return false;
      }
      if (!Intrinsics.areEqual(registrationNumber, model.registrationNumber)) {
         return false;
      }
      if (!Intrinsics.areEqual(alias, model.alias)) {
         return false;
      }
      if (!Intrinsics.areEqual(vin, model.vin)) {
         return false;
      }
      if (!Intrinsics.areEqual(externalEquipmentGroupReference, model.externalEquipmentGroupReference)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String reference = externalEquipmentReference;
      // Null-safe hash with multiplier 31 over the six fields, each null adding 0. With only the
      // reference set (hash h) and the list at EmptyList, the result is h times 31 to the fifth
      // plus 1, the hash of an empty List, wrapping on int overflow.
      int result = (reference == null ? 0 : reference.hashCode()) * 31;
      String chassis = chassisNumber;
      result = (result + (chassis == null ? 0 : chassis.hashCode())) * 31;
      String registration = registrationNumber;
      result = (result + (registration == null ? 0 : registration.hashCode())) * 31;
      String equipmentAlias = alias;
      result = (result + (equipmentAlias == null ? 0 : equipmentAlias.hashCode())) * 31;
      String equipmentVin = vin;
      result = (result + (equipmentVin == null ? 0 : equipmentVin.hashCode())) * 31;
      List groupReferences = externalEquipmentGroupReference;
      return result + (groupReferences != null ? groupReferences.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // GeneralUtils.appendListAndChar receives the builder, the group list and the closing
      // parenthesis.
      return GeneralUtils.appendListAndChar(new StringBuilder("ServiceBookingEquipmentDetailsDataModel(externalEquipmentReference=")
            .append(externalEquipmentReference).append(", chassisNumber=").append(chassisNumber).append(", registrationNumber=").append(registrationNumber)
            .append(", alias=").append(alias).append(", vin=").append(vin).append(", externalEquipmentGroupReference="),
            externalEquipmentGroupReference, ')');
   }
}
