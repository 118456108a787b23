/*
 * Converts the RemainingDriveTimeDTO envelope to and from a kotlinx.serialization format. Index 0
 * is the status string and index 1 is the nested data object, which is delegated to
 * RemainingDriveTimeDataDTOSerializer. deserialize gathers both values and a presence mask, and
 * the DTO constructor requires both bits. serialize writes status, then data, in the descriptor's
 * order. The decode switch, the encode calls, childSerializers and the static descriptor must keep
 * the same index-to-field mapping.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated serializer for class shared.library.drivetime.domain.RemainingDriveTimeDTO. */
public final class RemainingDriveTimeDTOSerializer implements GeneratedSerializer {
  public static final RemainingDriveTimeDTOSerializer INSTANCE = new RemainingDriveTimeDTOSerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return new KSerializer[0];
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask = 0;
    // Locals are declared data-first, but the wire order is status at index 0 and data at index 1,
    // and the constructor takes (mask, status, data).
    RemainingDriveTimeDataDTO data = null;
    String status = null;

    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor = RemainingDriveTimeDTOSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    compositeDecoder.decodeSequentially();

    boolean loop= true;
    while(loop) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          loop = false;
          break;
        case 0:
          status = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask |= 1;
          break;
        case 1:
          // Decoding of the nested object is delegated to RemainingDriveTimeDataDTOSerializer, so
          // any failure inside the data object, including its nested stop-driving element,
          // propagates out of this call. An explicit null still sets bit 2.
          data = (RemainingDriveTimeDataDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, RemainingDriveTimeDataDTOSerializer.INSTANCE, data);
          bitMask |= 2;
          break;
        default:
          // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    compositeDecoder.endStructure(descriptor);

    // The constructor validates the mask; with an absent status or data key, the mask is below 3
    // and construction fails.
    return new RemainingDriveTimeDTO(bitMask, status, data);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    RemainingDriveTimeDTO value = (RemainingDriveTimeDTO) obj;

    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = RemainingDriveTimeDTOSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    CompositeEncoder elementEncoder = compositeEncoder;

    elementEncoder.encodeStringElement(descriptor, 0, value.status);
    // The nested object is encoded by the same data serializer used when decoding, so a round trip
    // keeps the field layout.
    elementEncoder.encodeNullableSerializableElement(descriptor, 1, RemainingDriveTimeDataDTOSerializer.INSTANCE, value.data);

    compositeEncoder.endStructure(descriptor);
  }

  public RemainingDriveTimeDTOSerializer() {
  }

  static {
    // Two non-optional elements whose names, status and data, are the keys in the encoded form.
    descriptor = new PluginGeneratedSerialDescriptor("shared.library.drivetime.domain.RemainingDriveTimeDTO", INSTANCE, 2);
    descriptor.addElement("status", false);
    descriptor.addElement("data", false);
  }

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(RemainingDriveTimeDataDTOSerializer.INSTANCE)
    };
  }
}
