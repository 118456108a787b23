/*
 * Converts ChargePointPriceDto to and from kotlinx.serialization formats, using one shared
 * instance and one descriptor created at class load. serialize writes price and contractType as
 * nullable strings at indices 0 and 1. deserialize collects elements in the order the decoder
 * reports them, sets one mask bit per element, and passes the values and mask to the DTO
 * constructor, which throws if either element is absent.
 */
package app.chargepoints;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointPriceDtoSerializer implements GeneratedSerializer {
    public static final ChargePointPriceDtoSerializer INSTANCE = new ChargePointPriceDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name is this fixed string, not the Java class name. The element count 2 must
        // equal the number of addElement calls.
        PluginGeneratedSerialDescriptor constructor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointPriceDto", INSTANCE, 2);
        // Element names double as the keys a format such as JSON reads and writes; false makes
        // each one mandatory.
        constructor.addElement("price", false);
        constructor.addElement("contractType", false);
        descriptor = constructor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointPriceDto value = (ChargePointPriceDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // encodeNullableSerializableElement accepts null values, so a DTO with a null price still
        // encodes.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.price);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.contractType);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        beginStructure.decodeSequentially();
        String price = null;
        // one bit per decoded element
        int seen = 0;
        String contractType = null;
        boolean reading = true;
        while (reading) {
            decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            // -1 means the decoder has no more elements and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The current value is passed as the previous value. If price appears twice,
                    // the variable keeps the result of the last read.
                    price = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, price);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    contractType = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, contractType);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(getDescriptor());

        // Example: reading both price and contractType gives seen 3, which passes the
        // constructor's check.
        return new ChargePointPriceDto(seen, price, contractType);
    }
}
