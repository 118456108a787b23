/*
 * Holds one service booking as an immutable value with field-wise equality: its three external
 * references, drop-off and pickup times, maintenance and repair string lists, messages in both
 * directions and workshop details. The kotlinx.serialization serializer fills it through the
 * bitmask constructor. That constructor insists the three reference elements were present and puts
 * null or an empty list in place of each optional element that was absent. The plain constructor
 * stores whatever it is given, with no defaults. The static block prepares the list serializers
 * that encoding and decoding both fetch by element index.
 */
package servicebooking;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ServiceBookingDetailsDTO {
    public static final ServiceBookingDetailsDTOCompanion Companion = new ServiceBookingDetailsDTOCompanion();
    /**
     * Indexed by element position, but only slots 5 (maintenance) and 6 (repairs) are filled. Both
     * hold list-of-string serializers, and the other slots stay null, so readers index only those
     * two.
     */
    public static final KSerializer[] $childSerializers;

    public final String externalCustomerReference;
    public final String externalBookingReference;
    public final String externalEquipmentReference;
    public final String dropoffTime;
    public final String pickupTime;
    /**
     * Raw list whose elements the serializers treat as strings. When absent on decode it becomes
     * the shared empty list, but the plain constructor can still store null here.
     */
    public final List maintenance;
    public final List repairs;
    public final String messageToWorkshop;
    public final String messageFromWorkshop;
    public final ServiceBookingWorkshopModel workshopInfo;

    // seen has one bit per element that was present in the decoded input
    public ServiceBookingDetailsDTO(int seen, String externalCustomerReference, String externalBookingReference,
                                    String externalEquipmentReference, String dropoffTime, String pickupTime,
                                    List maintenance, List repairs, String messageToWorkshop,
                                    String messageFromWorkshop, ServiceBookingWorkshopModel workshopInfo) {
        // Bits 0 to 2 (mask 7) stand for the three references, which the descriptor marks as
        // required. A mask of 39 (binary 100111) gives 39 & 7 = 7 and passes. A mask of 3, with
        // element 2 missing, gives 3 and throws a missing-field error.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServiceBookingDetailsDTOSerializer.descriptor);
            // throwMissingFieldException always throws; this statement makes the branch end
            // abruptly, which Java's definite-assignment rule for the final fields requires.
            throw null;
        } else {
            this.externalCustomerReference = externalCustomerReference;
            this.externalBookingReference = externalBookingReference;
            this.externalEquipmentReference = externalEquipmentReference;

            // Bit 3 (value 8) is dropoffTime, and each later check tests the next power of two in
            // element order. These masks must stay aligned with the descriptor's element indexes
            // and the serializer's bit assignments.
            if ((seen & 8) == 0) {
                this.dropoffTime = null;
            } else {
                this.dropoffTime = dropoffTime;
            }

            if ((seen & 16) == 0) {
                this.pickupTime = null;
            } else {
                this.pickupTime = pickupTime;
            }

            // An absent list becomes the shared empty list rather than null. The serializer omits
            // any list equal to this same empty value, so an object with empty lists decodes back
            // to an equal object.
            if ((seen & 32) == 0) {
                this.maintenance = EmptyList.INSTANCE;
            } else {
                this.maintenance = maintenance;
            }

            if ((seen & 64) == 0) {
                this.repairs = EmptyList.INSTANCE;
            } else {
                this.repairs = repairs;
            }

            if ((seen & 128) == 0) {
                this.messageToWorkshop = null;
            } else {
                this.messageToWorkshop = messageToWorkshop;
            }

            if ((seen & 256) == 0) {
                this.messageFromWorkshop = null;
            } else {
                this.messageFromWorkshop = messageFromWorkshop;
            }

            if ((seen & 512) == 0) {
                this.workshopInfo = null;
            } else {
                this.workshopInfo = workshopInfo;
            }
        }
    }

    /**
     * Stores every argument as given, without checks or defaults, so null references or lists stay
     * null. Serializing such an object writes those nulls explicitly.
     */
    public ServiceBookingDetailsDTO(String externalCustomerReference, String externalBookingReference,
                                    String externalEquipmentReference, String dropoffTime, String pickupTime,
                                    List maintenance, List repairs, String messageToWorkshop,
                                    String messageFromWorkshop, ServiceBookingWorkshopModel workshopInfo) {
        this.externalCustomerReference = externalCustomerReference;
        this.externalBookingReference = externalBookingReference;
        this.externalEquipmentReference = externalEquipmentReference;
        this.dropoffTime = dropoffTime;
        this.pickupTime = pickupTime;
        this.maintenance = maintenance;
        this.repairs = repairs;
        this.messageToWorkshop = messageToWorkshop;
        this.messageFromWorkshop = messageFromWorkshop;
        this.workshopInfo = workshopInfo;
    }

    /**
     * Compares all ten fields in declaration order with null-tolerant equality. Lists compare by
     * contents, so an empty ArrayList equals the empty default list.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceBookingDetailsDTO)) {
            return false;
        }
        ServiceBookingDetailsDTO other = (ServiceBookingDetailsDTO) o;
        if (!Intrinsics.areEqual(this.externalCustomerReference,
                ((ServiceBookingDetailsDTO) o).externalCustomerReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalBookingReference, other.externalBookingReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, other.externalEquipmentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dropoffTime, other.dropoffTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTime, other.pickupTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintenance, other.maintenance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repairs, other.repairs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageToWorkshop, other.messageToWorkshop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageFromWorkshop, other.messageFromWorkshop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workshopInfo, other.workshopInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same ten fields as equals with the usual multiply-by-31 scheme, counting
        // null as 0. With only the first two fields set, to hashes 1 and 2, the partial result is
        // 31*1+2 = 33, which is then multiplied by 31 for each following null field, with int
        // overflow.
        int hashCode = this.externalCustomerReference == null ? 0 : this.externalCustomerReference.hashCode();
        hashCode = 31 * hashCode + (this.externalBookingReference == null ? 0 : this.externalBookingReference.hashCode());
        hashCode = 31 * hashCode + (this.externalEquipmentReference == null ? 0 : this.externalEquipmentReference.hashCode());
        hashCode = 31 * hashCode + (this.dropoffTime == null ? 0 : this.dropoffTime.hashCode());
        hashCode = 31 * hashCode + (this.pickupTime == null ? 0 : this.pickupTime.hashCode());
        hashCode = 31 * hashCode + (this.maintenance == null ? 0 : this.maintenance.hashCode());
        hashCode = 31 * hashCode + (this.repairs == null ? 0 : this.repairs.hashCode());
        hashCode = 31 * hashCode + (this.messageToWorkshop == null ? 0 : this.messageToWorkshop.hashCode());
        hashCode = 31 * hashCode + (this.messageFromWorkshop == null ? 0 : this.messageFromWorkshop.hashCode());
        return 31 * hashCode + (this.workshopInfo == null ? 0 : this.workshopInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ServiceBookingDetailsDTO(externalCustomerReference=" + this.externalCustomerReference + ", externalBookingReference=" + this.externalBookingReference + ", externalEquipmentReference=" + this.externalEquipmentReference + ", dropoffTime=" + this.dropoffTime + ", pickupTime=" + this.pickupTime + ", maintenance=" + this.maintenance + ", repairs=" + this.repairs + ", messageToWorkshop=" + this.messageToWorkshop + ", messageFromWorkshop=" + this.messageFromWorkshop + ", workshopInfo=" + this.workshopInfo + ")";
    }

    static {
        // Both list elements use a list serializer over strings. Building them once here lets
        // serialize, deserialize and childSerializers share the same instances.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[10];
        serializers[5] = new ArrayListSerializer(stringSerializer);
        serializers[6] = new ArrayListSerializer(stringSerializer);
        $childSerializers = serializers;
    }
}
