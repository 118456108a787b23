package app.dashboard

/** A copy of the refresh flags with the named ones replaced, as Kotlin callers write it. */
fun ComponentRefreshState.copy(
    isDashboardRefreshNeeded: Boolean = this.isDashboardRefreshNeeded,
    isVehicleInfoRefreshNeeded: Boolean = this.isVehicleInfoRefreshNeeded,
    isAssistanceRefreshNeeded: Boolean = this.isAssistanceRefreshNeeded,
    isDepartureListRefreshNeeded: Boolean = this.isDepartureListRefreshNeeded,
) = ComponentRefreshState(isDashboardRefreshNeeded, isVehicleInfoRefreshNeeded, isAssistanceRefreshNeeded, isDepartureListRefreshNeeded)
