/*
 * Converts WorkshopDTO to and from any kotlinx.serialization format as an eight-element structure.
 * The static block builds the singleton and the descriptor; the descriptor's element order fixes
 * the indexes 0 to 7 used by serialize, deserialize and childSerializers. The WorkshopDTO
 * constructor also reads this descriptor to name missing fields. deserialize accepts elements in
 * whatever order the decoder yields them, records each arrival in a bit mask, and leaves the
 * all-present check to the constructor.
 */
package dealer.workshop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkshopDTOSerializer implements GeneratedSerializer {
   public static final WorkshopDTOSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor holds this same instance, so the two are created together here and never
      // replaced.
      WorkshopDTOSerializer serializer = new WorkshopDTOSerializer();
      INSTANCE = serializer;
      // Formats record the serial name, not the Java class name. The 8 must match the number of
      // addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.dealerLocator.domain.WorkshopDTO", serializer, 8);
      // false marks each element as non-optional, which is why the constructor demands all eight
      // bits. The order of these calls defines the element indexes, so reordering them changes the
      // encoded layout and breaks the switch in deserialize.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("email", false);
      serialDescriptor.addElement("www", false);
      serialDescriptor.addElement("address", false);
      serialDescriptor.addElement("location", false);
      serialDescriptor.addElement("phones", false);
      serialDescriptor.addElement("workshopReference", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] serializers = WorkshopDTO.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every element is wrapped as nullable. Index 6 reuses the list serializer from
      // WorkshopDTO.childSerializers, so encoding, decoding and this list all agree.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(WorkshopAddressDataModelSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(WorkshopLocationDataModelSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(serializers[6]),
         BuiltinSerializersKt.getNullable(stringSerializer)
      };
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      WorkshopDTO value = (WorkshopDTO)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // beginStructure must be paired with endStructure on the same composite encoder. Elements
      // are written in index order, and null values are passed through for the format to encode as
      // null.
      CompositeEncoder composite = encoder.beginStructure(desc);
      WorkshopDTOCompanion companion = WorkshopDTO.Companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(desc, 0, stringSerializer, value.id);
      composite.encodeNullableSerializableElement(desc, 1, stringSerializer, value.name);
      composite.encodeNullableSerializableElement(desc, 2, stringSerializer, value.email);
      composite.encodeNullableSerializableElement(desc, 3, stringSerializer, value.www);
      composite.encodeNullableSerializableElement(desc, 4, WorkshopAddressDataModelSerializer.INSTANCE, value.address);
      composite.encodeNullableSerializableElement(desc, 5, WorkshopLocationDataModelSerializer.INSTANCE, value.location);
      composite.encodeNullableSerializableElement(desc, 6, WorkshopDTO.childSerializers[6], value.phones);
      composite.encodeNullableSerializableElement(desc, 7, stringSerializer, value.workshopReference);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        // WorkshopDTO has no type parameters, so this list is empty.
        return new KSerializer[0];
    }

   @Override
   public WorkshopDTO deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = WorkshopDTO.childSerializers;
      // The result is ignored; elements are always read by index below.
      composite.decodeSequentially();
      // Locals start as null so that a repeated element is decoded with its previous value passed
      // in; the later value replaces the earlier one.
      String id = null;
      String name = null;
      String email = null;
      String www = null;
      WorkshopAddressDataModel address = null;
      WorkshopLocationDataModel location = null;
      List phones = null;
      String workshopReference = null;
      boolean decoding = true;

      int seen;
      int elementMask = 0;
      // decodeElementIndex returns -1 once the structure is exhausted. Each other index sets one
      // bit, and the for update ORs that bit into seen.
      for(seen = 0; decoding; seen |= elementMask) {
         int index = composite.decodeElementIndex(desc);
         switch(index) {
            // continue runs the update expression once more with the previous mask, which only
            // sets a bit that is already set.
            case -1:
               decoding = false;
               continue;
            case 0:
               id = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, id);
               elementMask = 1;
               break;
            case 1:
               name = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, name);
               elementMask = 2;
               break;
            case 2:
               email = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, email);
               elementMask = 4;
               break;
            case 3:
               www = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, www);
               elementMask = 8;
               break;
            case 4:
               address = (WorkshopAddressDataModel)composite.decodeNullableSerializableElement(desc, index, WorkshopAddressDataModelSerializer.INSTANCE, address);
               elementMask = 16;
               break;
            case 5:
               location = (WorkshopLocationDataModel)composite.decodeNullableSerializableElement(
                  desc, index, WorkshopLocationDataModelSerializer.INSTANCE, location
               );
               elementMask = 32;
               break;
            case 6:
               phones = (List)composite.decodeNullableSerializableElement(desc, index, serializers[6], phones);
               elementMask = 64;
               break;
            case 7:
               workshopReference = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, workshopReference);
               elementMask = 128;
               break;
            // An index outside 0 to 7 stops decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // Example: input with only id and name gives seen = 1 | 2 = 3, and the constructor then
      // throws because 3 & 255 != 255.
      return new WorkshopDTO(seen, id, name, email, www, address, location, phones, workshopReference);
   }
}
