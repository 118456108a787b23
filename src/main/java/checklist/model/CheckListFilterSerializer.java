/*
 * Writes and reads CheckListFilter as a structure with one element, associatedEquipments, whose
 * value is encoded by AssociatedEquipmentsSerializer. The encoded form therefore nests the
 * contains element inside associatedEquipments. Decoding follows the same loop as the nested
 * serializer: reading the element sets bit 0 of seen0, and the CheckListFilter(seen0, ...)
 * constructor receives that mask.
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
 * Serializer for CheckListFilter: one required element, associatedEquipments.
 */
public final class CheckListFilterSerializer implements GeneratedSerializer {
    public static final CheckListFilterSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CheckListFilterSerializer();
        // Declares a one-element descriptor whose serial name is the shared library's class name,
        // not this package's.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListFilter", INSTANCE, 1);
        // false marks the element as required; what happens when it is absent is left to the
        // CheckListFilter constructor that receives seen0.
        serialDescriptor.addElement("associatedEquipments", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListFilter value = (CheckListFilter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Encoded through the nested serializer, so the inner contains element is written inside
        // this structure.
        output.encodeSerializableElement(serialDesc, 0, AssociatedEquipmentsSerializer.INSTANCE, value.associatedEquipments);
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
        // The single child serializer at index 0 matches the one element the descriptor declares.
        return new KSerializer[]{AssociatedEquipmentsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen0 = 0;
        AssociatedEquipments associatedEquipments = null;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop because the decoder has no more elements in this structure.
            if (index == -1) {
                break;
            }
            // Any index other than 0 is unknown to this one-element descriptor and throws.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated element is decoded again, with the earlier value passed in as the old
            // value.
            associatedEquipments = (AssociatedEquipments) input.decodeSerializableElement(serialDesc, 0, AssociatedEquipmentsSerializer.INSTANCE, associatedEquipments);
            seen0 |= 1;
        }
        input.endStructure(serialDesc);
        // seen0 is 1 when the element was read and 0 when it was absent.
        return new CheckListFilter(seen0, associatedEquipments);
    }
}
