package state

import app.result.LoadingState
import app.result.UiState
import scoredetails.ScoreDetailItem

/** The score details row of the driving evaluation list: one card per graded parameter, with its tip and videos. */
class ScoreDetailsState {
    @JvmField var uiState: UiState<*> = LoadingState
    @JvmField var details: MutableList<ScoreDetailItem> = ArrayList()
    @JvmField var isToday: Boolean = true

    /** The state under the name the list adapter reads. */
    val state: UiState<*> get() = uiState
}
