/*
 * Encodes and decodes PerformanceGoalsDto through kotlinx.serialization as a three-element
 * structure; the third element, a nested ImproveAverageDto, is delegated to
 * ImproveAverageDtoSerializer.INSTANCE. The static block builds the single INSTANCE and the
 * descriptor. The descriptor's element order gives the indices used in serialize and deserialize
 * and the bits checked by the PerformanceGoalsDto constructor. Decoding collects values in any
 * order, marks each index it sees in a mask, and lets the constructor reject any missing element.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PerformanceGoalsDtoSerializer implements GeneratedSerializer {
   public static final PerformanceGoalsDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PerformanceGoalsDtoSerializer serializer = new PerformanceGoalsDtoSerializer();
      INSTANCE = serializer;
      // The element count 3 must equal the number of addElement calls. Each element is registered
      // as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.PerformanceGoalsDto", serializer, 3);
      serialDescriptor.addElement("questLengthInDays", false);
      serialDescriptor.addElement("goalUnit", false);
      serialDescriptor.addElement("improveAverage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Returns one nullable serializer per element, for indices 0 to 2 in descriptor order. The
      // last one handles the nested object.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImproveAverageDtoSerializer.INSTANCE)};
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      PerformanceGoalsDto self = (PerformanceGoalsDto)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialdesc);
      // Indices 0, 1 and 2 must line up with the addElement order above. The nested object is
      // written through ImproveAverageDtoSerializer and may be null.
      output.encodeNullableSerializableElement(serialdesc, 0, IntSerializer.INSTANCE, self.questLengthInDays);
      output.encodeNullableSerializableElement(serialdesc, 1, StringSerializer.INSTANCE, self.goalUnit);
      output.encodeNullableSerializableElement(serialdesc, 2, ImproveAverageDtoSerializer.INSTANCE, self.improveAverage);
      output.endStructure(serialdesc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialdesc);
      input.decodeSequentially();
      Object questLengthInDays = null;
      boolean local = true;
      // seen gets bit 1, 2 or 4 for each decoded index. For example, input with only
      // questLengthInDays and improveAverage gives 5, which the constructor rejects.
      int seen = 0;
      Object goalUnit = null;
      Object improveAverage = null;

      while(local) {
         // -1 ends the loop. Indices above 2 throw UnknownFieldException, so a new element needs a
         // case here as well as in the descriptor.
         int index = input.decodeElementIndex(serialdesc);
         switch(index) {
         case -1:
            local = false;
            break;
         case 0:
            questLengthInDays = input.decodeNullableSerializableElement(serialdesc, 0, IntSerializer.INSTANCE, questLengthInDays);
            seen |= 1;
            break;
         case 1:
            goalUnit = input.decodeNullableSerializableElement(serialdesc, 1, StringSerializer.INSTANCE, goalUnit);
            seen |= 2;
            break;
         case 2:
            // The earlier improveAverage is passed back in, so for a repeated key the decoder can
            // merge with or replace it.
            improveAverage = input.decodeNullableSerializableElement(serialdesc, 2, ImproveAverageDtoSerializer.INSTANCE, improveAverage);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialdesc);
      // Each cast relies on its index having been decoded with the serializer for that field's
      // type.
      return new PerformanceGoalsDto(seen, (Integer)questLengthInDays, (String)goalUnit, (ImproveAverageDto)improveAverage);
   }
}
