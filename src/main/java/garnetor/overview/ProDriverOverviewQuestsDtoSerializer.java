/*
 * Converts ProDriverOverviewQuestsDto to and from any kotlinx.serialization format through one
 * shared instance and a seven-element descriptor. deserialize reads elements in the order the
 * decoder reports them, stores each in a local and sets one mask bit, then hands the mask to the
 * Dto constructor, which throws if any bit is clear. serialize writes the seven elements back in
 * index order. The element order (id, aggregationParameter, contentCategory, contentCategoryIcon,
 * questType, questLengthInDays, currentDay) must match across the descriptor, childSerializers,
 * the switch, serialize and the constructor's bits.
 */
package garnetor.overview;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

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

public final class ProDriverOverviewQuestsDtoSerializer implements GeneratedSerializer {
   public static final ProDriverOverviewQuestsDtoSerializer instance;

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // instance must be set first because the descriptor is built around this serializer. The
      // count 7 limits valid element indices to 0..6.
      ProDriverOverviewQuestsDtoSerializer serializer = new ProDriverOverviewQuestsDtoSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.overview.ProDriverOverviewQuestsDto", serializer, 7);
      // All seven elements are registered as non-optional, so a payload that leaves one out fails
      // in the Dto constructor instead of falling back to a default.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("aggregationParameter", false);
      serialDescriptor.addElement("contentCategory", false);
      serialDescriptor.addElement("contentCategoryIcon", false);
      serialDescriptor.addElement("questType", false);
      serialDescriptor.addElement("questLengthInDays", false);
      serialDescriptor.addElement("currentDay", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns five nullable strings and then two nullable ints, in element order; this array
      // must keep the descriptor's shape.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ProDriverOverviewQuestsDtoSerializer.descriptor;
      CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
      structuredDecoder.decodeSequentially();
      // bit mask of the elements read so far
      int seenFields = 0;
      String id = null;
      String aggregationParameter = null;
      String contentCategory = null;
      String contentCategoryIcon = null;
      String questType = null;
      Integer questLengthInDays = null;
      Integer currentDay = null;
      boolean reading = true;

      // read elements until the decoder reports the end of the structure (-1)
      while (reading) {
         // Each case decodes with the value read so far as the previous value and ORs in bit 1 <<
         // index; for example, case 4 sets 16. A repeated index overwrites the local.
         int index = structuredDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Reading through the nullable call means an explicit null stores null and still
               // sets the bit, so an element that is present but null passes the constructor's
               // check.
               id = (String)structuredDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               seenFields |= 1;
               break;
            case 1:
               aggregationParameter = (String)structuredDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, aggregationParameter);
               seenFields |= 2;
               break;
            case 2:
               contentCategory = (String)structuredDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contentCategory);
               seenFields |= 4;
               break;
            case 3:
               contentCategoryIcon = (String)structuredDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contentCategoryIcon);
               seenFields |= 8;
               break;
            case 4:
               questType = (String)structuredDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, questType);
               seenFields |= 16;
               break;
            case 5:
               questLengthInDays = (Integer)structuredDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, questLengthInDays);
               seenFields |= 32;
               break;
            case 6:
               currentDay = (Integer)structuredDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, currentDay);
               seenFields |= 64;
               break;
            // Any index the descriptor does not define aborts decoding before endStructure is
            // called.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // When every element has been read, seenFields is 127 and the constructor accepts it. Any
      // element never reported leaves its bit clear and makes the constructor throw, naming this
      // descriptor.
      structuredDecoder.endStructure(descriptor);
      return new ProDriverOverviewQuestsDto(seenFields, id, aggregationParameter, contentCategory, contentCategoryIcon, questType, questLengthInDays, currentDay);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not this Dto fails in the cast. A null value passes the cast and is
      // rejected by checkNotNullParameter.
      ProDriverOverviewQuestsDto dto = (ProDriverOverviewQuestsDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor descriptor = ProDriverOverviewQuestsDtoSerializer.descriptor;
      CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
      // The five strings share one StringSerializer and are written as elements 0 to 4. Nulls go
      // through the nullable element call, which leaves their handling to the encoder.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      structuredEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, dto.id);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, dto.aggregationParameter);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, dto.contentCategory);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, dto.contentCategoryIcon);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, dto.questType);
      // The two day counts follow as elements 5 and 6, and then endStructure closes the object.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      structuredEncoder.encodeNullableSerializableElement(descriptor, 5, intSerializer, dto.questLengthInDays);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 6, intSerializer, dto.currentDay);
      structuredEncoder.endStructure(descriptor);
   }
}
