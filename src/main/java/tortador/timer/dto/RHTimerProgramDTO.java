/*
 * Holds a request, identified by requestId, with a list of RHTimerDTO entries and an optional
 * response, and derives the request's state from them. With a response present, getRequestState
 * reports success or failure from two response codes. Otherwise it compares the clock with the
 * save time plus the time to live to tell pending from expired. RHTimerProgramDTOSerializer reads
 * and writes instances, and its decoding constructor here requires all seven elements.
 */
package tortador.timer.dto;

import java.util.List;

import dates.DateArithmetic;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;

import shared.library.DateFormats;
import shared.library.DateUnit;
import shared.library.tortador.timers.domain.RHTimerRequestState;

@Serializable
public final class RHTimerProgramDTO {
   public static final RHTimerProgramDTOCompanion Companion = new RHTimerProgramDTOCompanion();
   /**
    * Per-element serializers looked up by index. Only slot 4, the timers list, is filled; the
    * other slots stay null because RHTimerProgramDTOSerializer names those serializers directly.
    */
   public static final KSerializer[] serializers;
   public final String requestId;
   public final String externalEquipmentReference;
   public final String externalStaffReference;
   public final Double timeToLiveInMinutes;
   /**
    * Raw List whose entries are RHTimerDTO values when decoded, because element 4 is read with an
    * ArrayListSerializer of RHTimerDTOSerializer.
    */
   public final List timers;
   /**
    * Null while there is no response; getRequestState uses its presence to choose between the time
    * check and the response codes.
    */
   public final RHTimerProgramResponseDTO timerProgramResponse;
   /**
    * Save time as a string in the DateFormats.ISO format, which getRequestState parses.
    */
   public final String timeSave;

   public RHTimerProgramDTO(String requestId, String externalEquipmentReference, String externalStaffReference, Double timeToLiveInMinutes, List timers, RHTimerProgramResponseDTO timerProgramResponse, String timeSave) {
      this.requestId = requestId;
      this.externalEquipmentReference = externalEquipmentReference;
      this.externalStaffReference = externalStaffReference;
      this.timeToLiveInMinutes = timeToLiveInMinutes;
      this.timers = timers;
      this.timerProgramResponse = timerProgramResponse;
      this.timeSave = timeSave;
   }

