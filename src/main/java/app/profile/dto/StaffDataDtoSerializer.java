/*
 * Converts StaffDataDto to and from kotlinx.serialization encoders and decoders as six nullable
 * string elements. The static block builds one instance and a descriptor whose element order fixes
 * the indices 0 to 5 used in both directions. Deserialize reads elements in any order, marks each
 * arrival in a bitmask and passes the mask to the StaffDataDto bitmask constructor. That
 * constructor rejects input missing any element. Serialize always hands all six fields to the
 * encoder, nulls included.
 */
package app.profile.dto;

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

public final class StaffDataDtoSerializer implements GeneratedSerializer<StaffDataDto> {
    public static final StaffDataDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final StaffDataDtoSerializer instance2 = new StaffDataDtoSerializer();
        // Six elements are added, each marked not optional.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("shared.library.profile.domain.StaffDataDTO", (GeneratedSerializer)instance2, 6);
        descriptor2.addElement("externalStaffReference", false);
        descriptor2.addElement("externalCustomerReference", false);
        descriptor2.addElement("identification", false);
        descriptor2.addElement("identificationSource", false);
        // Index 4 has the serial name company and maps to the customerName field in both
        // deserialize and serialize.
        descriptor2.addElement("company", false);
        descriptor2.addElement("countryCode", false);
        instance = instance2;
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        // Each element uses StringSerializer wrapped with getNullable, so null values are accepted
        // in both directions.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a) };
    }

    @Override
    public final StaffDataDto deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor2 = StaffDataDtoSerializer.descriptor;
        final CompositeDecoder structuredDecoder = decoder.beginStructure((SerialDescriptor)descriptor2);
        structuredDecoder.decodeSequentially();
        int n = 1;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        // Each bit of n2 marks one element as read.
        int n2 = 0;
        // The loop exits only when decodeElementIndex returns -1, the end-of-structure signal.
        while (n != 0) {
            final int decodeElementIndex = structuredDecoder.decodeElementIndex((SerialDescriptor)descriptor2);
            switch (decodeElementIndex) {
                case -1: {
                    n = 0;
                    break;
                }
                case 5: {
                    // The current value of s6 is passed in as the previous value, and a repeated
                    // element replaces it. The bit is set whether the decoded value is null or
                    // not.
                    s6 = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 5, StringSerializer.INSTANCE, s6);
                    n2 |= 0x20;
                    break;
                }
                case 4: {
                    s5 = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 4, StringSerializer.INSTANCE, s5);
                    n2 |= 0x10;
                    break;
                }
                case 3: {
                    s4 = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 3, StringSerializer.INSTANCE, s4);
                    n2 |= 0x8;
                    break;
                }
                case 2: {
                    s3 = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 2, StringSerializer.INSTANCE, s3);
                    n2 |= 0x4;
                    break;
                }
                case 1: {
                    s2 = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 1, StringSerializer.INSTANCE, s2);
                    n2 |= 0x2;
                    break;
                }
                case 0: {
                    s = structuredDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor2, 0, StringSerializer.INSTANCE, s);
                    n2 |= 0x1;
                    break;
                }
                default: {
                    // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        structuredDecoder.endStructure((SerialDescriptor)descriptor2);
        // An element never read leaves its variable null and its bit clear. For example, reading
        // only indices 0 to 4 gives n2 = 31, and the constructor throws.
        return new StaffDataDto(n2, s, s2, s3, s4, s5, s6);
    }

    @Override
    public final void serialize(final Encoder encoder, final StaffDataDto staffDataDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(staffDataDto, "value");
        final PluginGeneratedSerialDescriptor descriptor2 = StaffDataDtoSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure((SerialDescriptor)descriptor2);
        // One StringSerializer instance serves all six elements.
        final StringSerializer a = StringSerializer.INSTANCE;
        // Each field is passed to the encoder through the nullable path, in descriptor index
        // order, so a null field goes to the encoder as null.
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 0, a, staffDataDto.externalStaffReference);
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 1, a, staffDataDto.externalCustomerReference);
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 2, a, staffDataDto.identification);
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 3, a, staffDataDto.identificationSource);
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 4, a, staffDataDto.customerName);
        structuredEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor2, 5, a, staffDataDto.countryCode);
        structuredEncoder.endStructure((SerialDescriptor)descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)StaffDataDtoSerializer.descriptor;
    }
}
