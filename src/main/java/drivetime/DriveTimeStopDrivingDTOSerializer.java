/*
 * Converts DriveTimeStopDrivingDTO to and from any kotlinx.serialization format. Both directions
 * use one static two-element descriptor: index 0 is the timeStopDriving string and index 1 is the
 * nullable extensions count. deserialize collects element values and a presence bitmask, then
 * hands both to the DTO constructor, which rejects the input unless both bits are set. serialize
 * writes the same indexes in order, and childSerializers lists the element serializers in that
 * order. The descriptor, the decode switch, the encode calls and childSerializers must stay
 * aligned index for index.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated serializer for class shared.library.drivetime.domain.DriveTimeStopDrivingDTO. */
public final class DriveTimeStopDrivingDTOSerializer implements GeneratedSerializer {
  public static final DriveTimeStopDrivingDTOSerializer INSTANCE = new DriveTimeStopDrivingDTOSerializer();

  /**
   * Built once in the static block after INSTANCE exists; it is shared by both directions and by
   * the DTO constructor's presence check.
   */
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
    // Records which indexes were read: bit 1 for index 0 and bit 2 for index 1. The DTO
    // constructor requires the value 3.
    int bitMask = 0;
    String timeStopDriving = null;
    Integer weeklyDrivingExtensionsRemaining = null;

    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor = DriveTimeStopDrivingDTOSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    compositeDecoder.decodeSequentially();

    boolean loop= true;
    while(loop) {
      // The decoder returns -1 once the structure has no more elements, and only that value ends
      // the loop.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          loop = false;
          break;
        case 0:
          timeStopDriving = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask |= 1;
          break;
        case 1:
          // Passes the current local as the previous value. An explicit null in the input still
          // sets bit 2, so it counts as present, while an absent key leaves the bit clear.
          weeklyDrivingExtensionsRemaining = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, weeklyDrivingExtensionsRemaining);
          bitMask |= 2;
          break;
        default:
          // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    // Closes the structure opened by beginStructure before the object is built; the pair must
    // match for the decoder's state to stay consistent.
    compositeDecoder.endStructure(descriptor);

    // Presence is validated here, not in the loop, so an absent field surfaces as the
    // constructor's exception after the whole structure has been read.
    return new DriveTimeStopDrivingDTO(bitMask, timeStopDriving, weeklyDrivingExtensionsRemaining);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    DriveTimeStopDrivingDTO value = (DriveTimeStopDrivingDTO) obj;

    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = DriveTimeStopDrivingDTOSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    CompositeEncoder elementEncoder = compositeEncoder;

    // Elements are written in index order. The nullable count is passed on for each value, and the
    // format decides how a null is written.
    elementEncoder.encodeStringElement(descriptor, 0, value.timeStopDriving);
    elementEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.weeklyDrivingExtensionsRemaining);

    compositeEncoder.endStructure(descriptor);
  }

  public DriveTimeStopDrivingDTOSerializer() {
  }

  static {
    // Two elements, both marked non-optional with false. These serial names are the keys used in
    // the encoded form.
    descriptor = new PluginGeneratedSerialDescriptor("shared.library.drivetime.domain.DriveTimeStopDrivingDTO", INSTANCE, 2);
    descriptor.addElement("timeStopDriving", false);
    descriptor.addElement("weeklyDrivingExtensionsRemaining", false);
  }

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
    };
  }
}
