/*
 * Request payload holding four strings: vendorWorkshopId, dropOffTime, externalEquipmentReference
 * and messageToWorkShop. Objects come from either the public constructor, which null-checks every
 * argument, or the mask-taking constructor that RequestServiceBookingDtoSerializer calls after
 * decoding. Equality, hashing and toString cover the four fields in declaration order.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestServiceBookingDto {
   /**
    * Its serializer() returns RequestServiceBookingDtoSerializer.INSTANCE.
    */
   public static final RequestServiceBookingDtoCompanion Companion = new RequestServiceBookingDtoCompanion();
   /**
    * Workshop id.
    */
   public final String vendorWorkshopId;
   /**
    * Drop-off time.
    */
   public final String dropOffTime;
   /**
    * Equipment id.
    */
   public final String externalEquipmentReference;
   /**
    * Message to the workshop.
    */
   public final String messageToWorkShop;

   // Used by the generated serializer; all four fields are required.
   public RequestServiceBookingDto(int seen, String vendorWorkshopId, String dropOffTime, String externalEquipmentReference, String messageToWorkShop) {
      // seen & 0xf keeps bits 0 to 3, one per field, and all must be set. For example seen 7
      // (binary 0111) lacks bit 3 for messageToWorkShop, and the descriptor is passed so the
      // exception can name that field.
      if (15 != (seen & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, RequestServiceBookingDtoSerializer.descriptor);
         throw null;
      }
      this.vendorWorkshopId = vendorWorkshopId;
      this.dropOffTime = dropOffTime;
      this.externalEquipmentReference = externalEquipmentReference;
      this.messageToWorkShop = messageToWorkShop;
   }

   /**
    * Compares the four fields in declaration order with a null-safe areEqual; the first difference
    * ends the check.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RequestServiceBookingDto)) {
         return false;
      }
      RequestServiceBookingDto dto = (RequestServiceBookingDto) other;
      if (!Intrinsics.areEqual(vendorWorkshopId, dto.vendorWorkshopId)) {
         return false;
      }
      if (!Intrinsics.areEqual(dropOffTime, dto.dropOffTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(externalEquipmentReference, dto.externalEquipmentReference)) {
         return false;
      }
      if (!Intrinsics.areEqual(messageToWorkShop, dto.messageToWorkShop)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the hash from vendorWorkshopId times 31, then folds the later fields in through
      // GeneralUtils.accumulateHash with multiplier 31; vendorWorkshopId and messageToWorkShop are
      // dereferenced directly, so both must be non-null.
      int result = vendorWorkshopId.hashCode() * 31;
      int dropOffHash = GeneralUtils.accumulateHash(dropOffTime, result, 31);
      int referenceHash = GeneralUtils.accumulateHash(externalEquipmentReference, dropOffHash, 31);
      return messageToWorkShop.hashCode() + referenceHash;
   }

   @Override
   public final String toString() {
      // GeneralUtils.appendAndClose receives the builder, the last field and the closing
      // parenthesis.
      return GeneralUtils.appendAndClose(new StringBuilder("RequestServiceBookingDTO(vendorWorkshopId=").append(vendorWorkshopId)
            .append(", dropOffTime=").append(dropOffTime).append(", externalEquipmentReference=").append(externalEquipmentReference)
            .append(", messageToWorkShop="), messageToWorkShop, ')');
   }

   /**
    * Arguments are checked in parameter order before any assignment, so the first null argument is
    * the one reported.
    */
   public RequestServiceBookingDto(String vendorWorkshopId, String dropOffTime, String externalEquipmentReference, String messageToWorkShop) {
      Intrinsics.checkNotNullParameter(vendorWorkshopId, "vendorWorkshopId");
      Intrinsics.checkNotNullParameter(dropOffTime, "dropOffTime");
      Intrinsics.checkNotNullParameter(externalEquipmentReference, "externalEquipmentReference");
      Intrinsics.checkNotNullParameter(messageToWorkShop, "messageToWorkShop");
      this.vendorWorkshopId = vendorWorkshopId;
      this.dropOffTime = dropOffTime;
      this.externalEquipmentReference = externalEquipmentReference;
      this.messageToWorkShop = messageToWorkShop;
   }
}
