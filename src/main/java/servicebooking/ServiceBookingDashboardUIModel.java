/*
 * Holds the dashboard's view of one booking: its two references, a status from
 * ServiceBookingStatusEnum, a drop-off time string, and a booking time as a long. The fields are
 * public and mutable and this class declares no constructor, so callers assign them directly.
 * equals, hashCode and toString read the current values, so changing a field after the model is
 * placed in a hash-based collection changes its hash.
 */
package servicebooking;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum;

public final class ServiceBookingDashboardUIModel {
    public String externalBookingReference;
    public String externalEquipmentReference;
    public ServiceBookingStatusEnum serviceStatus;
    public String dropOffLongTime;
    public long timeBooked;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceBookingDashboardUIModel)) {
            return false;
        } else {
            ServiceBookingDashboardUIModel viewserviceBookingdashboardUIModel = (ServiceBookingDashboardUIModel) other;
            if (!Intrinsics.areEqual(externalBookingReference, viewserviceBookingdashboardUIModel.externalBookingReference)) {
                return false;
            } else if (!Intrinsics.areEqual(externalEquipmentReference, viewserviceBookingdashboardUIModel.externalEquipmentReference)) {
                return false;
            } else if (serviceStatus != viewserviceBookingdashboardUIModel.serviceStatus) {
                return false;
            } else if (!Intrinsics.areEqual(dropOffLongTime, viewserviceBookingdashboardUIModel.dropOffLongTime)) {
                return false;
            } else return timeBooked == viewserviceBookingdashboardUIModel.timeBooked;
        }
    }

    /**
     * Chains the fields from the first reference through to timeBooked via
     * GeneralUtils.accumulateHash, and Long.hashCode folds the 64-bit time into an int. This
     * method calls hashCode directly on externalBookingReference and serviceStatus, so both must
     * be set before hashing.
     */
    public final int hashCode() {
        return Long.hashCode(this.timeBooked) + GeneralUtils.accumulateHash(this.dropOffLongTime, (this.serviceStatus.hashCode() + GeneralUtils.accumulateHash(this.externalEquipmentReference, this.externalBookingReference.hashCode() * 31, 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceBookingDashboardUIModel(externalBookingReference=");
        sb.append(this.externalBookingReference);
        sb.append(", externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", serviceStatus=");
        sb.append(this.serviceStatus);
        sb.append(", dropOffLongTime=");
        sb.append(this.dropOffLongTime);
        sb.append(", timeBooked=");
        sb.append(this.timeBooked);
        sb.append(')');
        return sb.toString();
    }
}
