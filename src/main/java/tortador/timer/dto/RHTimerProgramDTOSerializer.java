/*
 * Converts RHTimerProgramDTO to and from a kotlinx.serialization structure of seven nullable
 * elements, whose names and indices the static descriptor fixes. The timers element goes through
 * the list serializer in RHTimerProgramDTO.serializers, which uses RHTimerDTOSerializer for each
 * entry. RHTimerProgramResponseSerializer handles the response element. Decoding gathers values
 * and one bit per element, and RHTimerProgramDTO's decoding constructor performs the completeness
 * check.
 */
package tortador.timer.dto;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class RHTimerProgramDTOSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so the descriptor is built with a non-null serializer
    * reference.
    */
   public static final RHTimerProgramDTOSerializer INSTANCE = new RHTimerProgramDTOSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Adds seven elements in index order, from requestId 0 to timeSave 6, none of them optional.
      // The count must match the 127 mask in RHTimerProgramDTO.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.timers.domain.dto.RHTimerProgramDTO", INSTANCE, 7);
      serialDescriptor.addElement("requestId", false);
      serialDescriptor.addElement("externalEquipmentReference", false);
      serialDescriptor.addElement("externalStaffReference", false);
      serialDescriptor.addElement("timeToLiveInMinutes", false);
      serialDescriptor.addElement("timers", false);
      serialDescriptor.addElement("timerProgramResponse", false);
      serialDescriptor.addElement("timeSave", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Element serializers by index, all nullable. Slot 4 wraps the shared list serializer so the
    * descriptor and the encoder agree on how timers is written.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] programSerializers = RHTimerProgramDTO.serializers;
      KSerializer[] serializers = new KSerializer[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
      serializers[4] = BuiltinSerializersKt.getNullable(programSerializers[4]);
      serializers[5] = BuiltinSerializersKt.getNullable(RHTimerProgramResponseSerializer.INSTANCE);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
   }

   /**
    * Writes the seven elements in index order, nulls included, between beginStructure and
    * endStructure. Index 4 uses RHTimerProgramDTO.serializers[4], so each list entry goes through
    * RHTimerDTOSerializer.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      RHTimerProgramDTO program = (RHTimerProgramDTO) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      RHTimerProgramDTOCompanion companion = RHTimerProgramDTO.Companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, program.requestId);
      output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, program.externalEquipmentReference);
      output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, program.externalStaffReference);
      output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, program.timeToLiveInMinutes);
      output.encodeNullableSerializableElement(serialDescriptor, 4, RHTimerProgramDTO.serializers[4], program.timers);
      output.encodeNullableSerializableElement(serialDescriptor, 5, RHTimerProgramResponseSerializer.INSTANCE, program.timerProgramResponse);
      output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, program.timeSave);
      output.endStructure(serialDescriptor);
   }

   /**
    * Returns an empty array because RHTimerProgramDTO has no type parameters.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return new KSerializer[0];
   }

   /**
    * Loops over element indices reported by the format until -1, storing each value and its bit.
    * Here break only leaves the switch, so the loop ends through the decoding flag.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Read once, so case 4 uses the same list serializer as serialize and childSerializers.
      KSerializer[] programSerializers = RHTimerProgramDTO.serializers;
      input.decodeSequentially();
      boolean decoding = true;
      // one bit per decoded element, checked by the RHTimerProgramDTO constructor
      int seenFields = 0;
      String requestId = null;
      String externalEquipmentReference = null;
      String externalStaffReference = null;
      Double timeToLiveInMinutes = null;
      List timers = null;
      RHTimerProgramResponseDTO timerProgramResponse = null;
      String timeSave = null;

      while(decoding) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               requestId = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
               seenFields |= 1;
               break;
            case 1:
               externalEquipmentReference = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, externalEquipmentReference);
               seenFields |= 2;
               break;
            case 2:
               externalStaffReference = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, externalStaffReference);
               seenFields |= 4;
               break;
            case 3:
               timeToLiveInMinutes = (Double)input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, timeToLiveInMinutes);
               seenFields |= 8;
               break;
            case 4:
               // A repeated timers element is decoded with the previous list passed in, and the
               // result replaces that list.
               timers = (List)input.decodeNullableSerializableElement(serialDescriptor, 4, programSerializers[4], timers);
               seenFields |= 16;
               break;
            case 5:
               timerProgramResponse = (RHTimerProgramResponseDTO)input.decodeNullableSerializableElement(serialDescriptor, 5, RHTimerProgramResponseSerializer.INSTANCE, timerProgramResponse);
               seenFields |= 32;
               break;
            case 6:
               timeSave = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, timeSave);
               seenFields |= 64;
               break;
            default:
               // Any index other than -1 and 0 to 6 throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure before the object is built.
      input.endStructure(serialDescriptor);
      // seenFields is 127 when all seven elements arrived, and anything less makes the constructor
      // throw. For example, a missing timerProgramResponse leaves 127 - 32 = 95.
      return new RHTimerProgramDTO(seenFields, requestId, externalEquipmentReference, externalStaffReference, timeToLiveInMinutes, timers, timerProgramResponse, timeSave);
   }
}
