/*
 * Holds the two optional values an edit can change, requested temperature and desired battery
 * level, and compares, hashes and prints both of them.
 */
package app.departure;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditDepartureUiModel {
    public final Integer desiredBatteryLevel;
    public final Integer requestedTemperature;

    /**
     * The first argument is the temperature and the second is the battery level; either may be
     * null.
     */
    public EditDepartureUiModel(Integer num, Integer num2) {
        this.requestedTemperature = num;
        this.desiredBatteryLevel = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDepartureUiModel)) {
            return false;
        }
        EditDepartureUiModel other = (EditDepartureUiModel) obj;
        if (!Intrinsics.areEqual(this.requestedTemperature, other.requestedTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desiredBatteryLevel, other.desiredBatteryLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null counts as 0, so two nulls hash to 0. Temperature 21 with no battery level gives 21
        // * 31 = 651.
        Integer num = this.requestedTemperature;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.desiredBatteryLevel;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditDepartureUiModel(requestedTemperature=");
        sb.append(this.requestedTemperature);
        sb.append(", desiredBatteryLevel=");
        // The battery level and ')' go to GeneralUtils.appendObjectAndChar, and its result is
        // returned.
        return GeneralUtils.appendObjectAndChar(sb, this.desiredBatteryLevel, ')');
    }
}
