package servicebooking;

import unnamed.GeneralUtils;

import unnamed.GeneralUtils;

import dealer.workshop.WorkshopUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the UI model for a service booking.
 */
public final class ServiceBookingDetailsUiModel {
   /**
    * The external reference to the booking.
    */
   public String externalBookingReference;
   /**
    * The pick-up time of the service booking.
    */
   public String pickUpTime;
   /**
    * The drop-off time of the service booking.
    */
   public String dropOffTime;
   /**
    * The list of repairs for the service booking.
    */
   public List repairs;
   /**
    * The list of maintenance tasks for the service booking.
    */
   public List maintenance;
   /**
    * A message to the workshop.
    */
   public String workshopMessage;
   /**
    * The details of the workshop for the service booking.
    */
   public WorkshopUiModel workshopModel;

   /**
    * Value equality over all seven fields. Null fields compare equal to null, so equals never
    * throws on nulls.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ServiceBookingDetailsUiModel)) {
         return false;
      }
      ServiceBookingDetailsUiModel model = (ServiceBookingDetailsUiModel) other;
      if (!Intrinsics.areEqual(externalBookingReference, model.externalBookingReference)) {
         return false;
      }
      if (!Intrinsics.areEqual(pickUpTime, model.pickUpTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(dropOffTime, model.dropOffTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(repairs, model.repairs)) {
         return false;
      }
      if (!Intrinsics.areEqual(maintenance, model.maintenance)) {
         return false;
      }
      if (!Intrinsics.areEqual(workshopMessage, model.workshopMessage)) {
         return false;
      }
      if (!Intrinsics.areEqual(workshopModel, model.workshopModel)) {
         return false;
      }
      return true;
   }

   /**
    * Unlike equals, this needs externalBookingReference and workshopModel to be non-null, or it
    * throws NullPointerException. The fields are public and mutable, so changing one after the
    * object is used as a hash key moves its hash.
    */
   @Override
   public final int hashCode() {
      int result = externalBookingReference.hashCode() * 31;
      int pickUpHash = GeneralUtils.accumulateHash(pickUpTime, result, 31);
      int dropOffHash = GeneralUtils.accumulateHash(dropOffTime, pickUpHash, 31);
      int repairsHash = GeneralUtils.combineListHash(repairs, dropOffHash, 31);
      int maintenanceHash = GeneralUtils.combineListHash(maintenance, repairsHash, 31);
      int messageHash = GeneralUtils.accumulateHash(workshopMessage, maintenanceHash, 31);
      // The workshop hash is added last, with no further multiply by 31.
      return workshopModel.hashCode() + messageHash;
   }

   @Override
   public final String toString() {
      return "ServiceBookingDetailsUIModel(externalBookingReference=" + externalBookingReference + ", pickUpTime=" + pickUpTime
            + ", dropOffTime=" + dropOffTime + ", repairs=" + repairs + ", maintenance=" + maintenance
            + ", workshopMessage=" + workshopMessage + ", workshopModel=" + workshopModel + ")";
   }
}
