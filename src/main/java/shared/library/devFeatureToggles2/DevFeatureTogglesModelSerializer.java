/*
 * Converts DevFeatureTogglesModel to and from kotlinx.serialization formats as a structure with
 * one optional element, devFeatureTogglesMap. That element is handled by the
 * LinkedHashMapSerializer from DevFeatureTogglesModel.childSerializers. serialize may leave the
 * element out when the map is empty. deserialize builds the model with its no-argument constructor
 * and fills in an empty map when the element is absent, so an empty map round-trips back to an
 * empty map. Unlike in the DTO serializers, this element is neither nullable nor required.
 */
package shared.library.devFeatureToggles2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DevFeatureTogglesModelSerializer implements GeneratedSerializer {
    public static final DevFeatureTogglesModelSerializer INSTANCE = new DevFeatureTogglesModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor(
                "shared.library.devFeatureToggles.domain.DevFeatureTogglesModel",
                INSTANCE,
                1
        );
        // true marks the element optional, so decoding accepts a payload without it and serialize
        // may omit it.
        serialDescriptor$kotlinx_serialization_core.addElement("devFeatureTogglesMap", true);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] ksera;
        ksera = new KSerializer[1];
        // Returned without a nullable wrapper because the map element uses the non-nullable encode
        // and decode calls.
        KSerializer serializer = DevFeatureTogglesModel.childSerializers[0];
        (ksera)[0] = serializer;
        return ksera;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DevFeatureTogglesModel value = (DevFeatureTogglesModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        DevFeatureTogglesModelCompanion companion = DevFeatureTogglesModel.Companion;
        // The optional map is written only when defaults are encoded or it differs from the empty default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(
                value.devFeatureTogglesMap,
                MapsKt.emptyMap()
        )) {
            KSerializer serializer = DevFeatureTogglesModel.childSerializers[0];
            Map value2 = value.devFeatureTogglesMap;
            output.encodeSerializableElement(serialDesc, 0, serializer, value2);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] ksera = DevFeatureTogglesModel.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        Map linkedHashMap;
        linkedHashMap = null;
        int inputElementIndex = 0;
        while (reading) {
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Decoded with the same map serializer that serialize uses, and bit 1 records
                    // that the element was present.
                    linkedHashMap = (Map) input.decodeSerializableElement(serialDesc, 0,
                            ksera[0], linkedHashMap);
                    inputElementIndex |= 1;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        DevFeatureTogglesModel devFeatureTogglesModel = new DevFeatureTogglesModel();
        // Example: a payload {} never reaches case 0, so the mask stays 0 and the map becomes
        // emptyMap(), and every isFeatureEnabled call then returns false.
        if ((inputElementIndex & 1) == 0) {
            devFeatureTogglesModel.devFeatureTogglesMap = MapsKt.emptyMap();
        } else {
            devFeatureTogglesModel.devFeatureTogglesMap = linkedHashMap;
        }
        return devFeatureTogglesModel;
    }
}
