/*
 * Converts DriverAppFacade objects to and from a kotlinx.serialization structure of 36 elements,
 * each of which holds an Endpoint and goes through EndpointSerializer. A static block builds one
 * shared descriptor. The order in which that block adds elements fixes the index each field uses
 * in serialize, deserialize and childSerializers. serialize writes every field in index order.
 * deserialize reads elements in whatever order the decoder reports them, records each index it
 * sees in two int bit masks, and then passes both masks and the 36 values to a DriverAppFacade
 * constructor. The companion class hands out the INSTANCE singleton defined here.
 */
package app.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import shared.library.utils.Endpoint;

public final class DriverAppFacadeSerializer implements GeneratedSerializer {

    /**
     * INSTANCE must be declared above the static block, because that block passes INSTANCE to the
     * descriptor constructor. Java runs static initializers in textual order, so moving this line
     * below the block would hand the descriptor a null serializer.
     */
    public static final DriverAppFacadeSerializer INSTANCE = new DriverAppFacadeSerializer();
    /**
     * Assigned once in the static block and then reused by every serialize, deserialize and
     * getDescriptor call, so all of them agree on element names and indices.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name given here is the name formats see, not the Java class name. The count
        // 36 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.DriverAppFacade", INSTANCE, 36);
        // Each element's position in this list is its index: "assistance" is 0 and "checkList" is
        // 35. The false flag declares every element non-optional in the descriptor.
        generatedDescriptor.addElement("assistance", false);
        generatedDescriptor.addElement("chargePointDetails", false);
        generatedDescriptor.addElement("chargePointList", false);
        generatedDescriptor.addElement("dealerService", false);
        generatedDescriptor.addElement("driveTime", false);
        generatedDescriptor.addElement("driverImage", false);
        generatedDescriptor.addElement("drivingProfile", false);
        generatedDescriptor.addElement("garneTor", false);
        generatedDescriptor.addElement("garneTorCompleteLesson", false);
        generatedDescriptor.addElement("garneTorMeldeRen", false);
        generatedDescriptor.addElement("garneTorLearningLessons", false);
        generatedDescriptor.addElement("garneTorLessonDetails", false);
        generatedDescriptor.addElement("garneTorQuests", false);
        generatedDescriptor.addElement("garneTorQuestsHistory", false);
        generatedDescriptor.addElement("garneTorRatings", false);
        generatedDescriptor.addElement("garneTorUpdateRatings", false);
        generatedDescriptor.addElement("garneTorRecentlyCompletedQuests", false);
        generatedDescriptor.addElement("garneTorQuestOverview", false);
        generatedDescriptor.addElement("garneTorQuestDetails", false);
        generatedDescriptor.addElement("garneTorAcceptQuest", false);
        generatedDescriptor.addElement("garneTorCancelQuest", false);
        generatedDescriptor.addElement("garneTorBadgesOverview", false);
        generatedDescriptor.addElement("garneTorBadgesList", false);
        generatedDescriptor.addElement("garneTorBadgeDetails", false);
        // Index 24. Inserting or removing a name anywhere above shifts every later index, so
        // serialize, deserialize and the constructor's argument order would all have to change
        // with it.
        generatedDescriptor.addElement("proDriverOverview", false);
        generatedDescriptor.addElement("equipmentFavorite", false);
        generatedDescriptor.addElement("equipmentListByType", false);
        generatedDescriptor.addElement("equipmentList", false);
        generatedDescriptor.addElement("equipmentStatus", false);
        generatedDescriptor.addElement("equipmentSubscription", false);
        generatedDescriptor.addElement("equipmentDeselection", false);
        // Index 31, the last element tracked in the low mask, where it sets the sign bit.
        generatedDescriptor.addElement("infringementDetails", false);
        // Index 32, the first element tracked in the high mask, where it sets bit 0.
        generatedDescriptor.addElement("infringementList", false);
        generatedDescriptor.addElement("infringementSign", false);
        generatedDescriptor.addElement("profile", false);
        // Index 35, the last element; a decoder reporting any higher index reaches the default
        // branch in deserialize.
        generatedDescriptor.addElement("checkList", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order. Every slot is the same
     * EndpointSerializer, because all 36 fields hold an Endpoint. The array length must stay at 36
     * to match the descriptor.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Read once into a local so that the same reference fills all 36 slots.
        KSerializer endpointSerializer = EndpointSerializer.Instance;
        return new KSerializer[]{
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer,
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer,
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer,
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer,
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer,
                endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer};
    }

    /**
     * Throws ClassCastException if obj is not a DriverAppFacade. No shouldEncodeElementDefault
     * check is made, so all 36 elements are always written, null or not, in ascending index order.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DriverAppFacade driverAppFacade = (DriverAppFacade) obj;
        // The same descriptor instance is passed to beginStructure, to every element write and to
        // endStructure, so the encoder sees one consistent structure.
        SerialDescriptor serialDescriptor = descriptor;
        // Element writes are valid only between this beginStructure call and the matching
        // endStructure call at the end of the method.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The index argument must equal the field's position in the descriptor. For example,
        // passing 1 here would write assistance under the name "chargePointDetails".
        beginStructure.encodeSerializableElement(serialDescriptor, 0, EndpointSerializer.Instance, driverAppFacade.assistance);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, EndpointSerializer.Instance, driverAppFacade.chargePointDetails);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, EndpointSerializer.Instance, driverAppFacade.chargePointList);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, EndpointSerializer.Instance, driverAppFacade.dealerService);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, EndpointSerializer.Instance, driverAppFacade.driveTime);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, EndpointSerializer.Instance, driverAppFacade.driverImage);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, EndpointSerializer.Instance, driverAppFacade.drivingProfile);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, EndpointSerializer.Instance, driverAppFacade.garneTor);
        beginStructure.encodeSerializableElement(serialDescriptor, 8, EndpointSerializer.Instance, driverAppFacade.garneTorCompleteLesson);
        beginStructure.encodeSerializableElement(serialDescriptor, 9, EndpointSerializer.Instance, driverAppFacade.garneTorMeldeRen);
        beginStructure.encodeSerializableElement(serialDescriptor, 10, EndpointSerializer.Instance, driverAppFacade.garneTorLearningLessons);
        beginStructure.encodeSerializableElement(serialDescriptor, 11, EndpointSerializer.Instance, driverAppFacade.garneTorLessonDetails);
        beginStructure.encodeSerializableElement(serialDescriptor, 12, EndpointSerializer.Instance, driverAppFacade.garneTorQuests);
        beginStructure.encodeSerializableElement(serialDescriptor, 13, EndpointSerializer.Instance, driverAppFacade.garneTorQuestsHistory);
        beginStructure.encodeSerializableElement(serialDescriptor, 14, EndpointSerializer.Instance, driverAppFacade.garneTorRatings);
        beginStructure.encodeSerializableElement(serialDescriptor, 15, EndpointSerializer.Instance, driverAppFacade.garneTorUpdateRatings);
        beginStructure.encodeSerializableElement(serialDescriptor, 16, EndpointSerializer.Instance, driverAppFacade.garneTorRecentlyCompletedQuests);
        beginStructure.encodeSerializableElement(serialDescriptor, 17, EndpointSerializer.Instance, driverAppFacade.garneTorQuestOverview);
        beginStructure.encodeSerializableElement(serialDescriptor, 18, EndpointSerializer.Instance, driverAppFacade.garneTorQuestDetails);
        beginStructure.encodeSerializableElement(serialDescriptor, 19, EndpointSerializer.Instance, driverAppFacade.garneTorAcceptQuest);
        beginStructure.encodeSerializableElement(serialDescriptor, 20, EndpointSerializer.Instance, driverAppFacade.garneTorCancelQuest);
        beginStructure.encodeSerializableElement(serialDescriptor, 21, EndpointSerializer.Instance, driverAppFacade.garneTorBadgesOverview);
        beginStructure.encodeSerializableElement(serialDescriptor, 22, EndpointSerializer.Instance, driverAppFacade.garneTorBadgesList);
        beginStructure.encodeSerializableElement(serialDescriptor, 23, EndpointSerializer.Instance, driverAppFacade.garneTorBadgeDetails);
        beginStructure.encodeSerializableElement(serialDescriptor, 24, EndpointSerializer.Instance, driverAppFacade.proDriverOverview);
        beginStructure.encodeSerializableElement(serialDescriptor, 25, EndpointSerializer.Instance, driverAppFacade.equipmentFavorite);
        beginStructure.encodeSerializableElement(serialDescriptor, 26, EndpointSerializer.Instance, driverAppFacade.equipmentListByType);
        beginStructure.encodeSerializableElement(serialDescriptor, 27, EndpointSerializer.Instance, driverAppFacade.equipmentList);
        beginStructure.encodeSerializableElement(serialDescriptor, 28, EndpointSerializer.Instance, driverAppFacade.equipmentStatus);
        beginStructure.encodeSerializableElement(serialDescriptor, 29, EndpointSerializer.Instance, driverAppFacade.equipmentSubscription);
        beginStructure.encodeSerializableElement(serialDescriptor, 30, EndpointSerializer.Instance, driverAppFacade.equipmentDeselection);
        beginStructure.encodeSerializableElement(serialDescriptor, 31, EndpointSerializer.Instance, driverAppFacade.infringementDetails);
        beginStructure.encodeSerializableElement(serialDescriptor, 32, EndpointSerializer.Instance, driverAppFacade.infringementList);
        beginStructure.encodeSerializableElement(serialDescriptor, 33, EndpointSerializer.Instance, driverAppFacade.infringementSign);
        beginStructure.encodeSerializableElement(serialDescriptor, 34, EndpointSerializer.Instance, driverAppFacade.profile);
        beginStructure.encodeSerializableElement(serialDescriptor, 35, EndpointSerializer.Instance, driverAppFacade.checkList);
        // Closes the structure opened above. If it is skipped, the encoder may leave the output
        // unterminated.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Rebuilds a DriverAppFacade from any element order the decoder supplies, because each element
     * is routed by the index it reports rather than by its position in the input.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Uses the shared descriptor so that the indices returned by decodeElementIndex line up
        // with the switch cases below.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        // Bit masks of the elements read: elements 0-31 and 32-35
        int seenMask = 0;
        // Cleared only when the decoder signals the end of the structure. Every other path either
        // reads one element or throws.
        boolean reading = true;
        // Each local stays null until its element is decoded. An element that never appears leaves
        // both its value null and its mask bit clear, and that combination is what the constructor
        // receives.
        Endpoint assistance = null;
        Endpoint chargePointDetails = null;
        Endpoint chargePointList = null;
        Endpoint dealerService = null;
        Endpoint driveTime = null;
        Endpoint driverImage = null;
        Endpoint drivingProfile = null;
        Endpoint garneTor = null;
        Endpoint garneTorCompleteLesson = null;
        Endpoint garneTorMeldeRen = null;
        Endpoint garneTorLearningLessons = null;
        Endpoint garneTorLessonDetails = null;
        Endpoint garneTorQuests = null;
        Endpoint garneTorQuestsHistory = null;
        Endpoint garneTorRatings = null;
        Endpoint garneTorUpdateRatings = null;
        Endpoint garneTorRecentlyCompletedQuests = null;
        Endpoint garneTorQuestOverview = null;
        Endpoint garneTorQuestDetails = null;
        Endpoint garneTorAcceptQuest = null;
        Endpoint garneTorCancelQuest = null;
        Endpoint garneTorBadgesOverview = null;
        Endpoint garneTorBadgesList = null;
        Endpoint garneTorBadgeDetails = null;
        Endpoint proDriverOverview = null;
        Endpoint equipmentFavorite = null;
        Endpoint equipmentListByType = null;
        Endpoint equipmentList = null;
        Endpoint equipmentStatus = null;
        Endpoint equipmentSubscription = null;
        Endpoint equipmentDeselection = null;
        Endpoint infringementDetails = null;
        Endpoint infringementList = null;
        Endpoint infringementSign = null;
        Endpoint profile = null;
        Endpoint checkList = null;
        int seenMaskHigh = 0;
        while (reading) {
            // Asks the decoder which element comes next. The result is a descriptor index from 0
            // to 35, or -1 when no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE. Leaving the loop here leads to endStructure
                // and then construction of the object.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previousValue argument.
                    // kotlinx.serialization lets a deserializer use that argument to merge a
                    // repeated element. In every case the returned value replaces the local, so a
                    // duplicate element ends with the value of its last occurrence.
                    assistance = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 0, EndpointSerializer.Instance, assistance);
                    // Element i sets bit 1 << i in seenMask. For example, index 0 gives 1 and
                    // index 5 gives 32. ORing the bit in means a repeated element leaves the mask
                    // unchanged.
                    seenMask |= 1;
                    break;
                case 1:
                    chargePointDetails = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 1, EndpointSerializer.Instance, chargePointDetails);
                    seenMask |= 2;
                    break;
                case 2:
                    chargePointList = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 2, EndpointSerializer.Instance, chargePointList);
                    seenMask |= 4;
                    break;
                case 3:
                    dealerService = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 3, EndpointSerializer.Instance, dealerService);
                    seenMask |= 8;
                    break;
                case 4:
                    driveTime = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 4, EndpointSerializer.Instance, driveTime);
                    seenMask |= 16;
                    break;
                case 5:
                    driverImage = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 5, EndpointSerializer.Instance, driverImage);
                    seenMask |= 32;
                    break;
                case 6:
                    drivingProfile = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 6, EndpointSerializer.Instance, drivingProfile);
                    seenMask |= 64;
                    break;
                case 7:
                    garneTor = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 7, EndpointSerializer.Instance, garneTor);
                    seenMask |= 128;
                    break;
                case 8:
                    garneTorCompleteLesson = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 8, EndpointSerializer.Instance, garneTorCompleteLesson);
                    seenMask |= 256;
                    break;
                case 9:
                    garneTorMeldeRen = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 9, EndpointSerializer.Instance, garneTorMeldeRen);
                    seenMask |= 512;
                    break;
                case 10:
                    garneTorLearningLessons = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 10, EndpointSerializer.Instance, garneTorLearningLessons);
                    seenMask |= 1024;
                    break;
                case 11:
                    garneTorLessonDetails = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 11, EndpointSerializer.Instance, garneTorLessonDetails);
                    seenMask |= 2048;
                    break;
                case 12:
                    garneTorQuests = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 12, EndpointSerializer.Instance, garneTorQuests);
                    seenMask |= 4096;
                    break;
                case 13:
                    garneTorQuestsHistory = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 13, EndpointSerializer.Instance, garneTorQuestsHistory);
                    seenMask |= 8192;
                    break;
                case 14:
                    garneTorRatings = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 14, EndpointSerializer.Instance, garneTorRatings);
                    seenMask |= 16384;
                    break;
                case 15:
                    garneTorUpdateRatings = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 15, EndpointSerializer.Instance, garneTorUpdateRatings);
                    seenMask |= 32768;
                    break;
                case 16:
                    garneTorRecentlyCompletedQuests = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 16, EndpointSerializer.Instance, garneTorRecentlyCompletedQuests);
                    // Index 16 gives 1 << 16 = 65536.
                    seenMask |= 65536;
                    break;
                case 17:
                    garneTorQuestOverview = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 17, EndpointSerializer.Instance, garneTorQuestOverview);
                    seenMask |= 131072;
                    break;
                case 18:
                    garneTorQuestDetails = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 18, EndpointSerializer.Instance, garneTorQuestDetails);
                    seenMask |= 262144;
                    break;
                case 19:
                    garneTorAcceptQuest = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 19, EndpointSerializer.Instance, garneTorAcceptQuest);
                    seenMask |= 524288;
                    break;
                case 20:
                    garneTorCancelQuest = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 20, EndpointSerializer.Instance, garneTorCancelQuest);
                    seenMask |= 1048576;
                    break;
                case 21:
                    garneTorBadgesOverview = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 21, EndpointSerializer.Instance, garneTorBadgesOverview);
                    seenMask |= 2097152;
                    break;
                case 22:
                    garneTorBadgesList = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 22, EndpointSerializer.Instance, garneTorBadgesList);
                    seenMask |= 4194304;
                    break;
                case 23:
                    garneTorBadgeDetails = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 23, EndpointSerializer.Instance, garneTorBadgeDetails);
                    seenMask |= 8388608;
                    break;
                case 24:
                    proDriverOverview = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 24, EndpointSerializer.Instance, proDriverOverview);
                    seenMask |= 16777216;
                    break;
                case 25:
                    equipmentFavorite = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 25, EndpointSerializer.Instance, equipmentFavorite);
                    seenMask |= 33554432;
                    break;
                case 26:
                    equipmentListByType = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 26, EndpointSerializer.Instance, equipmentListByType);
                    seenMask |= 67108864;
                    break;
                case 27:
                    equipmentList = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 27, EndpointSerializer.Instance, equipmentList);
                    seenMask |= 134217728;
                    break;
                case 28:
                    equipmentStatus = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 28, EndpointSerializer.Instance, equipmentStatus);
                    seenMask |= 268435456;
                    break;
                case 29:
                    equipmentSubscription = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 29, EndpointSerializer.Instance, equipmentSubscription);
                    seenMask |= 536870912;
                    break;
                case 30:
                    equipmentDeselection = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 30, EndpointSerializer.Instance, equipmentDeselection);
                    // Index 30 gives 1 << 30 = 1073741824, the largest positive single bit in an
                    // int.
                    seenMask |= 1073741824;
                    break;
                case 31:
                    infringementDetails = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 31, EndpointSerializer.Instance, infringementDetails);
                    // Integer.MIN_VALUE equals 1 << 31, the sign bit, so seenMask turns negative
                    // once infringementDetails is read. When all of elements 0 to 31 are present,
                    // seenMask is -1.
                    seenMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    infringementList = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 32, EndpointSerializer.Instance, infringementList);
                    // Indices 32 and up overflow a 32-bit int, so they start again at bit 0 of
                    // seenMaskHigh, using 1 << (index - 32). For example, index 32 gives 1 and
                    // index 35 gives 8.
                    seenMaskHigh |= 1;
                    break;
                case 33:
                    infringementSign = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 33, EndpointSerializer.Instance, infringementSign);
                    seenMaskHigh |= 2;
                    break;
                case 34:
                    profile = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 34, EndpointSerializer.Instance, profile);
                    seenMaskHigh |= 4;
                    break;
                case 35:
                    checkList = (Endpoint) beginStructure.decodeSerializableElement(serialDescriptor, 35, EndpointSerializer.Instance, checkList);
                    // Once all four high elements are read, seenMaskHigh is 15.
                    seenMaskHigh |= 8;
                    break;
                // Any index other than -1 and 0 to 35 aborts decoding with UnknownFieldException
                // carrying that index. Values read before this point are discarded, and
                // endStructure is not called.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only after DECODE_DONE, so the decoder has consumed the whole structure before
        // the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the two masks first, then the 36 values in descriptor order. If
        // two arguments of this call are swapped, values end up under the wrong fields without any
        // error, because every argument has the same Endpoint type.
        return new DriverAppFacade(seenMask, seenMaskHigh, assistance, chargePointDetails, chargePointList, dealerService, driveTime, driverImage, drivingProfile, garneTor, garneTorCompleteLesson, garneTorMeldeRen, garneTorLearningLessons, garneTorLessonDetails, garneTorQuests, garneTorQuestsHistory, garneTorRatings, garneTorUpdateRatings, garneTorRecentlyCompletedQuests, garneTorQuestOverview, garneTorQuestDetails, garneTorAcceptQuest, garneTorCancelQuest, garneTorBadgesOverview, garneTorBadgesList, garneTorBadgeDetails, proDriverOverview, equipmentFavorite, equipmentListByType, equipmentList, equipmentStatus, equipmentSubscription, equipmentDeselection, infringementDetails, infringementList, infringementSign, profile, checkList);
    }

    /**
     * Returns the same static descriptor used by serialize and deserialize, so a format that
     * inspects it sees the same 36 names and indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Supplies no type-argument serializers of its own and defers to the interface's default
     * implementation.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
