package app.departure;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DepartureStaffDetailsDto. Element indices 0 to 8 must agree in four places: the
 * descriptor, the write order in c, the switch in e and the mask bits checked by the constructor.
 */
public final class DepartureStaffDetailsDtoSerializer implements kl.e0_2 {

    public static final DepartureStaffDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DepartureStaffDetailsDtoSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.DepartureStaffDetailsDto",
                INSTANCE, 9);
        // The false flag marks each element as not optional, so all nine must be present when
        // decoding.
        serialDescriptor.addElement("createdByFirstName", false);
        serialDescriptor.addElement("createdByLastName", false);
        serialDescriptor.addElement("createdOn", false);
        serialDescriptor.addElement("modifiedByFirstName", false);
        serialDescriptor.addElement("modifiedByLastName", false);
        serialDescriptor.addElement("modifiedOn", false);
        serialDescriptor.addElement("deletedByFirstName", false);
        serialDescriptor.addElement("deletedByLastName", false);
        serialDescriptor.addElement("deletedOn", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // One serializer fills all nine slots, one per element in index order. No slot is wrapped,
        // unlike those of DepartureStateInformationDto.
        kl.l1_2 stringSerializer = kl.l1_2.a;
        return new hl.b_2[]{stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer};
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        DepartureStaffDetailsDto departureStaffDetailsDto = (DepartureStaffDetailsDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(departureStaffDetailsDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        jl.b_2 beginStructure = encoder.b(descriptor2);
        n9.a_2 elementEncoder = (n9.a_2) beginStructure;
        // Elements are written strictly in index order 0 to 8, matching the descriptor.
        elementEncoder.D(descriptor2, 0, departureStaffDetailsDto.createdByFirstName);
        elementEncoder.D(descriptor2, 1, departureStaffDetailsDto.createdByLastName);
        elementEncoder.D(descriptor2, 2, departureStaffDetailsDto.createdOn);
        elementEncoder.D(descriptor2, 3, departureStaffDetailsDto.modifiedByFirstName);
        elementEncoder.D(descriptor2, 4, departureStaffDetailsDto.modifiedByLastName);
        elementEncoder.D(descriptor2, 5, departureStaffDetailsDto.modifiedOn);
        elementEncoder.D(descriptor2, 6, departureStaffDetailsDto.deletedByFirstName);
        elementEncoder.D(descriptor2, 7, departureStaffDetailsDto.deletedByLastName);
        elementEncoder.D(descriptor2, 8, departureStaffDetailsDto.deletedOn);
        // The structure is closed with the same descriptor it was opened with.
        beginStructure.c(descriptor2);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        jl.a_2 beginStructure = decoder.b(descriptor2);
        beginStructure.o();
        // Bit i is set when element i is decoded. All nine together give 511 (0x1ff).
        int seenFields = 0;
        String createdByFirstName = null;
        String createdByLastName = null;
        String createdOn = null;
        String modifiedByFirstName = null;
        String modifiedByLastName = null;
        String modifiedOn = null;
        String deletedByFirstName = null;
        String deletedByLastName = null;
        String deletedOn = null;
        boolean shouldContinue = true;
        // The loop reads element indices until -1 ends the structure. If an index repeats, the
        // later value overwrites the earlier one and its bit simply stays set.
        while (shouldContinue) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            switch (decodeElementIndex) {
                case 0:
                    createdByFirstName = beginStructure.d(descriptor2, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    createdByLastName = beginStructure.d(descriptor2, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    createdOn = beginStructure.d(descriptor2, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    modifiedByFirstName = beginStructure.d(descriptor2, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    modifiedByLastName = beginStructure.d(descriptor2, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    modifiedOn = beginStructure.d(descriptor2, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    deletedByFirstName = beginStructure.d(descriptor2, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    deletedByLastName = beginStructure.d(descriptor2, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    deletedOn = beginStructure.d(descriptor2, 8);
                    seenFields |= 256;
                    break;
                case -1:
                    shouldContinue = false;
                    break;
                default:
                    // Any index outside 0 to 8 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is ended before construction. The constructor then rejects any missing
        // element through the mask.
        beginStructure.c(descriptor2);
        return new DepartureStaffDetailsDto(seenFields, createdByFirstName, createdByLastName, createdOn,
            modifiedByFirstName, modifiedByLastName, modifiedOn, deletedByFirstName, deletedByLastName, deletedOn);
    }
}
