/*
 * Converts CountryUiModel to and from kotlinx.serialization formats as a structure with one
 * required string element, countryCode at index 0. The static block builds the singleton and a
 * descriptor naming that element. serialize writes the element. deserialize reads element indexes
 * until the decoder reports the end, then passes a presence mask to the model's mask constructor,
 * which enforces that the element was present.
 */
package dealer.workshop;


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
import kotlinx.serialization.internal.StringSerializer;

public final class CountryUiModelSerializer implements GeneratedSerializer {
    public static final CountryUiModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CountryUiModelSerializer self;
        INSTANCE = self = new CountryUiModelSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.dealerLocator.domain.CountryUiModel", (GeneratedSerializer) self, 1);
        // false marks the element required, so the model's missing-field check reports it by name
        // when it is absent.
        serialDescriptor.addElement("countryCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() { return new KSerializer[] { StringSerializer.INSTANCE }; }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final CountryUiModel node = (CountryUiModel)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(node, "value");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder structuredEnc;
        CompositeEncoder encoderz = structuredEnc = encoder.beginStructure(serialDesc);
        encoderz.encodeStringElement(serialDesc, 0, node.countryCode);
        structuredEnc.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder structuredDec = decoder.beginStructure(serialDesc);
        structuredDec.decodeSequentially();
        String countryCode= null;
        // bit mask of the elements that were read
        int seen = 0;
        int elementIdx;
        boolean readNext = true;
        while (readNext) {
            // -1 is the decoder's end-of-structure signal. Any index other than 0 cannot belong to
            // this one-element descriptor and raises UnknownFieldException.
            elementIdx = structuredDec.decodeElementIndex(serialDesc);
            if (elementIdx != -1) {
                if (elementIdx != 0)
                    throw new UnknownFieldException(elementIdx);

                // A repeated element overwrites the earlier value; the bit only records presence
                // for the missing-field check.
                countryCode = structuredDec.decodeStringElement(serialDesc, 0);
                seen = seen | 1;
            }
            else
                readNext = false;
        }

        structuredDec.endStructure(serialDesc);
        // With seen still 0, because no countryCode arrived, the constructor throws instead of
        // returning a model.
        return new CountryUiModel(seen, countryCode);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0]; }
}
