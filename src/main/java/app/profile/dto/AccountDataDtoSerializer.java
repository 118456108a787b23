/*
 * Converts AccountDataDTO to and from any kotlinx.serialization format, using a fixed descriptor
 * of five nullable string elements. The static block fixes the element names and their indexes 0
 * to 4, and serialize, deserialize and childSerializers all rely on that same order. serialize
 * writes every field, nulls included. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bit mask. It leaves the all-present check to the
 * AccountDataDTO constructor.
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

public final class AccountDataDtoSerializer implements GeneratedSerializer {
    /**
     * This is declared before the static block, so it is already set when the descriptor is built
     * with it as owner; moving it below the block would hand the descriptor null.
     */
    public static final AccountDataDtoSerializer instance = new AccountDataDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.profile.domain.AccountDataDTO", instance, 5);
        // The false flag marks each element as not optional. The order of these calls gives the
        // indexes 0 to 4 that serialize, deserialize and childSerializers use, so reordering here
        // means changing all three.
        descriptor.addElement("firstName", false);
        descriptor.addElement("lastName", false);
        descriptor.addElement("email", false);
        descriptor.addElement("telephoneNumber", false);
        descriptor.addElement("userName", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Supplies one nullable string serializer per element, in descriptor order, so a null
        // value is a legal element content.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        String str5 = null;
        // bit mask of the elements that were read
        int i = 0;
        boolean z2 = true;
        // Loops until decodeElementIndex returns -1, meaning no more elements. Any index outside 0
        // to 4 raises UnknownFieldException.
        while (z2) {
            int decodeElementIndex = a.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        int i2 = decodeElementIndex;
                        if (i2 != 2) {
                            int i3 = decodeElementIndex;
                            if (i3 != 3) {
                                int i4 = decodeElementIndex;
                                if (i4 != 4) {
                                    throw new UnknownFieldException(i4);
                                }
                                // Each branch passes the current value of its local as the
                                // previous value. A repeated element is therefore decoded again
                                // and overwrites it, while OR-ing its bit leaves the mask
                                // unchanged.
                                str2 = (String) a.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str2);
                                i |= 16;
                            } else {
                                str4 = (String) a.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                                i |= 8;
                            }
                        } else {
                            str5 = (String) a.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                            i |= 4;
                        }
                    } else {
                        str = (String) a.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                } else {
                    str3 = (String) a.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                    i |= 1;
                }
            } else {
                z2 = false;
            }
        }
        // The structure must be closed after the loop so the decoder can finish the object before
        // the DTO is built from the collected values.
        a.endStructure(descriptor2);
        // The locals do not follow element order: index 0 fills str3, 1 fills str, 2 fills str5, 3
        // fills str4 and 4 fills str2. This argument order restores firstName, lastName, email,
        // telephoneNumber and userName. If only firstName and email arrived, the mask is 1|4 = 5
        // and the constructor throws.
        return new AccountDataDTO(i, str3, str, str5, str4, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder a = encoder.beginStructure(descriptor2);
        // Every element is written in index order, null or not. obj is cast to AccountDataDTO, so
        // a value of another type fails with ClassCastException.
        a.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ((AccountDataDTO) obj).firstName);
        a.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, ((AccountDataDTO) obj).lastName);
        a.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, ((AccountDataDTO) obj).email);
        a.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, ((AccountDataDTO) obj).telephoneNumber);
        a.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, ((AccountDataDTO) obj).userName);
        a.endStructure(descriptor2);
    }
}
