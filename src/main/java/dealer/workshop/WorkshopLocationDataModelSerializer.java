/*
 * Converts WorkshopLocationDataModel to and from any kotlinx.serialization format as a structure
 * of two nullable doubles. The static block builds the singleton and its descriptor, whose element
 * order gives longitude index 0 and latitude index 1 for serialize, deserialize and
 * childSerializers. deserialize records each element that arrives in a bit mask and leaves the
 * both-present check to the model's constructor, which also uses this descriptor to name missing
 * fields.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WorkshopLocationDataModelSerializer implements GeneratedSerializer {
   public static final WorkshopLocationDataModelSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      WorkshopLocationDataModelSerializer serializer = new WorkshopLocationDataModelSerializer();
      INSTANCE = serializer;
      // Formats record the serial name. The 2 must match the addElement calls below, whose order
      // fixes the element indexes.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "shared.library.dealerLocator.domain.WorkshopLocationDataModel", serializer, 2
      );
      // false makes each element non-optional, so the constructor requires both bits.
      serialDescriptor.addElement("longitude", false);
      serialDescriptor.addElement("latitude", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // Both elements use the nullable form of the built-in double serializer, to match Double
      // fields that may hold null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      WorkshopLocationDataModel value = (WorkshopLocationDataModel)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // Values are written in index order between beginStructure and endStructure, and a null
      // coordinate is encoded as null.
      composite.encodeNullableSerializableElement(desc, 0, doubleSerializer, value.longitude);
      composite.encodeNullableSerializableElement(desc, 1, doubleSerializer, value.latitude);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this list is empty.
        return new KSerializer[0];
    }

   @Override
   public WorkshopLocationDataModel deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // The result is ignored; elements are always read by index below.
      composite.decodeSequentially();
      Double longitude = null;
      Double latitude = null;
      boolean decoding = true;

      int seen;
      int elementMask = 0;
      // Indexes are read until decodeElementIndex returns -1. Each recognized index sets its bit,
      // which the update expression ORs into seen, and a repeated index overwrites the earlier
      // value.
      for(seen = 0; decoding; seen |= elementMask) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               latitude = (Double)composite.decodeNullableSerializableElement(desc, index, DoubleSerializer.INSTANCE, latitude);
               elementMask = 2;
            } else {
               longitude = (Double)composite.decodeNullableSerializableElement(desc, index, DoubleSerializer.INSTANCE, longitude);
               elementMask = 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(desc);
      // Example: input with only latitude gives seen = 2, and the constructor throws because 2 & 3
      // != 3.
      return new WorkshopLocationDataModel(seen, longitude, latitude);
   }
}
