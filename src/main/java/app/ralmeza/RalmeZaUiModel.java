/*
 * Holds one departure for display: an external equipment reference, a departure id, a timestamp
 * string, a DepartureStateEnum state and an optional Integer temperature. Nothing is checked at
 * construction, so every field may be null. equals, hashCode and toString treat null as an
 * ordinary value.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import shared.library.departureSchedule.domain.DepartureStateEnum;

public final class RalmeZaUiModel {

    public final String departureId;

    public final DepartureStateEnum departureState;

    public final String externalEquipmentReference;

    public final Integer temperature;

    public final String timestamp;

    /**
     * The parameters run in a different order from the field declarations. equals, hashCode and
     * toString follow the parameter order.
     */
    public RalmeZaUiModel(String externalEquipmentReference, String departureId, String timestamp, DepartureStateEnum departureState, Integer temperature) {
        this.externalEquipmentReference = externalEquipmentReference;
        this.departureId = departureId;
        this.timestamp = timestamp;
        this.departureState = departureState;
        this.temperature = temperature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalmeZaUiModel)) {
            return false;
        }
        RalmeZaUiModel ralmeZaUiModel = (RalmeZaUiModel) other;
        // The strings and the temperature compare by value, null-safely, through
        // Intrinsics.areEqual. The state compares by reference with ==, so two null states are
        // equal.
        return Intrinsics.areEqual(this.externalEquipmentReference, ralmeZaUiModel.externalEquipmentReference) && Intrinsics.areEqual(this.departureId, ralmeZaUiModel.departureId) && Intrinsics.areEqual(this.timestamp, ralmeZaUiModel.timestamp) && this.departureState == ralmeZaUiModel.departureState && Intrinsics.areEqual(this.temperature, ralmeZaUiModel.temperature);
    }

    @Override
    public int hashCode() {
        String externalEquipmentReference = this.externalEquipmentReference;
        // Each field is folded in turn as (result + h) * 31, with null counted as 0. For example,
        // with every field null the result is 0.
        int result = (externalEquipmentReference == null ? 0 : externalEquipmentReference.hashCode()) * 31;
        String departureId = this.departureId;
        result = (result + (departureId == null ? 0 : departureId.hashCode())) * 31;
        String timestamp = this.timestamp;
        result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        DepartureStateEnum departureState = this.departureState;
        result = (result + (departureState == null ? 0 : departureState.hashCode())) * 31;
        Integer temperature = this.temperature;
        // The temperature is added last without a multiply. An Integer's hash is its own value, so
        // a temperature of 20 adds exactly 20.
        return result + (temperature != null ? temperature.hashCode() : 0);
    }

    @Override
    public String toString() {
        String externalEquipmentReference = this.externalEquipmentReference;
        String departureId = this.departureId;
        String timestamp = this.timestamp;
        DepartureStateEnum departureState = this.departureState;
        Integer temperature = this.temperature;
        // Null fields are appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("RalmeZaUiModel(externalEquipmentReference=");
        sb.append(externalEquipmentReference);
        sb.append(", departureId=");
        sb.append(departureId);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", departureState=");
        sb.append(departureState);
        sb.append(", temperature=");
        sb.append(temperature);
        sb.append(")");
        return sb.toString();
    }
}
