/*
 * Reads and writes RHStartStopSettingsRequest as an eight-element structure whose order is fixed
 * once in the static descriptor: requestId, startEngineHeater, startCabinHeater,
 * cabTemperatureInCelsius, durationInMinutes, controllingUser, appliedTimestamp and requestState,
 * at indices 0 to 7. serialize writes the fields in index order. deserialize accepts them in any
 * order, records each one in a bit mask and hands the mask to the request's mask-taking
 * constructor, which fails unless all eight were seen. Fixed library serializers cover the first
 * six elements, and the last two come from RHStartStopSettingsRequest.serializers.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RequestSettingsSerializer implements GeneratedSerializer {

    /**
     * Java runs this initializer before the static block below, so the descriptor constructor
     * there already sees a non-null INSTANCE. Moving the assignment after that block would hand it
     * null.
     */
    public static final RequestSettingsSerializer INSTANCE = new RequestSettingsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Formats use the serial name string to identify the type. The count 8 must equal the
        // number of addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopSettingsRequest", INSTANCE, 8);
        // Every element is marked required by false. The call order assigns the indices 0 to 7
        // used by each encode call and switch case below.
        generatedDescriptor.addElement("requestId", false);
        generatedDescriptor.addElement("startEngineHeater", false);
        generatedDescriptor.addElement("startCabinHeater", false);
        generatedDescriptor.addElement("cabTemperatureInCelsius", false);
        generatedDescriptor.addElement("durationInMinutes", false);
        generatedDescriptor.addElement("controllingUser", false);
        generatedDescriptor.addElement("appliedTimestamp", false);
        generatedDescriptor.addElement("requestState", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = RHStartStopSettingsRequest.serializers;
        // Entries follow descriptor indices 0 to 7. requestState alone is not passed through
        // getNullable; it is also the one field the public constructor null-checks.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ControllingUserSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[6]),
                serializers[7]
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RHStartStopSettingsRequest value = (RHStartStopSettingsRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // All eight element writes must fall between this beginStructure and the endStructure at
        // the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        RequestSettingsSerializerAccessor companion = RHStartStopSettingsRequest.Companion;
        // The serializer given is for the non-null type. The nullable call itself writes null when
        // the field is null instead of failing.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.requestId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.startEngineHeater);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, value.startCabinHeater);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.cabTemperatureInCelsius);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.durationInMinutes);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, ControllingUserSerializer.INSTANCE, value.controllingUser);
        KSerializer[] serializers = RHStartStopSettingsRequest.serializers;
        // requestState is written next through encodeSerializableElement rather than
        // encodeNullableSerializableElement.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.appliedTimestamp);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, serializers[7], value.requestState);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] serializers = RHStartStopSettingsRequest.serializers;
        beginStructure.decodeSequentially();
        // Bit mask of the fields that were read
        int presentFields = 0;
        // Each local starts as null and stays null unless its element appears in the input.
        String requestId = null;
        Boolean startEngineHeater = null;
        Boolean startCabinHeater = null;
        Integer cabTemperatureInCelsius = null;
        Integer durationInMinutes = null;
        ControllingUser controllingUser = null;
        Long appliedTimestamp = null;
        shared.library.tortador.startstop.domain.RHStartStopRequestState requestState = null;
        boolean reading = true;

        // Runs until decodeElementIndex returns -1. A repeated index replaces the earlier value
        // and sets the same bit again.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    requestId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
                    // Bit values double with the index, from 1 for index 0 to 128 for index 7, so
                    // input containing every element yields 255.
                    presentFields |= 1;
                    break;
                case 1:
                    startEngineHeater = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, startEngineHeater);
                    presentFields |= 2;
                    break;
                case 2:
                    startCabinHeater = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, startCabinHeater);
                    presentFields |= 4;
                    break;
                case 3:
                    cabTemperatureInCelsius = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cabTemperatureInCelsius);
                    presentFields |= 8;
                    break;
                case 4:
                    durationInMinutes = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, durationInMinutes);
                    presentFields |= 16;
                    break;
                case 5:
                    controllingUser = (ControllingUser) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, ControllingUserSerializer.INSTANCE, controllingUser);
                    presentFields |= 32;
                    break;
                case 6:
                    // Slot 6 may resolve to a serializer registered in the format's module, which
                    // must match the one serialize used for slot 6.
                    appliedTimestamp = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], appliedTimestamp);
                    presentFields |= 64;
                    break;
                case 7:
                    // Decoded through the non-nullable call, matching how serialize writes
                    // requestState.
                    requestState = (shared.library.tortador.startstop.domain.RHStartStopRequestState) beginStructure.decodeSerializableElement(serialDescriptor, 7, serializers[7], requestState);
                    presentFields |= 128;
                    break;
                default:
                    // Indices outside 0 to 7 other than -1 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is checked inside this constructor, after endStructure has run. Input lacking
        // durationInMinutes leaves bit 16 clear and gives 239, so construction fails.
        return new RHStartStopSettingsRequest(presentFields, requestId, startEngineHeater, startCabinHeater, cabTemperatureInCelsius, durationInMinutes, controllingUser, appliedTimestamp, requestState);
    }
}
