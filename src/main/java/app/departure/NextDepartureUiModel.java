/*
 * Bundles what a view shows for the next departure: the valid-from, departure and newly estimated
 * times, the departure state, and optional battery and temperature models. Only departureState is
 * checked for null at construction. Every other part may be null; hashCode counts a null part as
 * 0, and areEqual in equals matches two nulls. The nested models' own equals and hashCode decide
 * whether two instances are equal.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;
import shared.library.departureSchedule.domain.DepartureStateEnum;

public final class NextDepartureUiModel {
    public final DepartureBatteryUiModel batteryUiModel;
    public final DepartureDateUiModel departureTime;
    public final DepartureStateEnum departureState;
    public final DepartureTemperatureUiModel temperatureUiModel;
    public final DepartureDateUiModel validFrom;
    public final DepartureDateUiModel newEstimatedDepartureTime;

    /**
     * The argument order is validFrom, departureTime, state, battery, temperature, then the new
     * estimate. The three dates share one type, so swapping them still compiles.
     */
    public NextDepartureUiModel(DepartureDateUiModel departureDateUiModel, DepartureDateUiModel departureDateUiModel2, DepartureStateEnum departureState, DepartureBatteryUiModel departureBatteryUiModel, DepartureTemperatureUiModel departureTemperatureUiModel, DepartureDateUiModel departureDateUiModel3) {
        // A null state throws here; hashCode later dereferences the state without a check.
        Intrinsics.checkNotNullParameter(departureState, "departureState");
        this.validFrom = departureDateUiModel;
        this.departureTime = departureDateUiModel2;
        this.departureState = departureState;
        this.batteryUiModel = departureBatteryUiModel;
        this.temperatureUiModel = departureTemperatureUiModel;
        this.newEstimatedDepartureTime = departureDateUiModel3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextDepartureUiModel)) {
            return false;
        }
        NextDepartureUiModel other = (NextDepartureUiModel) obj;
        if (!Intrinsics.areEqual(this.validFrom, other.validFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough for the state.
        if (this.departureState != other.departureState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryUiModel, other.batteryUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureUiModel, other.temperatureUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newEstimatedDepartureTime, other.newEstimatedDepartureTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DepartureDateUiModel departureDateUiModel = this.validFrom;
        int i = 0;
        // Starts from validFrom, then folds in departureTime, the state's hash, battery,
        // temperature and the new estimate, multiplying by 31 between steps. Example: with every
        // nullable part null, the result is s * 31^3 = s * 29791, where s is the state's hash.
        int hashCode = (departureDateUiModel == null ? 0 : departureDateUiModel.hashCode()) * 31;
        DepartureDateUiModel departureDateUiModel2 = this.departureTime;
        int hashCode2 = (this.departureState.hashCode() + ((hashCode + (departureDateUiModel2 == null ? 0 : departureDateUiModel2.hashCode())) * 31)) * 31;
        DepartureBatteryUiModel departureBatteryUiModel = this.batteryUiModel;
        int hashCode3 = (hashCode2 + (departureBatteryUiModel == null ? 0 : departureBatteryUiModel.hashCode())) * 31;
        DepartureTemperatureUiModel departureTemperatureUiModel = this.temperatureUiModel;
        int hashCode4 = (hashCode3 + (departureTemperatureUiModel == null ? 0 : departureTemperatureUiModel.hashCode())) * 31;
        DepartureDateUiModel departureDateUiModel3 = this.newEstimatedDepartureTime;
        if (departureDateUiModel3 != null) {
            i = departureDateUiModel3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, and each nested model prints through its own
        // toString.
        StringBuilder sb = new StringBuilder("NextDepartureUiModel(validFrom=");
        sb.append(this.validFrom);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", departureState=");
        sb.append(this.departureState);
        sb.append(", batteryUiModel=");
        sb.append(this.batteryUiModel);
        sb.append(", temperatureUiModel=");
        sb.append(this.temperatureUiModel);
        sb.append(", newEstimatedDepartureTime=");
        sb.append(this.newEstimatedDepartureTime);
        sb.append(')');
        return sb.toString();
    }
}
