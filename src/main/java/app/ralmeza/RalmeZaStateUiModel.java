/*
 * Pairs a non-null departure id with a non-null DepartureStateEnum for display. Both are checked
 * at construction, so equals and hashCode use them without null tests.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import shared.library.departureSchedule.domain.DepartureStateEnum;

public final class RalmeZaStateUiModel {

    public final String departureId;

    public final DepartureStateEnum departureState;

    public RalmeZaStateUiModel(String departureId, DepartureStateEnum departureState) {
        Intrinsics.checkNotNullParameter(departureId, "departureId");
        Intrinsics.checkNotNullParameter(departureState, "departureState");
        this.departureId = departureId;
        this.departureState = departureState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalmeZaStateUiModel)) {
            return false;
        }
        RalmeZaStateUiModel ralmeZaStateUiModel = (RalmeZaStateUiModel) obj;
        // The state is compared by reference with ==, and the id by string contents.
        return Intrinsics.areEqual(this.departureId, ralmeZaStateUiModel.departureId) && this.departureState == ralmeZaStateUiModel.departureState;
    }

    @Override
    public int hashCode() {
        // The hash is departureId's hash times 31 plus the state object's own hashCode. This is
        // the same layout as RalmeZaResponseDto, where the state is a string instead.
        return this.departureState.hashCode() + (this.departureId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RalmeZaStateUiModel(departureId=" + this.departureId + ", departureState=" + this.departureState + ")";
    }
}
