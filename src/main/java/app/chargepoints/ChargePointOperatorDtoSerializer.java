package app.chargepoints;

import app.serialization.builtins.GeneratedSerializer;
import app.serialization.builtins.IntSerializer2;
import checks.Intrinsics;
import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import descriptors.SerialDescriptor;
import app.coroutines.resume.AppUtils;
import serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Singleton serializer for ChargePointOperatorDto. The addElement order in the descriptor fixes
 * the element indices that serialize and deserialize use.
 */
public final class ChargePointOperatorDtoSerializer implements GeneratedSerializer {
    public static final ChargePointOperatorDtoSerializer INSTANCE = new ChargePointOperatorDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element names are the keys the format reads and writes, so renaming one breaks
        // existing payloads. Both are registered as non-optional.
        PluginGeneratedSerialDescriptor constructor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointOperatorDto", INSTANCE, 2);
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
        // Both elements are nullable strings, so an element that is present may still carry null.
        return new KSerializer[]{AppUtils.toNullableSerializer(IntSerializer2.INSTANCE), AppUtils.toNullableSerializer(IntSerializer2.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointOperatorDto value = (ChargePointOperatorDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
        IntSerializer2 stringSerializer = IntSerializer2.INSTANCE;
        // Indices 0 and 1 must match the addElement order above.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.id);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.name);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        StructuredDecoder beginStructure = decoder.beginStructure(getDescriptor());
        beginStructure.close();
        String id = null;
        // one bit per decoded element
        int seen = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure. Elements may arrive in any order, and a repeated element
            // overwrites the earlier value.
            decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 0, IntSerializer2.INSTANCE, id);
                    // The bit is set even when the decoded value is null. The constructor checks
                    // presence, not non-null.
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    name = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, IntSerializer2.INSTANCE, name);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(getDescriptor());

        return new ChargePointOperatorDto(seen, id, name);
    }
}