   // Used by the serializer; all 7 elements must have been decoded.
   public RHTimerProgramDTO(int seen0, String requestId, String externalEquipmentReference, String externalStaffReference, Double timeToLiveInMinutes, List timers, RHTimerProgramResponseDTO timerProgramResponse, String timeSave) {
      // 127 is 2^7 - 1, one bit per element. For example, a payload missing timeSave gives seen0 =
      // 63, and the constructor throws through throwMissingFieldException.
      if (127 == (seen0 & 127)) {
         this.requestId = requestId;
         this.externalEquipmentReference = externalEquipmentReference;
         this.externalStaffReference = externalStaffReference;
         this.timeToLiveInMinutes = timeToLiveInMinutes;
         this.timers = timers;
         this.timerProgramResponse = timerProgramResponse;
         this.timeSave = timeSave;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen0, 127, RHTimerProgramDTOSerializer.descriptor);
         throw null;
      }
   }

   @Override
   public final String toString() {
      String requestId = this.requestId;
      String externalEquipmentReference = this.externalEquipmentReference;
      String externalStaffReference = this.externalStaffReference;
      Double timeToLiveInMinutes = this.timeToLiveInMinutes;
      List timers = this.timers;
      RHTimerProgramResponseDTO timerProgramResponse = this.timerProgramResponse;
      String timeSave = this.timeSave;
      return "RHTimerProgramDTO(requestId=" + requestId + ", externalEquipmentReference=" + externalEquipmentReference + ", externalStaffReference=" + externalStaffReference + ", timeToLiveInMinutes=" + timeToLiveInMinutes + ", timers=" + timers + ", timerProgramResponse=" + timerProgramResponse + ", timeSave=" + timeSave + ")";
   }

   /**
    * Folds the seven field hashes in equals order with the multiply-by-31 scheme, using 0 for
    * null. The timers list contributes its List hash, which depends on the hashes and order of its
    * RHTimerDTO entries.
    */
   @Override
   public final int hashCode() {
      String stringValue = this.requestId;
      int requestIdHash = stringValue == null ? 0 : stringValue.hashCode();
      stringValue = this.externalEquipmentReference;
      int externalEquipmentReferenceHash = stringValue == null ? 0 : stringValue.hashCode();
      stringValue = this.externalStaffReference;
      int externalStaffReferenceHash = stringValue == null ? 0 : stringValue.hashCode();
      Double timeToLive = this.timeToLiveInMinutes;
      int timeToLiveInMinutesHash = timeToLive == null ? 0 : timeToLive.hashCode();
      List timerList = this.timers;
      int timersHash = timerList == null ? 0 : timerList.hashCode();
      RHTimerProgramResponseDTO response = this.timerProgramResponse;
      int timerProgramResponseHash = response == null ? 0 : response.hashCode();
      stringValue = this.timeSave;
      return (((((requestIdHash * 31 + externalEquipmentReferenceHash) * 31 + externalStaffReferenceHash) * 31 + timeToLiveInMinutesHash) * 31 + timersHash) * 31 + timerProgramResponseHash) * 31 + (stringValue == null ? 0 : stringValue.hashCode());
   }

   /**
    * Compares all seven fields null-safely. Lists compare element by element in order, so two
    * programs with the same timers in a different order are not equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RHTimerProgramDTO)) {
         return false;
      } else {
         RHTimerProgramDTO program = (RHTimerProgramDTO)other;
         if (!Intrinsics.areEqual(this.requestId, program.requestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalEquipmentReference, program.externalEquipmentReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalStaffReference, program.externalStaffReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeToLiveInMinutes, program.timeToLiveInMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timers, program.timers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timerProgramResponse, program.timerProgramResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timeSave, program.timeSave);
         }
      }
   }

   // Without a response the request is pending until its time to live has passed.
   public final RHTimerRequestState getRequestState() {
      RHTimerProgramResponseDTO response = this.timerProgramResponse;
      if (response == null) {
         String savedAt = this.timeSave;
         // A null timeSave is passed to the parser as an empty string, and the parsed value is
         // then compared against System.currentTimeMillis.
         long saveTime = DateArithmetic.parse(savedAt == null ? "" : savedAt, DateFormats.ISO.getFormatString());
         long now = System.currentTimeMillis();
         Double timeToLive = this.timeToLiveInMinutes;
         // Converts minutes to whole seconds, and the int cast drops the fraction: 1.5 minutes
         // gives 90 seconds, while 0.01 gives 0.6 and so 0. A null time to live counts as 0
         // seconds.
         int timeToLiveSeconds = (int)((timeToLive != null ? timeToLive.doubleValue() : 0.0) * 60);
         // The comparison is strict, so at exactly the deadline the request already counts as
         // EXPIRED.
         return now < DateArithmetic.add(saveTime, DateUnit.SECOND, timeToLiveSeconds) ? RHTimerRequestState.IN_PROGRESS : RHTimerRequestState.EXPIRED;
      } else {
         Integer responseCode = response.responseCode;
         // SUCCESS needs both responseCode and programmingStatus to be present and equal to 0. Any
         // other value, or a null in either, gives FAILURE; for example, responseCode 0 with
         // programmingStatus null fails.
         if (responseCode != null && responseCode.intValue() == 0) {
            Integer programmingStatus = response.programmingStatus;
            if (programmingStatus != null && programmingStatus.intValue() == 0) {
               return RHTimerRequestState.SUCCESS;
            }
         }

         return RHTimerRequestState.FAILURE;
      }
   }

   static {
      // Slot 4 lines up with the timers element index in the descriptor; moving it would hand the
      // list serializer to the wrong element.
      KSerializer[] elementSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(RHTimerDTOSerializer.INSTANCE), null, null};
      serializers = elementSerializers;
   }
}
