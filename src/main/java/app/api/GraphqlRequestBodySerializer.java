/*
 * Converts GraphqlRequestBody to and from a two-element structure of strings. Query sits at index
 * 0 and is always required and always written. Variables sits at index 1, is optional with a
 * default of "", and serialize may omit it when it holds that default. Deserialize records each
 * element it reads in a bit mask, so the mask constructor can apply the default or reject a
 * missing query.
 */
package app.api;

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

import kotlinx.serialization.encoding.CompositeEncoder;

public final class GraphqlRequestBodySerializer implements GeneratedSerializer {

    public static final GraphqlRequestBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GraphqlRequestBodySerializer serializer = new GraphqlRequestBodySerializer();
        instance = serializer;
        // addElement with false makes query required, and true makes variables optional. That flag
        // is what lets shouldEncodeElementDefault be consulted and lets the field be absent on
        // input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.GraphqlRequestBody", serializer, 2
        );
        serialDescriptor.addElement("query", false);
        serialDescriptor.addElement("variables", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots hold the same StringSerializer, matching the two string elements in index
        // order.
        KSerializer[] kSerializerArr = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GraphqlRequestBody self = (GraphqlRequestBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);

        // query is written unconditionally since it has no default.
        output.encodeStringElement(serialDesc, 0, self.query);

        // "variables" is optional: written only when defaults are encoded or it differs from ""
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.variables, "")) {
            output.encodeStringElement(serialDesc, 1, self.variables);
        }
        output.endStructure(serialDesc);
    }


    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        input.decodeSequentially();

        boolean z = true;
        int index = 0;
        // variables stays null when the input omits it. Bit 2 then stays clear, and the
        // constructor substitutes "" rather than keeping the null.
        String query = null, variables = null;

        while (z) {
            // Loops until -1, accepting elements in any order. Input with only query ends with
            // mask 1, input with both gives 3, and an unknown index throws UnknownFieldException.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    query = input.decodeStringElement(serialDesc, 0);
                    index |= 1;

                    break;
                case 1:
                    variables = input.decodeStringElement(serialDesc, 1);
                    index |= 2;

                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(serialDesc);

        return new GraphqlRequestBody(index, query, variables);
    }

}
