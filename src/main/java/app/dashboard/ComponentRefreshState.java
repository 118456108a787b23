/*
 * Immutable value of four flags saying which parts of the dashboard need refreshing, compared,
 * hashed and printed field by field.
 */
package app.dashboard;

import unnamed.GeneralUtils;

public final class ComponentRefreshState {
    public final boolean isAssistanceRefreshNeeded;
    public final boolean isDashboardRefreshNeeded;
    public final boolean isDepartureListRefreshNeeded;
    public final boolean isVehicleInfoRefreshNeeded;

    /**
     * The arguments come in a different order from the field declarations (dashboard, vehicle
     * info, assistance, departure list), so callers must pass them positionally in this order.
     */
    public ComponentRefreshState(boolean isDashboardRefreshNeeded,
            boolean isVehicleInfoRefreshNeeded,
            boolean isAssistanceRefreshNeeded,
            boolean isDepartureListRefreshNeeded) {
        boolean z = isDashboardRefreshNeeded;
        this.isDashboardRefreshNeeded = z;
        this.isVehicleInfoRefreshNeeded = isVehicleInfoRefreshNeeded;
        this.isAssistanceRefreshNeeded = isAssistanceRefreshNeeded;
        this.isDepartureListRefreshNeeded = isDepartureListRefreshNeeded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentRefreshState)) {
            return false;
        }
        // Two states are equal only when all four flags match; the order of the checks does not
        // change the outcome.
        ComponentRefreshState state = (ComponentRefreshState) obj;
        boolean z = state.isDashboardRefreshNeeded;
        if (this.isDashboardRefreshNeeded != z) return false;
        boolean z2 = state.isVehicleInfoRefreshNeeded;
        if (this.isVehicleInfoRefreshNeeded != z2) return false;
        boolean z4 = state.isAssistanceRefreshNeeded;
        if (this.isAssistanceRefreshNeeded != z4) return false;
        if (this.isDepartureListRefreshNeeded !=
                state.isDepartureListRefreshNeeded) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order with multiplier 31, each true flag adding 1; for
        // true, false, true, false the steps give 1, 31, 962 and 29822.
        int result = this.isDashboardRefreshNeeded ? 1 : 0;
        result = result * 31 + (this.isVehicleInfoRefreshNeeded ? 1 : 0);
        result = result * 31 + (this.isAssistanceRefreshNeeded ? 1 : 0);
        result = result * 31 + (this.isDepartureListRefreshNeeded ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The builder, the last flag and the closing parenthesis are handed to
        // GeneralUtils.appendObjectAndChar, whose result is returned.
        return GeneralUtils.appendObjectAndChar(new StringBuilder("ComponentRefreshState(isDashboardRefreshNeeded=")
                .append(this.isDashboardRefreshNeeded)
                .append(", isVehicleInfoRefreshNeeded=").append(this.isVehicleInfoRefreshNeeded)
                .append(", isAssistanceRefreshNeeded=").append(this.isAssistanceRefreshNeeded)
                .append(", isDepartureListRefreshNeeded="), this.isDepartureListRefreshNeeded, ')');
    }
}
