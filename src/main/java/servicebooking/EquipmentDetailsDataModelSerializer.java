/*
 * Encodes and decodes ServiceBookingEquipmentDetailsDataModel as a six-element structure through
 * kotlinx.serialization. A static descriptor fixes element names and indices 0 to 5, and
 * deserialize, serialize and childSerializers all address elements by those indices, so they must
 * stay in step with it. Decoding records each element read as a bit in a seen mask and hands the
 * mask to the model's mask-taking constructor, which checks the required element and fills
 * defaults. Encoding omits optional elements still at their defaults unless the format asks for
 * them.
 */
package servicebooking;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

import java.util.List;

import kotlin.collections.EmptyList;

public final class EquipmentDetailsDataModelSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it already exists when the descriptor takes it as owning
    * serializer.
    */
   public static final EquipmentDetailsDataModelSerializer INSTANCE = new EquipmentDetailsDataModelSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The serial name, not the Java class name, identifies the type in encoded form; the count 6
      // must match the addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingEquipmentDetailsDataModel", (GeneratedSerializer)INSTANCE, 6);
      // Addition order assigns indices 0 to 5; the boolean marks an element optional, leaving
      // externalEquipmentReference as the only required one.
      serialDescriptor.addElement("externalEquipmentReference", false);
      serialDescriptor.addElement("chassisNumber", true);
      serialDescriptor.addElement("registrationNumber", true);
      serialDescriptor.addElement("alias", true);
      serialDescriptor.addElement("vin", true);
      serialDescriptor.addElement("externalEquipmentGroupReference", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 5 reuses the model's shared ArrayListSerializer of strings, the same instance
      // deserialize and serialize use.
      KSerializer[] modelSerializers = ServiceBookingEquipmentDetailsDataModel.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(modelSerializers[5])};
   }

   @Override
   public final ServiceBookingEquipmentDetailsDataModel deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // The decoder maps incoming keys to indices through this descriptor; endStructure must close
      // what beginStructure opened.
      CompositeDecoder structure = decoder.beginStructure((SerialDescriptor)serialDescriptor);
      KSerializer[] modelSerializers = ServiceBookingEquipmentDetailsDataModel.childSerializers;
      structure.decodeSequentially();
      // Bit i is set when element i is read: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
      int seen = 0;
      String externalEquipmentReference = null;
      String chassisNumber = null;
      String registrationNumber = null;
      String alias = null;
      String vin = null;
      List groupReferences = null;
      boolean decoding = true;

      while(decoding) {
         // Elements may arrive in any order or not at all; -1 signals that the structure is
         // exhausted.
         int index = structure.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            // The current value is passed as the previous value, so a repeated key starts from the
            // earlier result.
            externalEquipmentReference = (String)structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, externalEquipmentReference);
            seen |= 1;
            break;
         case 1:
            chassisNumber = (String)structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, chassisNumber);
            seen |= 2;
            break;
         case 2:
            registrationNumber = (String)structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, registrationNumber);
            seen |= 4;
            break;
         case 3:
            alias = (String)structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, alias);
            seen |= 8;
            break;
         case 4:
            vin = (String)structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, vin);
            seen |= 16;
            break;
         case 5:
            groupReferences = (List)structure.decodeNullableSerializableElement(serialDescriptor, 5, modelSerializers[5], groupReferences);
            seen |= 32;
            break;
         default:
            // An index outside 0 to 5 aborts decoding.
            throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(serialDescriptor);
      // Input carrying only externalEquipmentReference and vin gives seen 1 | 16 = 17; the
      // constructor keeps both, nulls chassisNumber, registrationNumber and alias, and sets the
      // list to EmptyList. With bit 0 clear it throws a missing-field error instead.
      return new ServiceBookingEquipmentDetailsDataModel(seen, externalEquipmentReference, chassisNumber, registrationNumber, alias, vin, groupReferences);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // The cast precedes the null checks, so an object of another type fails with
      // ClassCastException.
      ServiceBookingEquipmentDetailsDataModel value = (ServiceBookingEquipmentDetailsDataModel)o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure((SerialDescriptor)serialDescriptor);
      EquipmentDetailsDataModelCompanion companion = ServiceBookingEquipmentDetailsDataModel.Companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Element 0 is written unconditionally because it is the required element.
      structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 0, stringSerializer, value.externalEquipmentReference);
      KSerializer[] modelSerializers = null;
      // Elements 1 to 4 default to null and are written only when set or when
      // shouldEncodeElementDefault asks for defaults, so a null field is normally omitted and
      // decodes back to null.
      if (structure.shouldEncodeElementDefault((SerialDescriptor)serialDescriptor, 1) || value.chassisNumber != null) {
         structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 1, stringSerializer, value.chassisNumber);
      }

      if (structure.shouldEncodeElementDefault((SerialDescriptor)serialDescriptor, 2) || value.registrationNumber != null) {
         structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 2, stringSerializer, value.registrationNumber);
      }

      if (structure.shouldEncodeElementDefault((SerialDescriptor)serialDescriptor, 3) || value.alias != null) {
         structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 3, stringSerializer, value.alias);
      }

      if (structure.shouldEncodeElementDefault((SerialDescriptor)serialDescriptor, 4) || value.vin != null) {
         structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 4, stringSerializer, value.vin);
      }

      // Any empty list equals EmptyList under the List equals contract, so an empty group list is
      // omitted by default and decodes back as EmptyList; a null list is unequal and is written as
      // null.
      if (structure.shouldEncodeElementDefault((SerialDescriptor)serialDescriptor, 5) || !Intrinsics.areEqual(value.externalEquipmentGroupReference, EmptyList.INSTANCE)) {
         modelSerializers = ServiceBookingEquipmentDetailsDataModel.childSerializers;
         structure.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 5, modelSerializers[5], value.externalEquipmentGroupReference);
      }

      structure.endStructure((SerialDescriptor)serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
