/*
 * Encodes and decodes TortaDor as a structure of nine Endpoint elements. serialize writes the
 * fields in index order under the names the static descriptor registers, and deserialize reads
 * whatever indices the decoder reports, keeps each value in its own local and sets bit 1 << k for
 * index k. The mask and the nine values then go to the TortaDor constructor, which requires every
 * element to have arrived.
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
import kotlinx.serialization.encoding.CompositeEncoder;
import shared.library.utils.Endpoint;

/**
 * Serializer for TortaDor with nine required Endpoint elements. Index k means the same field
 * in the descriptor, childSerializers, serialize, deserialize and the TortaDor constructor, so
 * reordering one of them means reordering all of them.
 */
public final class TortaDorSerializer implements GeneratedSerializer {
    public static final TortaDorSerializer INSTANCE = new TortaDorSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument, 9, has to agree with the nine addElement calls below and the nine
        // childSerializers entries.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.TortaDor", INSTANCE, 9);
        // false makes each element required; the order of these calls is the index order.
        serialDescriptor.addElement("tortaDorAllTimersList", false);
        // Index 1's serial name differs from the field tortaDorAllTimersListC400 it holds, so
        // formats read and write this name, not the field name.
        serialDescriptor.addElement("remoteHeaterAllTimersListC400", false);
        serialDescriptor.addElement("tortaDorInProgressTimerRequests", false);
        serialDescriptor.addElement("tortaDorSettings", false);
        serialDescriptor.addElement("tortaDorSettingsNoCount", false);
        serialDescriptor.addElement("tortaDorUpdatingTimer", false);
        // Index 6 likewise uses this serial name for the field tortaDorUpdatingTimerC400.
        serialDescriptor.addElement("remoteHeaterUpdatingTimerC400", false);
        serialDescriptor.addElement("tortaDorVehicleList", false);
        serialDescriptor.addElement("tortaDorAccessForStaff", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Nine copies of the Endpoint serializer, one per index.
        return new KSerializer[]{endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TortaDor tortaDor = (TortaDor) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Null encoder or value throws before any output.
        Intrinsics.checkNotNullParameter(tortaDor, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Element writes are valid only between this call and endStructure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Index 0 first; index 1 is written under its descriptor name,
        // remoteHeaterAllTimersListC400.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, endpointSerializer, tortaDor.tortaDorAllTimersList);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, endpointSerializer, tortaDor.tortaDorAllTimersListC400);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, endpointSerializer, tortaDor.tortaDorInProgressTimerRequests);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, endpointSerializer, tortaDor.tortaDorSettings);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, endpointSerializer, tortaDor.tortaDorSettingsNoCount);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, endpointSerializer, tortaDor.tortaDorUpdatingTimer);
        // Index 6 carries tortaDorUpdatingTimerC400 under its different serial name.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, endpointSerializer, tortaDor.tortaDorUpdatingTimerC400);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, endpointSerializer, tortaDor.tortaDorVehicleList);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, endpointSerializer, tortaDor.tortaDorAccessForStaff);
        // Closes the structure after the ninth element.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Ignored result: the index loop always runs, so elements may arrive in any order.
        compositeDecoder.decodeSequentially();
        Endpoint endpoint = null;
        Endpoint endpoint2 = null;
        Endpoint endpoint3 = null;
        Endpoint endpoint4 = null;
        Endpoint endpoint5 = null;
        Endpoint endpoint6 = null;
        Endpoint endpoint7 = null;
        Endpoint endpoint8 = null;
        // All nine start null; a local stays null if its index never appears.
        Endpoint endpoint9 = null;
        // Each decoded field sets its bit in the mask checked by the constructor.
        int i = 0;
        boolean reading = true;
        while (reading) {
            // Each pass asks for the next element index; -1 means the structure is exhausted.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // Stops the loop; continue rechecks the flag and exits.
                    reading = false;
                    continue;
                case 0:
                    // The current value goes in as the previous one, so a repeated key decodes
                    // again and its bit, already set, stays set.
                    endpoint = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, EndpointSerializer.Instance, endpoint);
                    i |= 1;
                    continue;
                case 1:
                    // Index 1 sets 2; the input key is remoteHeaterAllTimersListC400.
                    endpoint2 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EndpointSerializer.Instance, endpoint2);
                    i |= 2;
                    continue;
                case 2:
                    endpoint3 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EndpointSerializer.Instance, endpoint3);
                    i |= 4;
                    continue;
                case 3:
                    // Index 3 sets 8, the bit the constructor checks for tortaDorSettings.
                    endpoint4 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, EndpointSerializer.Instance, endpoint4);
                    i |= 8;
                    continue;
                case 4:
                    endpoint5 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, EndpointSerializer.Instance, endpoint5);
                    i |= 16;
                    continue;
                case 5:
                    endpoint6 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, EndpointSerializer.Instance, endpoint6);
                    i |= 32;
                    continue;
                case 6:
                    // Index 6 sets 64; the input key is remoteHeaterUpdatingTimerC400.
                    endpoint7 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, EndpointSerializer.Instance, endpoint7);
                    i |= 64;
                    continue;
                case 7:
                    endpoint8 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, EndpointSerializer.Instance, endpoint8);
                    i |= 128;
                    continue;
                case 8:
                    endpoint9 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, EndpointSerializer.Instance, endpoint9);
                    // Index 8 sets 256, the top bit of the 511 mask.
                    i |= 256;
                    continue;
                default:
                    // No element has an index above 8, so any such index aborts decoding with that
                    // number.
                    throw new UnknownFieldException(index);
            }
        }
        // Called only once the loop has seen -1.
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements stay null with their bits clear, and the constructor rejects them.
        // Everything except tortaDorAccessForStaff gives a mask of 255, not 511.
        return new TortaDor(i, endpoint, endpoint2, endpoint3, endpoint4, endpoint5, endpoint6, endpoint7, endpoint8, endpoint9);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
