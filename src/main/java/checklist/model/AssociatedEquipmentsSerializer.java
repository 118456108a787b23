/*
 * Writes and reads AssociatedEquipments as a structure with one required string element named
 * "contains". Encoding writes that element at index 0. Decoding loops over element indexes,
 * records in bit 0 of seen0 that the element was read, and passes seen0 to the
 * AssociatedEquipments constructor, which throws a missing-field error when the bit is unset.
 * CheckListFilterSerializer uses INSTANCE for its own nested element.
 */
package checklist.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for AssociatedEquipments: one required element, contains.
 */
public final class AssociatedEquipmentsSerializer implements GeneratedSerializer {
    public static final AssociatedEquipmentsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new AssociatedEquipmentsSerializer();
        // The serial name is the shared library's class name rather than this package's, and the
        // final 1 is the element count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.AssociatedEquipments", INSTANCE, 1);
        // false marks the element as not optional, so input without it fails in the constructor.
        serialDescriptor.addElement("contains", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AssociatedEquipments value = (AssociatedEquipments) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.contains);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Lists the element serializers in index order, one per descriptor element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen0 = 0;
        String contains = null;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                break;
            }
            // Only index 0 exists; any other index from the decoder is rejected with
            // UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The previous value is passed back in, so a repeated key replaces it while the bit
            // stays set.
            contains = (String) input.decodeSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, contains);
            seen0 |= 1;
        }
        input.endStructure(serialDesc);
        return new AssociatedEquipments(seen0, contains);
    }
}
