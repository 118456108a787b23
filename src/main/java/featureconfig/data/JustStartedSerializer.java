/*
 * Reads and writes JustStarted values as a two-element structure whose order is fixed once in a
 * static descriptor: controllingUser at index 0 and appliedTimestamp at index 1, both handled as
 * nullable. serialize writes the two elements by index between beginStructure and endStructure.
 * deserialize loops over the indices the decoder reports and collects the values. It sets one bit
 * per element seen and hands the mask and values to the JustStarted constructor.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class JustStartedSerializer implements GeneratedSerializer {

    public static final JustStartedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created and stored first because the descriptor constructor below takes
        // INSTANCE as its serializer.
        JustStartedSerializer serializer = new JustStartedSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls. Each element is marked
        // non-optional by the false argument, and the call order gives the indices.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStarted", INSTANCE, 2);
        generatedDescriptor.addElement("controllingUser", false);
        generatedDescriptor.addElement("appliedTimestamp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 1 of JustStarted.serializers is used, for appliedTimestamp. Wrapping it in
        // getNullable lets the element be null.
        KSerializer[] serializers = shared.library.tortador.startstop.domain.JustStarted.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ControllingUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        shared.library.tortador.startstop.domain.JustStarted value = (shared.library.tortador.startstop.domain.JustStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = JustStartedSerializer.descriptor;
        // Element writes are valid only inside this structure and must end with endStructure on
        // the same descriptor.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        JustStartedSerializerAccessor companion = shared.library.tortador.startstop.domain.JustStarted.Companion;
        beginStructure.encodeNullableSerializableElement(descriptor, 0, ControllingUserSerializer.INSTANCE, value.controllingUser);
        // The same serializer slot used in childSerializers and deserialize must be used here, so
        // that written and read timestamps match.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, shared.library.tortador.startstop.domain.JustStarted.serializers[1], value.appliedTimestamp);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor justStartedDescriptor = JustStartedSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(justStartedDescriptor);
        KSerializer[] serializers = shared.library.tortador.startstop.domain.JustStarted.serializers;
        beginStructure.decodeSequentially();
        // Bit mask of the fields that were read
        int presentFields = 0;
        boolean reading = true;
        ControllingUser controllingUser = null;
        Long appliedTimestamp = null;
        // Elements may arrive in any order. The loop stops when decodeElementIndex returns -1.
        while (reading) {
            int index = beginStructure.decodeElementIndex(justStartedDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index == 0) {
                    controllingUser = (ControllingUser) beginStructure.decodeNullableSerializableElement(justStartedDescriptor, 0, ControllingUserSerializer.INSTANCE, controllingUser);
                    // Reading controllingUser sets bit 1 and appliedTimestamp sets bit 2, so full
                    // input yields 3 and empty input yields 0.
                    presentFields |= 1;
                } else if (index == 1) {
                    appliedTimestamp = (Long) beginStructure.decodeNullableSerializableElement(justStartedDescriptor, 1, serializers[1], appliedTimestamp);
                    presentFields |= 2;
                } else {
                    // Indices other than -1, 0 and 1 lie outside this descriptor and end decoding
                    // with an exception.
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(justStartedDescriptor);
        // The mask travels with the values so the constructor can tell an element that was read as
        // null from one that never appeared.
        return new shared.library.tortador.startstop.domain.JustStarted(presentFields, controllingUser, appliedTimestamp);
    }
}
