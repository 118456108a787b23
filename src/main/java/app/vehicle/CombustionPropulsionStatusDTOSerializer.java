/*
 * Encodes and decodes CombustionPropulsionStatusDTO with kotlinx.serialization as a structure of
 * two nullable int elements: fuelLevel at index 0 and ureaLevel at index 1. The static descriptor
 * fixes those indices, and the DTO constructor also uses it to name missing fields. serialize
 * writes both elements in index order. deserialize reads elements in whatever order the decoder
 * reports them, records each index it sees in a bitmask, and passes the mask to the constructor.
 */
package app.vehicle;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class CombustionPropulsionStatusDTOSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Must stay above the static block: static initializers run in textual order, and the block
     * passes INSTANCE to the descriptor.
     */
    public static final CombustionPropulsionStatusDTOSerializer INSTANCE = new CombustionPropulsionStatusDTOSerializer();

    static {
        // The serial name and addElement order define the wire format. Each element's index is its
        // call position, and the false flag marks it as required. That flag is why the constructor
        // demands both bits.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.CombustionPropulsionStatusDTO", INSTANCE, 2);
        serialDescriptor.addElement("fuelLevel", false);
        serialDescriptor.addElement("ureaLevel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries follow descriptor index order, and both are nullable so explicit nulls decode.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes this cast and is then rejected by checkNotNullParameter; any other
        // type throws ClassCastException here.
        CombustionPropulsionStatusDTO combustionPropulsionStatusDTO = (CombustionPropulsionStatusDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(combustionPropulsionStatusDTO, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, intSerializer, combustionPropulsionStatusDTO.fuelLevel);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, intSerializer, combustionPropulsionStatusDTO.ureaLevel);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // The result is ignored, so decoding always runs through the index loop below, which
        // accepts fields in any order.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        Integer fuelLevel = null;
        Integer ureaLevel = null;
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current value is passed as the previous one, so a repeated key decodes over
                // it. The bit records that the field appeared even when its value is null.
                fuelLevel = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, fuelLevel);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 has no matching field and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                ureaLevel = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, ureaLevel);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        return new CombustionPropulsionStatusDTO(i, fuelLevel, ureaLevel);
    }
}
