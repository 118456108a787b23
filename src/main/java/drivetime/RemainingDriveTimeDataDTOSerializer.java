/*
 * Converts RemainingDriveTimeDataDTO, the payload of the remaining-drive-time response, to and
 * from a kotlinx.serialization format. The payload has ten elements: a timestamp, nested break,
 * stop-driving and rest objects, three minute counts, a weekly-rest time string, a
 * limited-information flag and the current activity. deserialize fills one local per index and
 * sets bit n for index n, then passes the mask and the values to the DTO constructor. Nested
 * objects are delegated to their own serializers, so a stop-driving object present in the input
 * must itself carry both of its keys. serialize and childSerializers follow the same index order
 * as the static descriptor.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated serializer for class shared.library.drivetime.domain.RemainingDriveTimeDataDTO. */
public final class RemainingDriveTimeDataDTOSerializer implements GeneratedSerializer {
  public static final RemainingDriveTimeDataDTOSerializer INSTANCE = new RemainingDriveTimeDataDTOSerializer();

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
    // Bit n marks index n as read, so reading all ten gives 0x3FF (1023). The mask is passed
    // unchanged to the DTO constructor.
    int bitMask = 0;
    String timestamp = null;
    DriveTimeBreakDTO nextBreakTime = null;
    DriveTimeStopDrivingDTO nextStopDriving = null;
    DriveTimeRestDTO nextRest = null;
    Integer remainingWeeklyDrivingTimeInMinutes = null;
    Integer remainingTwoWeeklyDrivingTimeInMinutes = null;
    Integer remainingWeeklyWorkingTimeInMinutes = null;
    String timeWeeklyRest = null;
    // The only primitive element, so its local starts as false, not null, and stays false if the
    // key never appears; the mask bit 0x100 tells the two cases apart.
    boolean isLimitedInformation = false;
    String currentActivity = null;

    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor = RemainingDriveTimeDataDTOSerializer.descriptor;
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
          // timestamp is read as a non-nullable string, unlike the other string elements at
          // indexes 7 and 9, which accept null.
          timestamp = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask |= 1;
          break;
        case 1:
          // The serial name at this index is "break", so the input key "break" lands in the
          // nextBreakTime field; the serial names at indexes 2 and 3 also differ from their field
          // names.
          nextBreakTime = (DriveTimeBreakDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DriveTimeBreakDTOSerializer.INSTANCE, nextBreakTime);
          bitMask |= 2;
          break;
        case 2:
          // This element is decoded by DriveTimeStopDrivingDTOSerializer, so a non-null
          // stop-driving object is rejected there unless it carries both timeStopDriving and
          // weeklyDrivingExtensionsRemaining.
          nextStopDriving = (DriveTimeStopDrivingDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DriveTimeStopDrivingDTOSerializer.INSTANCE, nextStopDriving);
          bitMask |= 4;
          break;
        case 3:
          nextRest = (DriveTimeRestDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DriveTimeRestDTOSerializer.INSTANCE, nextRest);
          bitMask |= 8;
          break;
        case 4:
          remainingWeeklyDrivingTimeInMinutes = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, remainingWeeklyDrivingTimeInMinutes);
          // From index 4 on, the bits are written in hex: 0x10 is 16 (bit 4), up to 0x200, which
          // is 512 (bit 9).
          bitMask |= 0x00000010;
          break;
        case 5:
          remainingTwoWeeklyDrivingTimeInMinutes = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, remainingTwoWeeklyDrivingTimeInMinutes);
          bitMask |= 0x00000020;
          break;
        case 6:
          remainingWeeklyWorkingTimeInMinutes = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, remainingWeeklyWorkingTimeInMinutes);
          bitMask |= 0x00000040;
          break;
        case 7:
          timeWeeklyRest = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, timeWeeklyRest);
          bitMask |= 0x00000080;
          break;
        case 8:
          // decodeBooleanElement has no nullable form here, so a null for isLimitedInformation
          // cannot be stored in the boolean local.
          isLimitedInformation = compositeDecoder.decodeBooleanElement(descriptor, 8);
          bitMask |= 0x00000100;
          break;
        case 9:
          currentActivity = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, currentActivity);
          bitMask |= 0x00000200;
          break;
        default:
          // Any index outside -1 to 9 stops decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    compositeDecoder.endStructure(descriptor);

    // Argument order after the mask follows the index order 0 to 9.
    return new RemainingDriveTimeDataDTO(bitMask, timestamp, nextBreakTime, nextStopDriving, nextRest, remainingWeeklyDrivingTimeInMinutes, remainingTwoWeeklyDrivingTimeInMinutes, remainingWeeklyWorkingTimeInMinutes, timeWeeklyRest, isLimitedInformation, currentActivity);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    RemainingDriveTimeDataDTO value = (RemainingDriveTimeDataDTO) obj;

    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = RemainingDriveTimeDataDTOSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    CompositeEncoder elementEncoder = compositeEncoder;

    // Elements are written in the same index order as the descriptor. Nullable ones go through
    // encodeNullableSerializableElement with their own serializer, and the format decides how a
    // null is written.
    elementEncoder.encodeStringElement(descriptor, 0, value.timestamp);
    elementEncoder.encodeNullableSerializableElement(descriptor, 1, DriveTimeBreakDTOSerializer.INSTANCE, value.nextBreakTime);
    elementEncoder.encodeNullableSerializableElement(descriptor, 2, DriveTimeStopDrivingDTOSerializer.INSTANCE, value.nextStopDriving);
    elementEncoder.encodeNullableSerializableElement(descriptor, 3, DriveTimeRestDTOSerializer.INSTANCE, value.nextRest);
    elementEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.remainingWeeklyDrivingTimeInMinutes);
    elementEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.remainingTwoWeeklyDrivingTimeInMinutes);
    elementEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.remainingWeeklyWorkingTimeInMinutes);
    elementEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.timeWeeklyRest);
    // Written with encodeBooleanElement to match the non-nullable boolean field and the plain
    // BooleanSerializer at index 8.
    elementEncoder.encodeBooleanElement(descriptor, 8, value.isLimitedInformation);
    elementEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.currentActivity);

    compositeEncoder.endStructure(descriptor);
  }

  public RemainingDriveTimeDataDTOSerializer() {
  }

  static {
    // Ten elements, all marked non-optional with false. Their names define the keys in the encoded
    // form.
    descriptor = new PluginGeneratedSerialDescriptor("shared.library.drivetime.domain.RemainingDriveTimeDataDTO", INSTANCE, 10);
    descriptor.addElement("timestamp", false);
    // The wire names "break", "stopDrivingDriving" and "rest" are what appear in the payload;
    // renaming them here changes which input keys map to nextBreakTime, nextStopDriving and
    // nextRest.
    descriptor.addElement("break", false);
    descriptor.addElement("stopDrivingDriving", false);
    descriptor.addElement("rest", false);
    descriptor.addElement("remainingWeeklyDrivingTimeInMinutes", false);
    descriptor.addElement("remainingTwoWeeklyDrivingTimeInMinutes", false);
    descriptor.addElement("remainingWeeklyWorkingTimeInMinutes", false);
    descriptor.addElement("timeWeeklyRest", false);
    descriptor.addElement("isLimitedInformation", false);
    descriptor.addElement("currentActivity", false);
  }

  @Override
  public KSerializer[] childSerializers() {
    // Index-aligned with the descriptor: only timestamp (index 0) and the boolean (index 8) are
    // non-null serializers; the other eight are wrapped with getNullable.
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(DriveTimeBreakDTOSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(DriveTimeStopDrivingDTOSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(DriveTimeRestDTOSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BooleanSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }
}
