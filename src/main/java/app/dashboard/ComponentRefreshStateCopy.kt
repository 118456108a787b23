package app.dashboard

/** A copy of these refresh flags with the named ones changed (ComponentRefreshState is a Java value class). */
fun ComponentRefreshState.copy(
    isDashboardRefreshNeeded: Boolean = this.isDashboardRefreshNeeded,
    isVehicleInfoRefreshNeeded: Boolean = this.isVehicleInfoRefreshNeeded,
    isAssistanceRefreshNeeded: Boolean = this.isAssistanceRefreshNeeded,
    isScheduledDepartureRefreshNeeded: Boolean = this.isDepartureListRefreshNeeded,
): ComponentRefreshState = ComponentRefreshState(
    isDashboardRefreshNeeded,
    isVehicleInfoRefreshNeeded,
    isAssistanceRefreshNeeded,
    isScheduledDepartureRefreshNeeded,
)

/** A copy with only the departure-list flag changed. */
fun ComponentRefreshState.copy(isDepartureListRefreshNeeded: Boolean): ComponentRefreshState =
    ComponentRefreshState(isDashboardRefreshNeeded, isVehicleInfoRefreshNeeded, isAssistanceRefreshNeeded, isDepartureListRefreshNeeded)
