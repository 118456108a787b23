package state

import app.result.LoadingState
import app.result.UiState

/**
 * The score chart row of the driving evaluation list: the grades of the periods shown, the
 * selected period and its grade, and whether the arrows may move back or forward.
 */
class GradeState {
    @JvmField var uiState: UiState<*> = LoadingState
    @JvmField var dailyGrades: MutableList<DailyGrade> = ArrayList()
    @JvmField var selectedDate: String = ""
    @JvmField var selectedGrade: DailyGrade? = null
    @JvmField var canGoBack: Boolean = false
    @JvmField var canGoForward: Boolean = false

    // The names the list adapter reads.
    val state: UiState<*> get() = uiState
    val periodScore: DailyGrade? get() = selectedGrade
    val date: String get() = selectedDate
    val days: List<DailyGrade> get() = dailyGrades
    val isPreviousEnabled: Boolean get() = canGoBack
    val isNextEnabled: Boolean get() = canGoForward
}
