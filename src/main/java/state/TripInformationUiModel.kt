package state

import app.result.LoadingState
import app.result.UiState
import tripinformation.TripStat

/** The trip figures row of the driving evaluation list, for the selected period. */
class TripInformationUiModel(
    @JvmField var tripStats: List<TripStat> = ArrayList(),
    @JvmField var uiState: UiState<*> = LoadingState,
) {
    /** The form the view model calls: both values left at their defaults. */
    constructor(defaults: Int, marker: Any?) : this()

    // The names the list adapter reads.
    val state: UiState<*> get() = uiState
    val trips: List<TripStat> get() = tripStats
}
