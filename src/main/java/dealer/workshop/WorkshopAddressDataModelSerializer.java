/*
 * Converts WorkshopAddressDataModel to and from kotlinx.serialization formats as a structure of
 * three required but nullable strings: street, city and postalCode at indexes 0 to 2. serialize
 * writes all three every time, null included, so its own output carries every element back.
 * deserialize collects whichever elements arrive into locals and a presence mask, then the model's
 * mask constructor rejects input that lacks any of them.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkshopAddressDataModelSerializer implements GeneratedSerializer {
    public static final WorkshopAddressDataModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopAddressDataModelSerializer self;
        INSTANCE = self = new WorkshopAddressDataModelSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.dealerLocator.domain.WorkshopAddressDataModel", (GeneratedSerializer)self, 3);
        // false makes each element required even though its value is nullable. An explicit null is
        // accepted; a missing key is not.
        serialDescriptor.addElement("street", false);
        serialDescriptor.addElement("city", false);
        serialDescriptor.addElement("postalCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer) };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object node) {
        final WorkshopAddressDataModel address = (WorkshopAddressDataModel)node;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(address, "value");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder structuredEnc = encoder.beginStructure(serialDesc);
        final StringSerializer stringSer = StringSerializer.INSTANCE;
        // There is no default check here, unlike FindWorkshopsFilterModelSerializer, so required
        // elements are written even when null.
        structuredEnc.encodeNullableSerializableElement(serialDesc, 0, stringSer, address.street);
        structuredEnc.encodeNullableSerializableElement(serialDesc, 1, stringSer, address.city);
        structuredEnc.encodeNullableSerializableElement(serialDesc, 2, stringSer, address.postalCode);
        structuredEnc.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder structuredDec = decoder.beginStructure(serialDesc);
        structuredDec.decodeSequentially();
        String street = null;
        String city = null;
        String postalCode= null;
        // bit mask of the elements that were read
        int seen = 0;
        boolean readNext = true;
        while (readNext) {
            // -1 ends reading. Indexes 0, 1 and 2 set bits 1, 2 and 4; any other index raises
            // UnknownFieldException.
            int elementIdx = structuredDec.decodeElementIndex(serialDesc);
            if (elementIdx != -1) {
                if (elementIdx != 0) {
                    if (elementIdx != 1) {
                        if (elementIdx != 2)
                            throw new UnknownFieldException(elementIdx);

                        // An explicit null is accepted here and still sets the element's bit,
                        // which lets a null postal code pass the required check.
                        postalCode = (String)structuredDec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, postalCode);
                        seen |= 4;
                    }
                    else {
                        city = (String)structuredDec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, city);
                        seen = seen | 2;
                    }
                } else {
                    street = (String)structuredDec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, street);
                    seen = seen | 1;
                }
            } else
                readNext = false;
        }

        structuredDec.endStructure(serialDesc);
        // Reading all three elements gives seen = 7 and a model. Missing any one makes the
        // constructor throw instead, naming the absent elements from the descriptor.
        return new WorkshopAddressDataModel(seen, street, city, postalCode);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
