/*
 * Holds the values a screen gathers to create a departure: a start-of-charging date, a departure
 * time, climate and charging switches, and an optional temperature, battery level and window
 * defrost. It is a plain value type. The constructor assigns fields without checks, and equals,
 * hashCode and toString all visit fields in the constructor's order.
 */
package app.departure;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDepartureUiModel {
    public final Integer desiredBatteryLevel;
    public final String departureTime;
    public final boolean isChargingOn;
    public final boolean isClimateControlOn;
    public final Boolean isWindowDefrostOn;
    public final Integer requestedTemperature;
    public final String startChargingFromDate;

    /**
     * Argument order matters: the third argument is climate control and the fourth is charging,
     * the reverse of CreateDepartureDTO's chargingRequested then hvacRequested. num is the
     * temperature and num2 is the battery level.
     */
    public CreateDepartureUiModel(String str, String departureTime, boolean z, boolean z2, Integer num, Integer num2, Boolean bool) {
        this.startChargingFromDate = str;
        this.departureTime = departureTime;
        this.isClimateControlOn = z;
        this.isChargingOn = z2;
        this.requestedTemperature = num;
        this.desiredBatteryLevel = num2;
        this.isWindowDefrostOn = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDepartureUiModel)) {
            return false;
        }
        CreateDepartureUiModel other = (CreateDepartureUiModel) obj;
        // areEqual lets a null startChargingFromDate match another null one, and the same holds
        // for the other nullable fields below.
        if (!Intrinsics.areEqual(this.startChargingFromDate, other.startChargingFromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }
        if (this.isClimateControlOn != other.isClimateControlOn) {
            return false;
        }
        if (this.isChargingOn != other.isChargingOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedTemperature, other.requestedTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desiredBatteryLevel, other.desiredBatteryLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isWindowDefrostOn, other.isWindowDefrostOn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null startChargingFromDate starts the hash at 0. departureTime then goes through
        // GeneralUtils.accumulateHash with the running value and 31. Each later field adds to the
        // total before a multiply by 31, and false or null adds 0. Example: with both switches
        // false and every nullable field null, only the two string terms remain.
        String str = this.startChargingFromDate;
        int i = 0;
        int combineStringHash = GeneralUtils.accumulateHash(this.departureTime, (str == null ? 0 : str.hashCode()) * 31, 31);
        boolean z = this.isClimateControlOn;
        int i2 = 1;
        int i3 = z ? 1 : 0;
        int i4 = (combineStringHash + i3) * 31;
        boolean z2 = this.isChargingOn;
        if (!z2) {
            i2 = 0;
        }
        int i5 = (i4 + i2) * 31;
        Integer num = this.requestedTemperature;
        int hashCode = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.desiredBatteryLevel;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.isWindowDefrostOn;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, with null shown as null.
        StringBuilder sb = new StringBuilder("CreateDepartureUiModel(startChargingFromDate=");
        sb.append(this.startChargingFromDate);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", isClimateControlOn=");
        sb.append(this.isClimateControlOn);
        sb.append(", isChargingOn=");
        sb.append(this.isChargingOn);
        sb.append(", requestedTemperature=");
        sb.append(this.requestedTemperature);
        sb.append(", desiredBatteryLevel=");
        sb.append(this.desiredBatteryLevel);
        sb.append(", isWindowDefrostOn=");
        sb.append(this.isWindowDefrostOn);
        sb.append(')');
        return sb.toString();
    }
}
