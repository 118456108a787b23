/*
 * Encodes and decodes UserAverageDto through kotlinx.serialization as a structure with one
 * nullable Double element named result. The static block creates the single INSTANCE and a
 * descriptor with that one non-optional element. serialize writes index 0. deserialize loops over
 * the indices the decoder reports, sets bit 1 when result is read, and passes the mask to the
 * UserAverageDto constructor, which throws if result never appeared.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserAverageDtoSerializer implements GeneratedSerializer {
   public static final UserAverageDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is created with
      // a reference to this serializer.
      UserAverageDtoSerializer serializer = new UserAverageDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.UserAverageDto", serializer, 1);
      serialDescriptor.addElement("result", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      UserAverageDto self = (UserAverageDto)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialdesc);
      // Index 0 must match the single addElement call. A null result takes the nullable path
      // instead of failing.
      output.encodeNullableSerializableElement(serialdesc, 0, DoubleSerializer.INSTANCE, self.result);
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
      // seen stays 0 when the input has no result key, and the constructor then throws a
      // missing-field error.
      int seen = 0;
      boolean decoding = true;
      Object result = null;

      while(decoding) {
         // -1 stops the loop, and any index other than 0 throws UnknownFieldException.
         int index = input.decodeElementIndex(serialdesc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            // The previous value is passed back in, so a repeated result key lets the decoder
            // replace or merge it.
            result = input.decodeNullableSerializableElement(serialdesc, 0, DoubleSerializer.INSTANCE, result);
            seen |= 1;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // endStructure runs before the object is built, so a missing-field error is raised only
      // after the input structure has been fully read.
      input.endStructure(serialdesc);
      return new UserAverageDto(seen, (Double)result);
   }
}
