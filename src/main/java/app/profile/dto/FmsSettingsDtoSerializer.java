/*
 * Converts FmsSettingsDTO to and from a kotlinx.serialization format through a descriptor of four
 * nullable string elements. The element order set in the static block gives the indexes that
 * serialize, deserialize and childSerializers share. serialize always writes all four elements.
 * deserialize collects whatever elements arrive, in any order, into a bit mask and hands it to the
 * DTO's mask constructor, which rejects incomplete input.
 */
package app.profile.dto;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class FmsSettingsDtoSerializer implements GeneratedSerializer {
    /**
     * Initialized ahead of the static block so the descriptor receives a non-null owner.
     */
    public static final FmsSettingsDtoSerializer instance = new FmsSettingsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.profile.domain.FmsSettingsDTO", instance, 4);
        // These calls assign indexes 0 to 3, and all four elements are flagged as not optional.
        descriptor.addElement("vehicleId", false);
        descriptor.addElement("fuelConsumptionType", false);
        descriptor.addElement("gasUnit", false);
        descriptor.addElement("units", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder a = decoder.beginStructure(descriptor2);
        a.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // bit mask of the elements that were read
        int i = 0;
        boolean z2 = true;
        // Ends when decodeElementIndex returns -1. An index other than 0 to 3 throws
        // UnknownFieldException.
        while (z2) {
            int decodeElementIndex = a.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    int i2 = decodeElementIndex;
                    if (i2 != 1) {
                        int i3 = decodeElementIndex;
                        if (i3 != 2) {
                            int i4 = decodeElementIndex;
                            if (i4 != 3) {
                                throw new UnknownFieldException(i4);
                            }
                            // A repeated element is decoded again with its earlier value passed
                            // in, and it replaces that value. Its bit is already set, so the mask
                            // does not change.
                            str2 = (String) a.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                            i |= 8;
                        } else {
                            str3 = (String) a.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        str4 = (String) a.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                        i |= 2;
                    }
                } else {
                    str = (String) a.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                z2 = false;
            }
        }
        a.endStructure(descriptor2);
        // Locals map as index 0 to str, 1 to str4, 2 to str3 and 3 to str2, and this argument
        // order puts them back as vehicleId, fuelConsumptionType, gasUnit and units. For example,
        // reading only vehicleId and units leaves the mask at 1|8 = 9, and the constructor throws.
        return new FmsSettingsDTO(i, str, str4, str3, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder a = encoder.beginStructure(descriptor2);
        // Writes all four fields in index order, nulls included, after casting obj to
        // FmsSettingsDTO.
        a.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ((FmsSettingsDTO) obj).vehicleId);
        a.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, ((FmsSettingsDTO) obj).fuelConsumptionType);
        a.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, ((FmsSettingsDTO) obj).gasUnit);
        a.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, ((FmsSettingsDTO) obj).units);
        a.endStructure(descriptor2);
    }
}
