/*
 * Converts ProDriverOverviewDto to and from any kotlinx.serialization format through one shared
 * instance and a three-element descriptor. deserialize reads elements in whatever order the
 * decoder reports them and records each one in a bit mask; the Dto constructor then rejects any
 * incomplete mask. serialize writes all three elements in index order. Element indices 0, 1 and 2
 * must stay aligned across the descriptor, childSerializers, both read and write paths, and the
 * Dto's mask bits.
 */
package garnetor.overview;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProDriverOverviewDtoSerializer implements GeneratedSerializer {
   public static final ProDriverOverviewDtoSerializer instance;

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // instance is assigned before the descriptor is built because the descriptor constructor
      // takes this serializer. The element count 3 limits valid indices to 0..2.
      ProDriverOverviewDtoSerializer serializer = new ProDriverOverviewDtoSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.overview.ProDriverOverviewDto", serializer, 3);
      // Each element is registered as non-optional (false). That is why the Dto constructor
      // demands every bit even though the values themselves may be null.
      serialDescriptor.addElement("lessonsCompleted", false);
      serialDescriptor.addElement("numberOfQuestsOngoing", false);
      serialDescriptor.addElement("quests", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Every slot is wrapped as nullable to match the nullable fields, and slot 2 reuses the
      // Dto's list serializer.
      KSerializer[] serializers = ProDriverOverviewDto.childSerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ProDriverOverviewDtoSerializer.descriptor;
      CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
      KSerializer[] serializers = ProDriverOverviewDto.childSerializers;
      structuredDecoder.decodeSequentially();
      Integer lessonsCompleted = null;
      Integer numberOfQuestsOngoing = null;
      // bit mask of the elements read so far
      int seenFields = 0;
      List quests = null;
      boolean reading = true;

      // read elements until the decoder reports the end of the structure (-1)
      while (reading) {
         // An index outside 0..2 ends decoding with UnknownFieldException. A repeated index
         // decodes again with the earlier value passed in, overwrites the local and re-sets the
         // same bit.
         int index = structuredDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // serializers[2] is not itself nullable; the nullable decode call is what lets a
                  // null list through.
                  quests = (List)structuredDecoder.decodeNullableSerializableElement(descriptor, 2, serializers[2], quests);
                  seenFields |= 4;
               } else {
                  numberOfQuestsOngoing = (Integer)structuredDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, numberOfQuestsOngoing);
                  seenFields |= 2;
               }
            } else {
               lessonsCompleted = (Integer)structuredDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, lessonsCompleted);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before the Dto is built, so the completeness check in the
      // constructor runs only after the decoder has finished.
      structuredDecoder.endStructure(descriptor);
      return new ProDriverOverviewDto(seenFields, lessonsCompleted, numberOfQuestsOngoing, quests);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast runs before the null checks. A value of the wrong type fails with
      // ClassCastException, while a null value passes the cast and is rejected by
      // checkNotNullParameter.
      ProDriverOverviewDto dto = (ProDriverOverviewDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor descriptor = ProDriverOverviewDtoSerializer.descriptor;
      CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Each element goes through its own nullable call in index order, with null values handed to
      // the encoder as null.
      structuredEncoder.encodeNullableSerializableElement(descriptor, 0, intSerializer, dto.lessonsCompleted);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 1, intSerializer, dto.numberOfQuestsOngoing);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 2, ProDriverOverviewDto.childSerializers[2], dto.quests);
      structuredEncoder.endStructure(descriptor);
   }
}
