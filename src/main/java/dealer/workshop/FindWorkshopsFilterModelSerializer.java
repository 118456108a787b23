/*
 * Converts FindWorkshopsFilterModel to and from kotlinx.serialization formats as a structure of
 * three optional elements: a nullable nested CountryUiModel at index 0, a nullable Double at 1 and
 * a boolean at 2. serialize leaves out elements that still hold their default unless the format
 * asks for defaults. deserialize reads whichever elements appear, in any order, tracks them in a
 * bit mask, then fills a fresh default filter. Because every element is optional, an empty
 * structure decodes to the all-default filter rather than failing.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FindWorkshopsFilterModelSerializer implements GeneratedSerializer {
    public static final FindWorkshopsFilterModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FindWorkshopsFilterModelSerializer self;
        INSTANCE = self = new FindWorkshopsFilterModelSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.dealerLocator.domain.FindWorkshopsFilterModel", (GeneratedSerializer)self, 3);
        // true marks each element optional. This lets serialize omit defaults and lets deserialize
        // accept their absence without a missing-field error.
        serialDescriptor.addElement("countryUiModel", true);
        serialDescriptor.addElement("radius", true);
        serialDescriptor.addElement("isDealerLocationSearchEnabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() { return new KSerializer[] { BuiltinSerializersKt.getNullable(CountryUiModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE }; }

    @Override
    public final void serialize(final Encoder encoder, final Object node) {
        final FindWorkshopsFilterModel filter = (FindWorkshopsFilterModel)node;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(filter, "value");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder structuredEnc = encoder.beginStructure(serialDesc);
        // Each element is skipped when it holds its default, unless shouldEncodeElementDefault is
        // true; decoding then restores the same default.
        if (structuredEnc.shouldEncodeElementDefault(serialDesc, 0) || filter.countryUiModel != null)
            structuredEnc.encodeNullableSerializableElement(serialDesc, 0, CountryUiModelSerializer.INSTANCE, filter.countryUiModel);

        if (structuredEnc.shouldEncodeElementDefault(serialDesc, 1) || filter.radius != null)
            structuredEnc.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, filter.radius);

        // The flag's default is false, so without default encoding only a true value is written.
        if (structuredEnc.shouldEncodeElementDefault(serialDesc, 2) || filter.isDealerLocationSearchEnabled)
            structuredEnc.encodeBooleanElement(serialDesc, 2, filter.isDealerLocationSearchEnabled);

        structuredEnc.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        final CompositeDecoder structuredDec = decoder.beginStructure(serialDesc);
        structuredDec.decodeSequentially();
        CountryUiModel countryUiModel = null;
        Double radius = null;
        boolean isDealerLocationSearchEnabled = false;
        // bit mask of the elements that were read
        int seen = 0;
        boolean readNext = true;
        while (readNext) {
            final int elementIdx = structuredDec.decodeElementIndex(serialDesc);
            // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2 and index 2 sets bit 4; any
            // other index raises UnknownFieldException.
            if (elementIdx != -1) {
                if (elementIdx != 0) {
                    if (elementIdx != 1) {
                        if (elementIdx != 2)
                            throw new UnknownFieldException(elementIdx);

                        isDealerLocationSearchEnabled = structuredDec.decodeBooleanElement(serialDesc, 2);
                        seen |= 4;
                    }
                    else {
                        // Nullable decoding accepts an explicit null, which still sets bit 2, so
                        // an explicit null and an absent element both end as a null radius.
                        radius = (Double)structuredDec.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, radius);
                        seen |= 2;
                    }
                }
                else {
                    countryUiModel = (CountryUiModel)structuredDec.decodeNullableSerializableElement(serialDesc, 0, CountryUiModelSerializer.INSTANCE, countryUiModel);
                    seen = seen | 1;
                }
            } else
                readNext = false;
        }

        structuredDec.endStructure(serialDesc);
        FindWorkshopsFilterModel filter = new FindWorkshopsFilterModel();
        // Absent elements fall back to the same defaults the no-argument constructor uses. For
        // example, input holding only radius gives seen = 2, so the country stays null, the radius
        // is kept and the flag is false.
        filter.countryUiModel = (seen & 1) == 0 ? null : countryUiModel;
        filter.radius = (seen & 2) == 0 ? null : radius;
        filter.isDealerLocationSearchEnabled = (seen & 4) == 0 ? false : isDealerLocationSearchEnabled;
        return filter;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0]; }
}
