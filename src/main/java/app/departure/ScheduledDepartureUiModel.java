/*
 * Describes one departure in a list. Besides the times, state, battery and temperature, it adds an
 * id, a window-defrost flag and a capabilities model. The constructor rejects a null state or id
 * and stores everything else as given. equals compares all nine fields in constructor order, and
 * hashCode folds the same nine in the same order, so equal instances hash alike.
 */
package app.departure;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.library.departureSchedule.domain.DepartureStateEnum;

/**
 * Display model for one scheduled departure. departureState and departureId are checked at
 * construction. The temperature, battery and capabilities models are not checked, yet hashCode
 * takes a null one as 0.
 */
public final class ScheduledDepartureUiModel {
    public final DepartureBatteryUiModel batteryUiModel;
    public final DepartureCapabilitiesUiModel departureCapabilities;
    public final DepartureDateUiModel departureTime;
    public final String departureId;
    public final DepartureStateEnum departureState;
    public final DepartureTemperatureUiModel temperatureUiModel;
    public final DepartureDateUiModel validFrom;
    public final Boolean isWindowDefrostOn;
    public final DepartureDateUiModel newEstimatedDepartureTime;

    /**
     * The arguments are validFrom, departureTime, state, id, temperature, battery, defrost flag,
     * new estimate and capabilities. Temperature comes before battery here, the reverse of
     * NextDepartureUiModel.
     */
    public ScheduledDepartureUiModel(DepartureDateUiModel departureDateUiModel, DepartureDateUiModel departureDateUiModel2, DepartureStateEnum departureState, String departureId, DepartureTemperatureUiModel departureTemperatureUiModel, DepartureBatteryUiModel departureBatteryUiModel, Boolean bool, DepartureDateUiModel departureDateUiModel3, DepartureCapabilitiesUiModel departureCapabilities) {
        Intrinsics.checkNotNullParameter(departureState, "departureState");
        // Both checks throw before any field is set, so no instance exists with a null id or
        // state.
        Intrinsics.checkNotNullParameter(departureId, "departureId");
        this.validFrom = departureDateUiModel;
        this.departureTime = departureDateUiModel2;
        this.departureState = departureState;
        this.departureId = departureId;
        this.temperatureUiModel = departureTemperatureUiModel;
        this.batteryUiModel = departureBatteryUiModel;
        this.isWindowDefrostOn = bool;
        this.newEstimatedDepartureTime = departureDateUiModel3;
        this.departureCapabilities = departureCapabilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledDepartureUiModel)) {
            return false;
        }
        ScheduledDepartureUiModel other = (ScheduledDepartureUiModel) obj;
        if (!Intrinsics.areEqual(this.validFrom, other.validFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }
        if (this.departureState != other.departureState) {
            return false;
        }
        // The id is compared by string value, and all nine fields must match, so two models with
        // the same id but different times are still unequal.
        if (!Intrinsics.areEqual(this.departureId, other.departureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureUiModel, other.temperatureUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryUiModel, other.batteryUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isWindowDefrostOn, other.isWindowDefrostOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newEstimatedDepartureTime, other.newEstimatedDepartureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureCapabilities, other.departureCapabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DepartureDateUiModel departureDateUiModel = this.validFrom;
        int i = 0;
        int hashCode = (departureDateUiModel == null ? 0 : departureDateUiModel.hashCode()) * 31;
        DepartureDateUiModel departureDateUiModel2 = this.departureTime;
        // At this point the value is ((validFrom's hash * 31 + departureTime's hash) * 31 + the
        // state's hash) * 31, with a null date counted as 0.
        int hashCode2 = (this.departureState.hashCode() + ((hashCode + (departureDateUiModel2 == null ? 0 : departureDateUiModel2.hashCode())) * 31)) * 31;
        // departureId is passed with the running value and 31 to GeneralUtils.accumulateHash. The
        // temperature is added next, and the battery after another multiply by 31.
        String str = this.departureId;
        // A null temperatureUiModel or batteryUiModel adds 0, the same as the other nullable
        // parts.
        int hashCode3 = ((this.batteryUiModel == null ? 0 : this.batteryUiModel.hashCode()) + (((this.temperatureUiModel == null ? 0 : this.temperatureUiModel.hashCode()) + GeneralUtils.accumulateHash(str, hashCode2, 31)) * 31)) * 31;
        Boolean bool = this.isWindowDefrostOn;
        if (bool != null) {
            i = bool.hashCode();
        }
        // Each step multiplies the running total by 31 before adding the next field, so changing
        // the field order changes the result.
        int i2 = (hashCode3 + i) * 31;
        DepartureDateUiModel departureDateUiModel3 = this.newEstimatedDepartureTime;
        if (departureDateUiModel3 != null) {
            // A null new estimate skips this add and leaves i2 unchanged, which is the same as
            // adding 0.
            i2 = departureDateUiModel3.hashCode() + i2;
        }
        // A null departureCapabilities also adds 0, the same as the other nullable
        // parts.
        return (this.departureCapabilities == null ? 0 : this.departureCapabilities.hashCode()) + (i2 * 31);
    }

    @Override
    public final String toString() {
        // Prints all nine fields in constructor order, with nulls shown as null, and ends with
        // ')'.
        StringBuilder sb = new StringBuilder("ScheduledDepartureUiModel(validFrom=");
        sb.append(this.validFrom);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", departureState=");
        sb.append(this.departureState);
        sb.append(", departureId=");
        sb.append(this.departureId);
        sb.append(", temperatureUiModel=");
        sb.append(this.temperatureUiModel);
        sb.append(", batteryUiModel=");
        sb.append(this.batteryUiModel);
        sb.append(", isWindowDefrostOn=");
        sb.append(this.isWindowDefrostOn);
        sb.append(", newEstimatedDepartureTime=");
        sb.append(this.newEstimatedDepartureTime);
        sb.append(", departureCapabilities=");
        sb.append(this.departureCapabilities);
        sb.append(')');
        return sb.toString();
    }
}
