/*
 * Converts ProfileDTO to and from a kotlinx.serialization format through a four-element
 * descriptor. Elements 0 to 2 are the nested account, fmsSettings and staffData objects, handled
 * by their own serializer singletons. Element 3 is the nullable features list, handled by the list
 * serializer taken from ProfileDTO.childSerializers. Decoding marks each element read in a bit
 * mask, and ProfileDTO's mask constructor throws unless all four bits are set.
 */
package app.profile.dto;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ProfileDtoSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor is created with a non-null owner.
     */
    public static final ProfileDtoSerializer instance = new ProfileDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.profile.domain.ProfileDTO", instance, 4);
        // Call order fixes indexes 0 to 3, which serialize, deserialize and childSerializers rely
        // on. Every element is marked as not optional.
        descriptor.addElement("accountData", false);
        descriptor.addElement("fmsSettings", false);
        descriptor.addElement("staffData", false);
        descriptor.addElement("features", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested DTO serializers are returned as non-null, while the features serializer is
        // wrapped nullable. This matches the element calls used in serialize and deserialize.
        KSerializer[] kSerializerArr = ProfileDTO.childSerializers;
        return new KSerializer[]{AccountDataDtoSerializer.instance, FmsSettingsDtoSerializer.instance, StaffDataDtoSerializer.instance, BuiltinSerializersKt.getNullable(kSerializerArr[3])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        KSerializer[] kSerializerArr = ProfileDTO.childSerializers;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder a = decoder.beginStructure(descriptor2);
        a.decodeSequentially();
        AccountDataDTO accountDataDTO = null;
        FmsSettingsDTO fmsSettingsDTO = null;
        StaffDataDto staffDataDto = null;
        List list = null;
        // bit mask of the elements that were read
        int i = 0;
        boolean z2 = true;
        // Runs until decodeElementIndex returns -1. An index beyond 3 throws
        // UnknownFieldException.
        while (z2) {
            int decodeElementIndex = a.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        int i2 = decodeElementIndex;
                        if (i2 != 2) {
                            int i3 = decodeElementIndex;
                            if (i3 != 3) {
                                throw new UnknownFieldException(i3);
                            }
                            // features may decode to null. A repeated key re-decodes it with the
                            // earlier list passed in as the previous value.
                            list = (List) a.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], list);
                            i |= 8;
                        } else {
                            // Each nested object is decoded by its own serializer, which applies
                            // its own missing-element check. An exception there propagates out of
                            // this method before the outer mask is checked.
                            staffDataDto = (StaffDataDto) a.decodeSerializableElement(descriptor2, 2, StaffDataDtoSerializer.instance, staffDataDto);
                            i |= 4;
                        }
                    } else {
                        fmsSettingsDTO = (FmsSettingsDTO) a.decodeSerializableElement(descriptor2, 1, FmsSettingsDtoSerializer.instance, fmsSettingsDTO);
                        i |= 2;
                    }
                } else {
                    accountDataDTO = (AccountDataDTO) a.decodeSerializableElement(descriptor2, 0, AccountDataDtoSerializer.instance, accountDataDTO);
                    i |= 1;
                }
            } else {
                z2 = false;
            }
        }
        a.endStructure(descriptor2);
        // The locals map straight to constructor arguments. For example, a payload without
        // features leaves the mask at 1|2|4 = 7, and the constructor throws.
        return new ProfileDTO(i, accountDataDTO, fmsSettingsDTO, staffDataDto, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder controls = encoder.beginStructure(descriptor2);
        // Writes the three nested objects as non-null elements and features as a nullable element,
        // in index order, after casting obj to ProfileDTO.
        controls.encodeSerializableElement(descriptor2, 0, (KSerializer) AccountDataDtoSerializer.instance, (Object) ((ProfileDTO) obj).accountData);
        controls.encodeSerializableElement(descriptor2, 1, (KSerializer) FmsSettingsDtoSerializer.instance, (Object) ((ProfileDTO) obj).fmsSettings);
        controls.encodeSerializableElement(descriptor2, 2, (KSerializer) StaffDataDtoSerializer.instance, (Object) ((ProfileDTO) obj).staffData);
        controls.encodeNullableSerializableElement(descriptor2, 3, ProfileDTO.childSerializers[3], (Object) ((ProfileDTO) obj).features);
        controls.endStructure(descriptor2);
    }
}
