/*
 * Converts ChargePointOperatorDto to and from any kotlinx.serialization format, using one shared
 * instance and one descriptor built at class load. serialize writes id, then name, as nullable
 * strings at indices 0 and 1. deserialize reads elements in whatever order the decoder yields
 * them, records each in a bitmask, and hands both values plus the mask to the DTO constructor,
 * which rejects a missing element. The descriptor's element order is the contract that both
 * directions depend on.
 */
package app.chargepoints;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointOperatorDtoSerializer implements GeneratedSerializer {
    public static final ChargePointOperatorDtoSerializer INSTANCE = new ChargePointOperatorDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name is this fixed string rather than the Java class name or package. The
        // count 2 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor constructor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointOperatorDto", INSTANCE, 2);
        // false marks the element as not optional, so a decoder must supply both id and name.
        constructor.addElement("id", false);
        constructor.addElement("name", false);
        descriptor = constructor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor, and both elements accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointOperatorDto value = (ChargePointOperatorDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.id);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.name);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        beginStructure.decodeSequentially();
        String id = null;
        // one bit per decoded element
        int seen = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element index, or -1 when the structure has no more elements. Any
            // index other than 0 or 1 raises UnknownFieldException below.
            decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    name = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(getDescriptor());

        // Example: input with only name gives seen 2, so the constructor throws for the missing
        // id.
        return new ChargePointOperatorDto(seen, id, name);
    }
}
