/*
 * Holds one booking as the service dashboard receives it: two external references, a duration, the
 * booked time, the booking type, equipment and dealer details, and a status with a sub-status.
 * Every field is nullable. Instances come either from the plain constructor or from the masked one
 * that the deserializer calls. The masked constructor requires both references to have been
 * present in the input and sets any optional element that was not read to null. equals, hashCode
 * and toString cover all nine fields in declaration order.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ServiceBookingDashboardDTO {
    public static final ServiceBookingDashboardDTOCompanion Companion = new ServiceBookingDashboardDTOCompanion();
    /**
     * Both references must be present in serialized input, but either can still be null when the
     * input gives it as an explicit null.
     */
    public final String externalBookingReference;
    public final String externalEquipmentReference;
    /**
     * Duration is a boxed Double, so a missing value stays null instead of becoming 0.0.
     */
    public final Double duration;
    public final String timeBooked;
    public final String bookingType;
    public final ServiceBookingEquipmentDetailsDataModel equipmentDetails;
    public final DealerInformationDataModel dealerInformation;
    public final String status;
    public final String subStatus;

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceBookingDashboardDTO)) {
            return false;
        } else {
            ServiceBookingDashboardDTO requestserviceBookingDashboardDTO = (ServiceBookingDashboardDTO) other;
            if (!Intrinsics.areEqual(this.externalBookingReference, requestserviceBookingDashboardDTO.externalBookingReference)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalEquipmentReference, requestserviceBookingDashboardDTO.externalEquipmentReference)) {
                return false;
            } else if (!Intrinsics.areEqual(duration, requestserviceBookingDashboardDTO.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(timeBooked, requestserviceBookingDashboardDTO.timeBooked)) {
                return false;
            } else if (!Intrinsics.areEqual(bookingType, requestserviceBookingDashboardDTO.bookingType)) {
                return false;
            } else if (!Intrinsics.areEqual(equipmentDetails, requestserviceBookingDashboardDTO.equipmentDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(dealerInformation, requestserviceBookingDashboardDTO.dealerInformation)) {
                return false;
            } else if (!Intrinsics.areEqual(status, requestserviceBookingDashboardDTO.status)) {
                return false;
            } else return Intrinsics.areEqual(subStatus, requestserviceBookingDashboardDTO.subStatus);
        }
    }

    /**
     * Folds each field's hash with a multiplier of 31 and counts null as 0. Example: with only
     * status set to "A" and every other field null, result stays 0 through the first seven fields,
     * becomes 65 * 31 = 2015 after status, and the method returns 2015 + 0 = 2015.
     */
    public final int hashCode() {
        int result = (this.externalBookingReference == null ? 0 : this.externalBookingReference.hashCode()) * 31;
        result = (result + (this.externalEquipmentReference == null ? 0 : this.externalEquipmentReference.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.timeBooked == null ? 0 : this.timeBooked.hashCode())) * 31;
        result = (result + (this.bookingType == null ? 0 : this.bookingType.hashCode())) * 31;
        result = (result + (this.equipmentDetails == null ? 0 : this.equipmentDetails.hashCode())) * 31;
        result = (result + (this.dealerInformation == null ? 0 : this.dealerInformation.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        return result + (this.subStatus == null ? 0 : this.subStatus.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceBookingDashboardDTO(externalBookingReference=");
        sb.append(this.externalBookingReference);
        sb.append(", externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", timeBooked=");
        sb.append(this.timeBooked);
        sb.append(", bookingType=");
        sb.append(this.bookingType);
        sb.append(", equipmentDetails=");
        sb.append(this.equipmentDetails);
        sb.append(", dealerInformation=");
        sb.append(this.dealerInformation);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", subStatus=");
        sb.append(this.subStatus);
        sb.append(')');
        return sb.toString();
    }

    public ServiceBookingDashboardDTO(String externalBookingReference, String externalEquipmentReference, Double duration, String timeBooked, String bookingType, ServiceBookingEquipmentDetailsDataModel equipmentDetails, DealerInformationDataModel dealerInformation, String status, String subStatus) {
        this.externalBookingReference = externalBookingReference;
        this.externalEquipmentReference = externalEquipmentReference;
        this.duration = duration;
        this.timeBooked = timeBooked;
        this.bookingType = bookingType;
        this.equipmentDetails = equipmentDetails;
        this.dealerInformation = dealerInformation;
        this.status = status;
        this.subStatus = subStatus;
    }

    /**
     * bitMask holds bit 1 for externalBookingReference, 2 for externalEquipmentReference, and 4
     * through 256 for the seven optional elements in order. Both low bits must be set. Example: a
     * mask of 5, meaning the first reference plus duration, gives 5 & 3 = 1, and the constructor
     * throws a missing-field exception.
     */
    public ServiceBookingDashboardDTO(int bitMask, String externalBookingReference, String externalEquipmentReference, Double duration, String timeBooked, String bookingType, ServiceBookingEquipmentDetailsDataModel equipmentDetails, DealerInformationDataModel dealerInformation, String status, String subStatus) {
        super();
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, ServiceBookingDashboardDTOSerializer.descriptor);
            throw null;
        } else {
            this.externalBookingReference = externalBookingReference;
            this.externalEquipmentReference = externalEquipmentReference;
            // An optional element that was not read stays null. That is the same value the
            // serializer leaves out on output, so absent values are still absent after a round
            // trip.
            if ((bitMask & 4) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }

            if ((bitMask & 8) == 0) {
                this.timeBooked = null;
            } else {
                this.timeBooked = timeBooked;
            }

            if ((bitMask & 16) == 0) {
                this.bookingType = null;
            } else {
                this.bookingType = bookingType;
            }

            if ((bitMask & 32) == 0) {
                this.equipmentDetails = null;
            } else {
                this.equipmentDetails = equipmentDetails;
            }

            if ((bitMask & 64) == 0) {
                this.dealerInformation = null;
            } else {
                this.dealerInformation = dealerInformation;
            }

            if ((bitMask & 128) == 0) {
                this.status = null;
            } else {
                this.status = status;
            }

            if ((bitMask & 256) == 0) {
                this.subStatus = null;
            } else {
                this.subStatus = subStatus;
            }

        }
    }
}
