/*
 * Converts a booking details object to and from any kotlinx.serialization format as a ten-element
 * structure whose order, names and optionality are fixed by the static descriptor. Encoding always
 * writes the three reference elements. It writes each optional element only when the format asks
 * for defaults or the value differs from its default of null or an empty list. Decoding loops over
 * the element indexes the format reports, sets one bit per element seen, and passes the mask and
 * values to the DTO's mask constructor, which applies defaults and rejects input missing a
 * reference. Element indexes, bit values and the DTO's list serializer slots must all agree.
 */
package servicebooking;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

/**
 * Generated serializer class for {@link ServiceBookingDetailsDTO}
 */
public final class ServiceBookingDetailsDTOSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, because the descriptor built there takes this instance.
     * Static initializers run in text order, so moving this below would pass null.
     */
    public static final ServiceBookingDetailsDTOSerializer INSTANCE = new ServiceBookingDetailsDTOSerializer();
    /**
     * Assigned once in the static block and also read by the DTO's mask constructor when it
     * reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Slots 5 and 6 come from the DTO's shared array. Every element here is wrapped as
        // nullable, even the three the descriptor marks required, which matches the nullable
        // encode and decode calls.
        KSerializer<?>[] childSerializers = ServiceBookingDetailsDTO.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(childSerializers[5]),
                BuiltinSerializersKt.getNullable(childSerializers[6]),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(ServiceBookingWorkshopModelSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServiceBookingDetailsDTO value = (ServiceBookingDetailsDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ServiceBookingDetailsDTOSerializer.descriptor;
        // Every element write must sit between beginStructure and endStructure; in JSON, for
        // example, endStructure is what writes the closing brace.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ServiceBookingDetailsDTOCompanion companion = ServiceBookingDetailsDTO.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The three references are written unconditionally, null included, so a reader always
        // finds them; this mirrors their required status on decode.
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.externalCustomerReference);
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.externalBookingReference);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.externalEquipmentReference);
        // shouldEncodeElementDefault lets the format force defaults out. With a format that does
        // not encode defaults, a booking whose dropoffTime is null emits no dropoffTime element at
        // all.
        boolean encodeDropoff = output.shouldEncodeElementDefault(descriptor, 3);
        String dropoffTime = value.dropoffTime;
        if (encodeDropoff || dropoffTime != null) {
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, dropoffTime);
        }
        boolean encodePickup = output.shouldEncodeElementDefault(descriptor, 4);
        String pickupTime = value.pickupTime;
        if (encodePickup || pickupTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, pickupTime);
        }
        boolean encodeMaintenance = output.shouldEncodeElementDefault(descriptor, 5);
        KSerializer[] childSerializers = ServiceBookingDetailsDTO.$childSerializers;
        List maintenance = value.maintenance;
        // Intrinsics.areEqual compares using List.equals, so any empty list counts as the default
        // and is omitted. A null list is not equal to it and is written as an explicit null.
        if (encodeMaintenance || !Intrinsics.areEqual(maintenance, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5], maintenance);
        }
        boolean encodeRepairs = output.shouldEncodeElementDefault(descriptor, 6);
        List repairs = value.repairs;
        if (encodeRepairs || !Intrinsics.areEqual(repairs, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6], repairs);
        }
        boolean encodeMessageToWorkshop = output.shouldEncodeElementDefault(descriptor, 7);
        String messageToWorkshop = value.messageToWorkshop;
        if (encodeMessageToWorkshop || messageToWorkshop != null) {
            output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, messageToWorkshop);
        }
        boolean encodeMessageFromWorkshop = output.shouldEncodeElementDefault(descriptor, 8);
        String messageFromWorkshop = value.messageFromWorkshop;
        if (encodeMessageFromWorkshop || messageFromWorkshop != null) {
            output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, messageFromWorkshop);
        }
        boolean encodeWorkshopInfo = output.shouldEncodeElementDefault(descriptor, 9);
        ServiceBookingWorkshopModel workshopInfo = value.workshopInfo;
        if (encodeWorkshopInfo || workshopInfo != null) {
            output.encodeNullableSerializableElement(descriptor, 9, ServiceBookingWorkshopModelSerializer.INSTANCE, workshopInfo);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ServiceBookingDetailsDTOSerializer.descriptor;
        // Opens the structure; the matching endStructure after the loop must run before the object
        // is built.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = ServiceBookingDetailsDTO.$childSerializers;
        input.decodeSequentially();
        String externalCustomerReference = null;
        String externalBookingReference = null;
        String externalEquipmentReference = null;
        String dropoffTime = null;
        // complete stays true until the format returns -1, the end-of-structure index. bitMask
        // receives bit i, that is 1 << i, for each element index i decoded.
        boolean complete = true;
        int bitMask = 0;
        String pickupTime = null;
        String messageToWorkshop = null;
        String messageFromWorkshop = null;
        List repairs = null;
        List maintenance = null;
        ServiceBookingWorkshopModel workshopInfo = null;
        while (complete) {
            int index = input.decodeElementIndex(descriptor);
            // Each case decodes one element with its serializer, passing the variable's current
            // value as the previous value, then ORs in that element's bit. A repeated index
            // replaces the value and sets the same bit again.
            switch (index) {
                case -1: {
                    complete = false;
                    break;
                }
                case 0: {
                    // Element 0 sets bit value 1. Input
                    // {"externalCustomerReference":"A","externalBookingReference":"B","externalEquipmentReference":"C","repairs":["x"]}
                    // yields 1|2|4|64 = 71, which passes the required check and leaves maintenance
                    // at its empty default.
                    externalCustomerReference = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, externalCustomerReference);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    externalBookingReference = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, externalBookingReference);
                    bitMask |= 2;
                    break;
                }
                case 2: {
                    externalEquipmentReference = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, externalEquipmentReference);
                    bitMask |= 4;
                    break;
                }
                case 3: {
                    Object decoded = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dropoffTime);
                    dropoffTime = (String) decoded;
                    bitMask |= 8;
                    break;
                }
                case 4: {
                    Object decoded2 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pickupTime);
                    pickupTime = (String) decoded2;
                    bitMask |= 16;
                    break;
                }
                case 5: {
                    // Uses the DTO's shared list serializer. An explicit null in the input still
                    // sets bit value 32, so the DTO keeps null instead of substituting the empty
                    // list.
                    Object decoded3 = input.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], maintenance);
                    maintenance = (List) decoded3;
                    bitMask |= 32;
                    break;
                }
                case 6: {
                    Object decoded4 = input.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], repairs);
                    repairs = (List) decoded4;
                    bitMask |= 64;
                    break;
                }
                case 7: {
                    Object decoded5 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, messageToWorkshop);
                    messageToWorkshop = (String) decoded5;
                    bitMask |= 128;
                    break;
                }
                case 8: {
                    Object decoded6 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, messageFromWorkshop);
                    messageFromWorkshop = (String) decoded6;
                    bitMask |= 256;
                    break;
                }
                case 9: {
                    Object decoded7 = input.decodeNullableSerializableElement(descriptor, 9, ServiceBookingWorkshopModelSerializer.INSTANCE, workshopInfo);
                    workshopInfo = (ServiceBookingWorkshopModel) decoded7;
                    bitMask |= 512;
                    break;
                }
                // Any index outside 0 to 9 aborts decoding with an UnknownFieldException carrying
                // that index.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        // The mask constructor throws if any of bits 0 to 2 is missing, and fills defaults for
        // absent optional elements.
        return new ServiceBookingDetailsDTO(bitMask, externalCustomerReference, externalBookingReference, externalEquipmentReference, dropoffTime, pickupTime, maintenance, repairs, messageToWorkshop, messageFromWorkshop, workshopInfo);
    }

    static {
        // Declares ten elements under a fully qualified serial name. The count must match the
        // addElement calls below, whose order defines the element indexes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDetailsDTO", INSTANCE, 10);
        // The second argument marks optionality: the three references are required (false) and the
        // other seven optional (true). This matches the mask 7 checked in the DTO's constructor.
        serialDescriptor.addElement("externalCustomerReference", false);
        serialDescriptor.addElement("externalBookingReference", false);
        serialDescriptor.addElement("externalEquipmentReference", false);
        serialDescriptor.addElement("dropoffTime", true);
        serialDescriptor.addElement("pickupTime", true);
        serialDescriptor.addElement("maintenance", true);
        serialDescriptor.addElement("repairs", true);
        serialDescriptor.addElement("messageToWorkshop", true);
        serialDescriptor.addElement("messageFromWorkshop", true);
        serialDescriptor.addElement("workshopInfo", true);
        descriptor = serialDescriptor;
    }
}
