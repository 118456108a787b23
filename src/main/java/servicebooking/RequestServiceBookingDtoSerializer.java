/*
 * Encodes and decodes RequestServiceBookingDto as a four-element structure of plain strings
 * through kotlinx.serialization. The static descriptor fixes names and indices 0 to 3, which
 * deserialize and serialize both use directly. Decoding accepts the strings in any order, records
 * a seen bit per element and leaves it to the DTO's mask-taking constructor to reject input
 * missing any of them; encoding always writes all four.
 */
package servicebooking;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class RequestServiceBookingDtoSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block because the descriptor takes it as owning serializer.
    */
   public static final RequestServiceBookingDtoSerializer INSTANCE = new RequestServiceBookingDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count 4 must match the four addElement calls; each passes false, so every element is
      // required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.RequestServiceBookingDTO", (GeneratedSerializer)INSTANCE, 4);
      // The encoded key for index 0 is this serial name, which differs from the field name
      // vendorWorkshopId, so formats read and write this key.
      serialDescriptor.addElement("scaniaWorkshopId", false);
      serialDescriptor.addElement("dropOffTime", false);
      serialDescriptor.addElement("externalEquipmentReference", false);
      serialDescriptor.addElement("messageToWorkShop", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One non-null StringSerializer per element, index for index with the descriptor.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public final RequestServiceBookingDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder structure = decoder.beginStructure((SerialDescriptor)serialDescriptor);
      structure.decodeSequentially();
      // Bits 1, 2, 4 and 8 mark indices 0 to 3; the DTO constructor demands all four, mask 15.
      int seen = 0;
      String vendorWorkshopId = null;
      String dropOffTime = null;
      String externalEquipmentReference = null;
      String messageToWorkShop = null;
      boolean decoding = true;

      // Runs until decodeElementIndex returns -1, taking elements in whatever order the decoder
      // reports them.
      while(decoding) {
         int index = structure.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            vendorWorkshopId = structure.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
            break;
         case 1:
            dropOffTime = structure.decodeStringElement(serialDescriptor, 1);
            seen |= 2;
            break;
         case 2:
            externalEquipmentReference = structure.decodeStringElement(serialDescriptor, 2);
            seen |= 4;
            break;
         case 3:
            messageToWorkShop = structure.decodeStringElement(serialDescriptor, 3);
            seen |= 8;
            break;
         default:
            // An index beyond 3 aborts decoding.
            throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(serialDescriptor);
      // With all four keys seen is 15 and construction succeeds; without dropOffTime it is 1 + 4 +
      // 8 = 13 and the constructor throws.
      return new RequestServiceBookingDto(seen, vendorWorkshopId, dropOffTime, externalEquipmentReference, messageToWorkShop);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // The cast precedes the null checks, so an object of another type fails with
      // ClassCastException.
      RequestServiceBookingDto value = (RequestServiceBookingDto)o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure((SerialDescriptor)serialDescriptor);
      // All four elements are written in index order with no default skipping, since none is
      // optional.
      structure.encodeStringElement((SerialDescriptor)serialDescriptor, 0, value.vendorWorkshopId);
      structure.encodeStringElement((SerialDescriptor)serialDescriptor, 1, value.dropOffTime);
      structure.encodeStringElement((SerialDescriptor)serialDescriptor, 2, value.externalEquipmentReference);
      structure.encodeStringElement((SerialDescriptor)serialDescriptor, 3, value.messageToWorkShop);
      structure.endStructure((SerialDescriptor)serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
