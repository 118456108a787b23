/*
 * Encodes and decodes ImproveAverageDto through kotlinx.serialization as a structure of four
 * elements: goal, goals, goalLevel and averageWhenGoalWasSet. The static block creates the single
 * INSTANCE and the descriptor. The descriptor's element order fixes the indices that serialize and
 * deserialize use, and the bits the ImproveAverageDto constructor checks. serialize writes all
 * four elements through the nullable path. deserialize reads the elements in whatever order the
 * decoder reports and hands the values and the mask to the constructor, which checks that all four
 * appeared.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImproveAverageDtoSerializer implements GeneratedSerializer {
   public static final ImproveAverageDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ImproveAverageDtoSerializer serializer = new ImproveAverageDtoSerializer();
      INSTANCE = serializer;
      // The count 4 must match the number of addElement calls below. Passing false registers each
      // element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.ImproveAverageDto", serializer, 4);
      serialDescriptor.addElement("goal", false);
      serialDescriptor.addElement("goals", false);
      serialDescriptor.addElement("goalLevel", false);
      serialDescriptor.addElement("averageWhenGoalWasSet", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] childSerializers = ImproveAverageDto.childSerializers;
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer)};
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      ImproveAverageDto self = (ImproveAverageDto)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      // Each element is written under its descriptor index, so reordering the addElement calls
      // without changing these indices would pair names with the wrong values.
      CompositeEncoder output = encoder.beginStructure(serialdesc);
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // Every element goes through the nullable encode path, so a null field is written as null
      // rather than rejected.
      output.encodeNullableSerializableElement(serialdesc, 0, doubleSerializer, self.goal);
      output.encodeNullableSerializableElement(serialdesc, 1, ImproveAverageDto.childSerializers[1], self.goals);
      output.encodeNullableSerializableElement(serialdesc, 2, StringSerializer.INSTANCE, self.goalLevel);
      output.encodeNullableSerializableElement(serialdesc, 3, doubleSerializer, self.averageWhenGoalWasSet);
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
      KSerializer[] childSerializers = ImproveAverageDto.childSerializers;
      input.decodeSequentially();
      Object goal = null;
      Object goals = null;
      Object goalLevel = null;
      Object averageWhenGoalWasSet = null;
      // seen collects one bit per decoded index (1, 2, 4, 8), and the constructor needs all four.
      // For example, input with only goal and goals gives 3 and fails.
      int seen = 0;
      boolean local = true;

      while(local) {
         // -1 means the decoder has no more elements. Any index outside 0 to 3 throws
         // UnknownFieldException, so this switch and the descriptor must grow together.
         int index = input.decodeElementIndex(serialdesc);
         switch(index) {
         case -1:
            local = false;
            break;
         case 0:
            // The earlier value is passed back in, so for a repeated key the decoder can merge
            // with or replace it. The bit is simply set again.
            goal = input.decodeNullableSerializableElement(serialdesc, 0, DoubleSerializer.INSTANCE, goal);
            seen |= 1;
            break;
         case 1:
            goals = input.decodeNullableSerializableElement(serialdesc, 1, childSerializers[1], goals);
            seen |= 2;
            break;
         case 2:
            goalLevel = input.decodeNullableSerializableElement(serialdesc, 2, StringSerializer.INSTANCE, goalLevel);
            seen |= 4;
            break;
         case 3:
            averageWhenGoalWasSet = input.decodeNullableSerializableElement(serialdesc, 3, DoubleSerializer.INSTANCE, averageWhenGoalWasSet);
            seen |= 8;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built. Each cast relies on its index having
      // been decoded with the serializer of the matching type.
      input.endStructure(serialdesc);
      return new ImproveAverageDto(seen, (Double)goal, (List)goals, (String)goalLevel, (Double)averageWhenGoalWasSet);
   }
}
