/*
 * Carries a booking request to a workshop: a required workshop id, plus an optional drop-off time
 * and message, with value equality over all three. The constructor rejects a null workshop id up
 * front, which is why hashCode can call that id's hashCode without a null check.
 */
package servicebooking;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RequestServiceBookingUIModel {
    public final String scaniaWorkshopId;
    public final String dropOffTime;
    public final String messageToWorkShop;

    public RequestServiceBookingUIModel(String scaniaWorkshopId, String dropOffTime, String messageToWorkShop) {
        // Throws when the workshop id is null. The drop-off time and message are stored as given,
        // null included.
        Intrinsics.checkNotNullParameter(scaniaWorkshopId, "scaniaWorkshopId");
        this.scaniaWorkshopId = scaniaWorkshopId;
        this.dropOffTime = dropOffTime;
        this.messageToWorkShop = messageToWorkShop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestServiceBookingUIModel)) {
            return false;
        }
        RequestServiceBookingUIModel requestserviceBookingUIModel = (RequestServiceBookingUIModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two models that both lack a drop-off
        // time or message can still compare equal.
        return Intrinsics.areEqual(this.scaniaWorkshopId, requestserviceBookingUIModel.scaniaWorkshopId) && Intrinsics.areEqual(this.dropOffTime, requestserviceBookingUIModel.dropOffTime) && Intrinsics.areEqual(this.messageToWorkShop, requestserviceBookingUIModel.messageToWorkShop);
    }

    public final int hashCode() {
        // messageToWorkShop contributes 0 when null, otherwise its own hashCode().
        // The other two fields go through GeneralUtils.accumulateHash.
        return (this.messageToWorkShop == null ? 0 : this.messageToWorkShop.hashCode()) + GeneralUtils.accumulateHash(this.dropOffTime, this.scaniaWorkshopId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestServiceBookingUIModel(scaniaWorkshopId=");
        sb.append(this.scaniaWorkshopId);
        sb.append(", dropOffTime=");
        sb.append(this.dropOffTime);
        sb.append(", messageToWorkShop=");
        return GeneralUtils.appendStringAndChar(sb, this.messageToWorkShop, ')');
    }
}
