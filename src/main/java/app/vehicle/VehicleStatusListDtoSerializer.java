/*
 * Serializes VehicleStatusListDto as a one-element structure whose data element uses the list
 * serializer in VehicleStatusListDto.serializers. Decoding loops over element indices and sets bit
 * 0 when data is read. It then passes the mask to the DTO constructor, which rejects input that
 * has no data element.
 */
package app.vehicle;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VehicleStatusListDtoSerializer implements GeneratedSerializer {
    public static final VehicleStatusListDtoSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VehicleStatusListDtoSerializer vehicleStatusListDtoSerializer = new VehicleStatusListDtoSerializer();
        instance = vehicleStatusListDtoSerializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.VehicleStatusListDTO", vehicleStatusListDtoSerializer, 1);
        // false marks data as required, and the element count of 1 given above must match this
        // single addElement call.
        desc.addElement("data", false);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{VehicleStatusListDto.serializers[0]};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VehicleStatusListDto dto = (VehicleStatusListDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        // Unlike the optional properties of VehicleStatusDto, data is always written, through the
        // non-nullable element method.
        composite.encodeSerializableElement(desc, 0, VehicleStatusListDto.serializers[0], dto.data);
        composite.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return new kotlinx.serialization.KSerializer[0];

    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = VehicleStatusListDto.serializers;
        composite.decodeSequentially();
        boolean loop = true;
        int mask = 0;
        List data = null;
        while (loop) {
            int decodeElementIndex = composite.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The previous data value is passed in, so a repeated data element decodes
                    // with it as the prior value. Bit 0 is set either way.
                    data = (List) composite.decodeSerializableElement(desc, 0, serializers[0], data);
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(desc);
        // An empty structure leaves mask at 0 and data null, so the constructor throws the
        // missing-field exception.
        return new VehicleStatusListDto(mask, data);
    }
}
