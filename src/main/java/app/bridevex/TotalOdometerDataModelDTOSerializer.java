/*
 * Encodes and decodes TotalOdometerDataModelDto as a structure with one required element, data.
 * Its value is a TotalOdometerDataModel handled by TotalOdometerDataModelSerializer.INSTANCE.
 * Unlike the other wrapper serializers here, the nested value goes through the non-nullable decode
 * and encode calls, so data may not be null. The static block creates this singleton and gives it
 * to the descriptor before registering the element. deserialize passes its mask and the decoded
 * value to the TotalOdometerDataModelDto constructor.
 */
package app.bridevex;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class TotalOdometerDataModelDTOSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TotalOdometerDataModelDTOSerializer INSTANCE;

    static {
        TotalOdometerDataModelDTOSerializer totalOdometerDataModelDTOSerializer = new TotalOdometerDataModelDTOSerializer();
        INSTANCE = totalOdometerDataModelDTOSerializer;
        // The element count of 1 must match the single addElement call and the one mask bit set in
        // deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.TotalOdometerDataModelDTO", totalOdometerDataModelDTOSerializer, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer is not wrapped as nullable, which matches decodeSerializableElement
        // below.
        return new KSerializer[]{TotalOdometerDataModelSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        boolean loop = true;
        // elem0 stays null only if data never arrives, in which case the mask stays 0 and the
        // constructor receives that.
        TotalOdometerDataModel elem0 = null;
        int i = 0;
        while (loop) {
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Decoding the nested element runs
                    // TotalOdometerDataModelSerializer.deserialize, so a nested object missing any
                    // of its three fields fails there before this loop continues.
                    elem0 = (TotalOdometerDataModel) d.decodeSerializableElement(generatedDescriptor, element, TotalOdometerDataModelSerializer.INSTANCE, elem0);
                    i |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new TotalOdometerDataModelDto(i, elem0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        // The structure encoder must be a CompositeEncoder, or the cast below throws
        // ClassCastException.
        CompositeEncoder c = encoder.beginStructure(generatedDescriptor);
        ((CompositeEncoder) c).encodeSerializableElement(generatedDescriptor, 0, TotalOdometerDataModelSerializer.INSTANCE, ((TotalOdometerDataModelDto) obj).data);
        c.endStructure(generatedDescriptor);
    }
}
