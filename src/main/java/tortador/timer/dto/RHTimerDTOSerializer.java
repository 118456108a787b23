/*
 * Converts RHTimerDTO to and from any kotlinx.serialization format as a structure of eighteen
 * nullable elements. The static descriptor fixes each element's name and index, and serialize,
 * deserialize and childSerializers all depend on that same order. Decoding takes elements in
 * whatever order the format delivers them and records each one in a bit mask. It leaves the
 * completeness check to RHTimerDTO's decoding constructor, which throws if any element was absent.
 * RHTimerDTO.Companion and the timers list serializer in RHTimerProgramDTO both reference the one
 * shared INSTANCE.
 */
package tortador.timer.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class RHTimerDTOSerializer implements GeneratedSerializer {
   /**
    * Static fields and blocks initialize in textual order, so this instance exists before the
    * static block below passes it to the descriptor.
    */
   public static final RHTimerDTOSerializer INSTANCE = new RHTimerDTOSerializer();
   /**
    * Shared by every call and by RHTimerDTO's decoding constructor when it reports missing
    * elements.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Formats see the serial name as the type's name, and it need not match this Java package.
      // 18 is the element count, which must equal the number of addElement calls and the 18-bit
      // mask in RHTimerDTO.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.timers.domain.dto.RHTimerDTO", INSTANCE, 18);
      // Element indices follow call order, from takeOffTime 0 to modified 17. false marks each
      // element as not optional, so input without it fails instead of taking a default. Renaming a
      // string changes the key in encoded output, and reordering changes the indices used
      // throughout this class.
      serialDescriptor.addElement("takeOffTime", false);
      serialDescriptor.addElement("timerEnabled", false);
      serialDescriptor.addElement("programEntryIndex", false);
      serialDescriptor.addElement("monday", false);
      serialDescriptor.addElement("tuesday", false);
      serialDescriptor.addElement("wednesday", false);
      serialDescriptor.addElement("thursday", false);
      serialDescriptor.addElement("friday", false);
      serialDescriptor.addElement("saturday", false);
      serialDescriptor.addElement("sunday", false);
      serialDescriptor.addElement("repeatWeekly", false);
      serialDescriptor.addElement("hours", false);
      serialDescriptor.addElement("minutes", false);
      serialDescriptor.addElement("startEngineHeater", false);
      serialDescriptor.addElement("startCabinHeater", false);
      serialDescriptor.addElement("temperatureInCelsius", false);
      serialDescriptor.addElement("durationInMinutes", false);
      serialDescriptor.addElement("modified", false);
      descriptor = serialDescriptor;
   }

   /**
    * Returns the descriptor built in the static block; formats read element names and the count
    * from it.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * One serializer per element, at the element's index, each wrapped by getNullable so null is a
    * legal value. Slots 2, 11, 12, 15 and 16 use IntSerializer and the rest use BooleanSerializer,
    * matching the field types in RHTimerDTO.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[18];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(booleanSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[9] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[12] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[13] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[14] = BuiltinSerializersKt.getNullable(booleanSerializer);
      serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[16] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[17] = BuiltinSerializersKt.getNullable(booleanSerializer);
      return serializers;
   }

   /**
    * Writes all eighteen elements in index order between beginStructure and endStructure, passing
    * nulls on to the format's null encoding; endStructure must come last to close the structure. A
    * value that is not an RHTimerDTO fails at the cast with ClassCastException.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      RHTimerDTO timer = (RHTimerDTO) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, timer.takeOffTime);
      output.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, timer.timerEnabled);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, timer.programEntryIndex);
      output.encodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, timer.monday);
      output.encodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, timer.tuesday);
      output.encodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, timer.wednesday);
      output.encodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, timer.thursday);
      output.encodeNullableSerializableElement(serialDescriptor, 7, booleanSerializer, timer.friday);
      output.encodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, timer.saturday);
      output.encodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, timer.sunday);
      output.encodeNullableSerializableElement(serialDescriptor, 10, booleanSerializer, timer.repeatWeekly);
      output.encodeNullableSerializableElement(serialDescriptor, 11, intSerializer, timer.hours);
      output.encodeNullableSerializableElement(serialDescriptor, 12, intSerializer, timer.minutes);
      output.encodeNullableSerializableElement(serialDescriptor, 13, booleanSerializer, timer.startEngineHeater);
      output.encodeNullableSerializableElement(serialDescriptor, 14, booleanSerializer, timer.startCabinHeater);
      output.encodeNullableSerializableElement(serialDescriptor, 15, intSerializer, timer.temperatureInCelsius);
      output.encodeNullableSerializableElement(serialDescriptor, 16, intSerializer, timer.durationInMinutes);
      output.encodeNullableSerializableElement(serialDescriptor, 17, booleanSerializer, timer.modified);
      output.endStructure(serialDescriptor);
   }

   /**
    * Returns an empty array because RHTimerDTO has no type parameters.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return new KSerializer[0];
   }

   /**
    * Builds the timer by looping over element indices, keeping each decoded value in a local and
    * its bit in seenFields. Nothing is checked here; the RHTimerDTO constructor rejects incomplete
    * input.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // The loop below decodes by index whatever this call returns, so elements are handled in the
      // order the format reports them.
      input.decodeSequentially();
      Boolean takeOffTime = null;
      Boolean timerEnabled = null;
      Integer programEntryIndex = null;
      Boolean monday = null;
      Boolean tuesday = null;
      Boolean wednesday = null;
      Boolean thursday = null;
      Boolean friday = null;
      Boolean saturday = null;
      Boolean sunday = null;
      Boolean repeatWeekly = null;
      Integer hours = null;
      Integer minutes = null;
      Boolean startEngineHeater = null;
      Boolean startCabinHeater = null;
      Integer temperatureInCelsius = null;
      Integer durationInMinutes = null;
      Boolean modified = null;
      // one bit per decoded element, checked by the RHTimerDTO constructor
      int seenFields = 0;
      boolean decoding = true;

      // Each pass asks the format for the next element index, and -1 means the structure is
      // finished. A repeated element is decoded again with its previous value passed in; the later
      // value wins and its bit is set again with no effect.
      while(decoding) {
         int index = input.decodeElementIndex(serialDescriptor);
         int fieldBit;
         switch (index) {
            // Clearing the flag and continuing returns to the loop test, which now ends the loop.
            case -1:
               decoding = false;
               continue;
            // Cases 0 to 14 set their bit inline and continue, which skips the shared OR after the
            // switch; case 0 sets bit 1 << 0 = 1.
            case 0:
               takeOffTime = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, takeOffTime);
               seenFields |= 1;
               continue;
            case 1:
               timerEnabled = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, timerEnabled);
               seenFields |= 2;
               continue;
            case 2:
               programEntryIndex = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, programEntryIndex);
               seenFields |= 4;
               continue;
            case 3:
               monday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, monday);
               seenFields |= 8;
               continue;
            case 4:
               tuesday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, tuesday);
               seenFields |= 16;
               continue;
            case 5:
               wednesday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, wednesday);
               seenFields |= 32;
               continue;
            case 6:
               thursday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, thursday);
               seenFields |= 64;
               continue;
            case 7:
               friday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, friday);
               seenFields |= 128;
               continue;
            case 8:
               saturday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, saturday);
               seenFields |= 256;
               continue;
            case 9:
               sunday = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, sunday);
               seenFields |= 512;
               continue;
            case 10:
               repeatWeekly = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, repeatWeekly);
               seenFields |= 1024;
               continue;
            case 11:
               hours = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, hours);
               seenFields |= 2048;
               continue;
            case 12:
               minutes = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, minutes);
               seenFields |= 4096;
               continue;
            case 13:
               startEngineHeater = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, startEngineHeater);
               seenFields |= 8192;
               continue;
            case 14:
               startCabinHeater = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, startCabinHeater);
               seenFields |= 16384;
               continue;
            // Cases 15 to 17 store their bit in fieldBit and break instead, so the OR after the
            // switch adds it. Every path that reaches that OR has assigned fieldBit.
            case 15:
               temperatureInCelsius = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, temperatureInCelsius);
               fieldBit = 32768;
               break;
            case 16:
               durationInMinutes = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, durationInMinutes);
               fieldBit = 65536;
               break;
            case 17:
               modified = (Boolean)input.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, modified);
               fieldBit = 131072;
               break;
            default:
               // Any index that is neither -1 nor 0 to 17 throws UnknownFieldException and stops
               // the decode.
               throw new UnknownFieldException(index);
         }

         // For case 15 this adds 32768, which is 1 << 15, the bit RHTimerDTO's mask expects for
         // temperatureInCelsius.
         seenFields |= fieldBit;
      }

      // endStructure has to follow the loop so the format finishes reading the structure before
      // the object is built.
      input.endStructure(serialDescriptor);
      // seenFields goes first so the constructor can throw MissingFieldException when a bit is
      // unset. For example, a structure holding only the first seventeen elements gives 131071,
      // which fails the 262143 check.
      return new RHTimerDTO(seenFields, takeOffTime, timerEnabled, programEntryIndex, monday, tuesday, wednesday, thursday, friday, saturday, sunday, repeatWeekly, hours, minutes, startEngineHeater, startCabinHeater, temperatureInCelsius, durationInMinutes, modified);
   }
}
