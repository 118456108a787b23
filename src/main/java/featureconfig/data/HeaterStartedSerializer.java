/*
 * Converts HeaterStarted values to and from any kotlinx.serialization format as a structure of two
 * nullable elements: controllingUser at index 0 and appliedTimestamp at index 1. A static block
 * builds one shared instance and the descriptor that names and orders those elements, and
 * serialize and deserialize both address elements by these indices. Decoding takes the elements in
 * whatever order the decoder yields them. It records which ones were seen in a bit mask and passes
 * that mask to the HeaterStarted constructor together with the values.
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

public final class HeaterStartedSerializer implements GeneratedSerializer {

    public static final HeaterStartedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HeaterStartedSerializer serializer = new HeaterStartedSerializer();
        INSTANCE = serializer;
        // INSTANCE is assigned before this line because the descriptor receives it as its
        // serializer. The count 2 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStarted", INSTANCE, 2);
        // The call order fixes the indices used in serialize and deserialize. Passing false marks
        // each element as not optional, so a format expects it on input.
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
        // Slot 1 of the domain class's serializers table supplies the serializer for
        // appliedTimestamp. controllingUser uses ControllingUserSerializer directly, so no other
        // slot is read here.
        KSerializer[] serializers = shared.library.tortador.startstop.domain.HeaterStarted.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ControllingUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        shared.library.tortador.startstop.domain.HeaterStarted value = (shared.library.tortador.startstop.domain.HeaterStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HeaterStartedSerializer.descriptor;
        // Both element writes must fall between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        HeaterStartedSerializerAccessor companion = shared.library.tortador.startstop.domain.HeaterStarted.Companion;
        beginStructure.encodeNullableSerializableElement(descriptor, 0, ControllingUserSerializer.INSTANCE, value.controllingUser);
        // Both elements go through the nullable encode call, so a null controllingUser or
        // appliedTimestamp is written as null rather than rejected.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, shared.library.tortador.startstop.domain.HeaterStarted.serializers[1], value.appliedTimestamp);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HeaterStartedSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] serializers = shared.library.tortador.startstop.domain.HeaterStarted.serializers;
        beginStructure.decodeSequentially();
        ControllingUser controllingUser = null;
        // Bit mask of the fields that were read
        int presentFields = 0;
        boolean reading = true;
        Long appliedTimestamp = null;
        // Loops until decodeElementIndex returns -1, meaning no elements remain. A repeated index
        // overwrites the earlier value, which is passed in as the old value.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                controllingUser = (ControllingUser) beginStructure.decodeNullableSerializableElement(descriptor, 0, ControllingUserSerializer.INSTANCE, controllingUser);
                // The bits are 1 for controllingUser and 2 for appliedTimestamp. Input holding
                // both ends with mask 3, and input holding only appliedTimestamp ends with mask 2.
                presentFields |= 1;
            } else if (index == 1) {
                appliedTimestamp = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 1, serializers[1], appliedTimestamp);
                presentFields |= 2;
            } else {
                // Any index other than -1, 0 or 1 is an element this descriptor does not define,
                // so it is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // An element absent from the input arrives here as null with its bit clear in the mask.
        return new shared.library.tortador.startstop.domain.HeaterStarted(presentFields, controllingUser, appliedTimestamp);
    }
}
