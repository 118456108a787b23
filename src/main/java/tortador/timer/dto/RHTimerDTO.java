/*
 * Holds one timer entry of eighteen nullable settings as an immutable value that
 * RHTimerDTOSerializer reads and writes. The serializer decodes elements by index into locals and
 * sets one bit per element in a mask. It passes that mask to the first constructor, which accepts
 * the values only when all eighteen bits are set; the plain constructor takes the same values
 * without any check. copyWithHours builds a new instance instead of changing one, and equals,
 * hashCode and toString all walk the fields in the serializer's element order.
 */
package tortador.timer.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class RHTimerDTO {
   /**
    * Static holder whose serializer() returns RHTimerDTOSerializer.INSTANCE, so callers reach the
    * serializer through the class.
    */
   public static final RHTimerDTOCompanion Companion = new RHTimerDTOCompanion();
   /**
    * Fields follow the serializer's element order, from takeOffTime at index 0 to modified at 17,
    * and the decoding constructor expects bit 1 << index for each. Any of them may be null, since
    * every element is read and written with a nullable serializer.
    */
   public final Boolean takeOffTime;
   public final Boolean timerEnabled;
   public final Integer programEntryIndex;
   public final Boolean monday;
   public final Boolean tuesday;
   public final Boolean wednesday;
   public final Boolean thursday;
   public final Boolean friday;
   public final Boolean saturday;
   public final Boolean sunday;
   public final Boolean repeatWeekly;
   public final Integer hours;
   public final Integer minutes;
   public final Boolean startEngineHeater;
   public final Boolean startCabinHeater;
   public final Integer temperatureInCelsius;
   public final Integer durationInMinutes;
   public final Boolean modified;

   // Used by the serializer; all 18 elements must have been decoded.
   public RHTimerDTO(int seen0, Boolean takeOffTime, Boolean timerEnabled, Integer programEntryIndex, Boolean monday, Boolean tuesday, Boolean wednesday, Boolean thursday, Boolean friday, Boolean saturday, Boolean sunday, Boolean repeatWeekly, Integer hours, Integer minutes, Boolean startEngineHeater, Boolean startCabinHeater, Integer temperatureInCelsius, Integer durationInMinutes, Boolean modified) {
      // 262143 is 2^18 - 1, the low eighteen bits, one per element, so the test passes only if
      // every element was decoded, even as an explicit null. For example, input lacking minutes
      // (index 12) gives seen0 = 262143 - 4096 = 258047, the masked value differs and construction
      // fails. The mask ignores any bits above bit 17.
      if ((262143 & seen0) == 262143) {
         this.takeOffTime = takeOffTime;
         this.timerEnabled = timerEnabled;
         this.programEntryIndex = programEntryIndex;
         this.monday = monday;
         this.tuesday = tuesday;
         this.wednesday = wednesday;
         this.thursday = thursday;
         this.friday = friday;
         this.saturday = saturday;
         this.sunday = sunday;
         this.repeatWeekly = repeatWeekly;
         this.hours = hours;
         this.minutes = minutes;
         this.startEngineHeater = startEngineHeater;
         this.startCabinHeater = startCabinHeater;
         this.temperatureInCelsius = temperatureInCelsius;
         this.durationInMinutes = durationInMinutes;
         this.modified = modified;
      } else {
         // throwMissingFieldException compares seen0 with the mask and throws, naming the missing
         // elements from the descriptor, so the throw below is not reached and no half-filled
         // object is returned.
         PluginExceptionsKt.throwMissingFieldException(seen0, 262143, RHTimerDTOSerializer.descriptor);
         throw null;
      }
   }

   // Copy of the given timer with only the hours replaced.
   public static RHTimerDTO copyWithHours(RHTimerDTO timer, Integer hours) {
      // Every other field is carried over by reference, and the fields are final with immutable
      // boxed types, so the copy and the original cannot affect each other. A null timer throws
      // NullPointerException at the first read, and a null hours is stored as is.
      Boolean takeOffTime = timer.takeOffTime;
      Boolean timerEnabled = timer.timerEnabled;
      Integer programEntryIndex = timer.programEntryIndex;
      Boolean monday = timer.monday;
      Boolean tuesday = timer.tuesday;
      Boolean wednesday = timer.wednesday;
      Boolean thursday = timer.thursday;
      Boolean friday = timer.friday;
      Boolean saturday = timer.saturday;
      Boolean sunday = timer.sunday;
      Boolean repeatWeekly = timer.repeatWeekly;
      Integer minutes = timer.minutes;
      Boolean startEngineHeater = timer.startEngineHeater;
      Boolean startCabinHeater = timer.startCabinHeater;
      Integer temperatureInCelsius = timer.temperatureInCelsius;
      Integer durationInMinutes = timer.durationInMinutes;
      Boolean modified = timer.modified;
      // Arguments go in constructor order, with the new hours in the twelfth position where
      // timer.hours would be. Reordering them could silently swap same-typed values such as hours
      // and minutes, because both are Integer.
      return new RHTimerDTO(takeOffTime, timerEnabled, programEntryIndex, monday, tuesday, wednesday, thursday, friday, saturday, sunday, repeatWeekly, hours, minutes, startEngineHeater, startCabinHeater, temperatureInCelsius, durationInMinutes, modified);
   }

   /**
    * Two timers are equal when all eighteen fields match in turn, stopping at the first mismatch.
    * Intrinsics.areEqual treats two nulls as equal and a null against a value as different, and
    * boxed values compare by value rather than identity.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RHTimerDTO)) {
         return false;
      } else {
         RHTimerDTO timer = (RHTimerDTO)other;
         if (!Intrinsics.areEqual(this.takeOffTime, timer.takeOffTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timerEnabled, timer.timerEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.programEntryIndex, timer.programEntryIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.monday, timer.monday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tuesday, timer.tuesday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wednesday, timer.wednesday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thursday, timer.thursday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.friday, timer.friday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saturday, timer.saturday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sunday, timer.sunday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.repeatWeekly, timer.repeatWeekly)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hours, timer.hours)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minutes, timer.minutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startEngineHeater, timer.startEngineHeater)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startCabinHeater, timer.startCabinHeater)) {
            return false;
         } else if (!Intrinsics.areEqual(this.temperatureInCelsius, timer.temperatureInCelsius)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationInMinutes, timer.durationInMinutes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.modified, timer.modified);
         }
      }
   }

   /**
    * Folds the field hashes in the same order as equals with the multiply-by-31 scheme, using 0
    * for null, so equal timers hash alike. Boolean hashes to 1231 for true and 1237 for false, so
    * timers that differ in one flag also differ in hash. The running product wraps around in int
    * arithmetic.
    */
   @Override
   public final int hashCode() {
      Boolean booleanValue = this.takeOffTime;
      int takeOffTimeHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.timerEnabled;
      int timerEnabledHash = booleanValue == null ? 0 : booleanValue.hashCode();
      Integer integerValue = this.programEntryIndex;
      int programEntryIndexHash = integerValue == null ? 0 : integerValue.hashCode();
      booleanValue = this.monday;
      int mondayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.tuesday;
      int tuesdayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.wednesday;
      int wednesdayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.thursday;
      int thursdayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.friday;
      int fridayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.saturday;
      int saturdayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.sunday;
      int sundayHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.repeatWeekly;
      int repeatWeeklyHash = booleanValue == null ? 0 : booleanValue.hashCode();
      integerValue = this.hours;
      int hoursHash = integerValue == null ? 0 : integerValue.hashCode();
      integerValue = this.minutes;
      int minutesHash = integerValue == null ? 0 : integerValue.hashCode();
      booleanValue = this.startEngineHeater;
      int startEngineHeaterHash = booleanValue == null ? 0 : booleanValue.hashCode();
      booleanValue = this.startCabinHeater;
      int startCabinHeaterHash = booleanValue == null ? 0 : booleanValue.hashCode();
      integerValue = this.temperatureInCelsius;
      int temperatureInCelsiusHash = integerValue == null ? 0 : integerValue.hashCode();
      integerValue = this.durationInMinutes;
      int durationInMinutesHash = integerValue == null ? 0 : integerValue.hashCode();
      booleanValue = this.modified;
      // Worked start of the fold: takeOffTime true and timerEnabled null give 1231 * 31 + 0 =
      // 38161, which is then multiplied by 31 before programEntryIndex is added, and so on to
      // modified.
      return ((((((((((((((((takeOffTimeHash * 31 + timerEnabledHash) * 31 + programEntryIndexHash) * 31 + mondayHash) * 31 + tuesdayHash) * 31 + wednesdayHash) * 31 + thursdayHash) * 31 + fridayHash) * 31 + saturdayHash) * 31 + sundayHash) * 31 + repeatWeeklyHash) * 31 + hoursHash) * 31 + minutesHash) * 31 + startEngineHeaterHash) * 31 + startCabinHeaterHash) * 31 + temperatureInCelsiusHash) * 31 + durationInMinutesHash) * 31 + (booleanValue == null ? 0 : booleanValue.hashCode());
   }

   /**
    * Prints every field as name=value in element order; string concatenation turns null fields
    * into the text null.
    */
   @Override
   public final String toString() {
      Boolean takeOffTime = this.takeOffTime;
      Boolean timerEnabled = this.timerEnabled;
      Integer programEntryIndex = this.programEntryIndex;
      Boolean monday = this.monday;
      Boolean tuesday = this.tuesday;
      Boolean wednesday = this.wednesday;
      Boolean thursday = this.thursday;
      Boolean friday = this.friday;
      Boolean saturday = this.saturday;
      Boolean sunday = this.sunday;
      Boolean repeatWeekly = this.repeatWeekly;
      Integer hours = this.hours;
      Integer minutes = this.minutes;
      Boolean startEngineHeater = this.startEngineHeater;
      Boolean startCabinHeater = this.startCabinHeater;
      Integer temperatureInCelsius = this.temperatureInCelsius;
      Integer durationInMinutes = this.durationInMinutes;
      Boolean modified = this.modified;
      return "RHTimerDTO(takeOffTime=" + takeOffTime + ", timerEnabled=" + timerEnabled + ", programEntryIndex=" + programEntryIndex + ", monday=" + monday + ", tuesday=" + tuesday + ", wednesday=" + wednesday + ", thursday=" + thursday + ", friday=" + friday + ", saturday=" + saturday + ", sunday=" + sunday + ", repeatWeekly=" + repeatWeekly + ", hours=" + hours + ", minutes=" + minutes + ", startEngineHeater=" + startEngineHeater + ", startCabinHeater=" + startCabinHeater + ", temperatureInCelsius=" + temperatureInCelsius + ", durationInMinutes=" + durationInMinutes + ", modified=" + modified + ")";
   }

   /**
    * Builds a timer with no checks, so any argument may be null; copyWithHours uses this
    * constructor.
    */
   public RHTimerDTO(Boolean takeOffTime, Boolean timerEnabled, Integer programEntryIndex, Boolean monday, Boolean tuesday, Boolean wednesday, Boolean thursday, Boolean friday, Boolean saturday, Boolean sunday, Boolean repeatWeekly, Integer hours, Integer minutes, Boolean startEngineHeater, Boolean startCabinHeater, Integer temperatureInCelsius, Integer durationInMinutes, Boolean modified) {
      this.takeOffTime = takeOffTime;
      this.timerEnabled = timerEnabled;
      this.programEntryIndex = programEntryIndex;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
      this.sunday = sunday;
      this.repeatWeekly = repeatWeekly;
      this.hours = hours;
      this.minutes = minutes;
      this.startEngineHeater = startEngineHeater;
      this.startCabinHeater = startCabinHeater;
      this.temperatureInCelsius = temperatureInCelsius;
      this.durationInMinutes = durationInMinutes;
      this.modified = modified;
   }
}
