/*
 * Converts CreateDepartureDTO to and from kotlinx.serialization formats as an eight-element
 * structure. Departure time, valid-from time and time zone are strings, and the charging and HVAC
 * flags are booleans. Requested SoC, requested temperature and window defrost are nullable. The
 * element indices fixed in the static descriptor are shared by childSerializers, deserialize and
 * serialize. Decoding gathers values in locals plus a presence bit mask, then hands both to the
 * DTO's mask constructor.
 */
package app.departure;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class CreateDepartureDtoSerializer implements GeneratedSerializer {
    public static final CreateDepartureDtoSerializer INSTANCE = new CreateDepartureDtoSerializer();

    /**
     * Built once in the static block, then read by getDescriptor and by every encode and decode
     * call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // This is the serial name formats see. 8 is the element count and must match the eight
        // addElement calls below.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.CreateDepartureDTO", INSTANCE, 8);
        // Every element is registered as not optional, so each key is expected in the input even
        // where its value may be null.
        serialClassDesc.addElement("departureTime", false);
        serialClassDesc.addElement("validFromTime", false);
        serialClassDesc.addElement("chargingRequested", false);
        serialClassDesc.addElement("hvacRequested", false);
        serialClassDesc.addElement("requestedSoc", false);
        serialClassDesc.addElement("requestedTemperature", false);
        serialClassDesc.addElement("timeZone", false);
        serialClassDesc.addElement("windowDefrost", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches indices 0 to 7. Nullable wrappers sit at 4, 5 and 7, the only elements
        // that are decoded and encoded through the nullable path.
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        structuredDecoder.decodeSequentially();
        boolean decoding = true;
        int number = 0;
        Integer requestedSoc = null;
        Integer requestedTemperature = null;
        Boolean windowDefrost = null;
        String departureTime = null;
        String validFromTime = null;
        String timeZone = null;
        // Booleans start false and the nullable fields start null until their element is read. The
        // mask, not these defaults, records which keys actually appeared.
        boolean chargingRequested = false;
        boolean hvacRequested = false;
        while (decoding) {
            // Indices come in the order the format yields them, so each switch case stands alone.
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    departureTime = structuredDecoder.decodeStringElement(descriptor2, 0);
                    // The bit doubles with each index: index 0 sets 1 and index 7 sets 128, so all
                    // eight present gives a mask of 255.
                    number |= 1;
                    break;
                case 1:
                    validFromTime = structuredDecoder.decodeStringElement(descriptor2, 1);
                    number |= 2;
                    break;
                case 2:
                    chargingRequested = structuredDecoder.decodeBooleanElement(descriptor2, 2);
                    number |= 4;
                    break;
                case 3:
                    hvacRequested = structuredDecoder.decodeBooleanElement(descriptor2, 3);
                    number |= 8;
                    break;
                case 4:
                    // Nullable ints go through the serializer path, so an explicit null is
                    // accepted and still sets bit 16.
                    requestedSoc = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, requestedSoc);
                    number |= 16;
                    break;
                case 5:
                    requestedTemperature = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, requestedTemperature);
                    number |= 32;
                    break;
                case 6:
                    timeZone = structuredDecoder.decodeStringElement(descriptor2, 6);
                    number |= 64;
                    break;
                case 7:
                    windowDefrost = (Boolean) structuredDecoder.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, windowDefrost);
                    number |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 is rejected instead of skipped.
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(descriptor2);
        // The mask is passed first so the DTO can tell which of the eight elements were present;
        // the values follow in index order.
        return new CreateDepartureDTO(number, departureTime, validFromTime, chargingRequested, hvacRequested, requestedSoc, requestedTemperature, timeZone, windowDefrost);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for any other type before the null checks run.
        CreateDepartureDTO value = (CreateDepartureDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder controls = encoder.beginStructure(descriptor2);
        // Elements are written in index order 0 to 7. The nullable ones go through
        // encodeNullableSerializableElement so that null is still emitted for each required key.
        controls.encodeStringElement(descriptor2, 0, value.departureTime);
        controls.encodeStringElement(descriptor2, 1, value.validFromTime);
        controls.encodeBooleanElement(descriptor2, 2, value.chargingRequested);
        controls.encodeBooleanElement(descriptor2, 3, value.hvacRequested);
        // One IntSerializer instance serves both nullable int elements.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        controls.encodeNullableSerializableElement(descriptor2, 4, intSerializer, value.requestedSoc);
        controls.encodeNullableSerializableElement(descriptor2, 5, intSerializer, value.requestedTemperature);
        controls.encodeStringElement(descriptor2, 6, value.timeZone);
        controls.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, value.windowDefrost);
        // Closing the structure after index 7 lets the encoder finish the object.
        controls.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
