/*
 * Passes load states from the evaluation request on to ElneVioViewModel and drives what happens
 * after a successful load. Loading, empty and failure states go straight to updateState, and the
 * last two also clear stateLiveData. A success stores the model in viewModel.state and fills in a
 * default date only if none is set yet. It then either loads the evaluation or shifts left and
 * refreshes. All success work runs in a coroutine in viewModelScope, so it is cancelled if the
 * view model is cleared before it runs.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import androidx.lifecycle.viewModelScope
import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState
import kotlinx.coroutines.launch
import app.elnevio.model.DailyProfileUiModel
import app.elnevio.model.ElneVioUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.elnevio.domain.DrivingProfileIntervalType
import app.coroutines.resume.formatEnglishGmtDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GetElneVioObserver(
    private val viewModel: ElneVioViewModel,
    private val forwardDirection: Boolean
) : (UiState<Any>) -> Unit {

    override fun invoke(dataState: UiState<Any>) {
        when {
            dataState is LoadingState -> {
                viewModel.updateState(dataState)
            }
            dataState is EmptyState || dataState is FailureState -> {
                viewModel.updateState(dataState)
                // Clearing stateLiveData comes after the state update, so observers see the empty
                // or failure state first.
                viewModel.stateLiveData.value = null
            }
            dataState is SuccessState<Any> -> {
                viewModel.viewModelScope.launch {
                    // Current time moved back by one unit
                    fun lastUnitMillis(): Long {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The unit is fixed to DAY, so of the branches below only DAY_OF_MONTH is
                        // ever used.
                        val unit = DateUnit.DAY
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = currentTimeMillis
                        // Setting the zone after timeInMillis keeps the instant and makes the
                        // calendar's fields GMT fields.
                        calendar.timeZone = TimeZone.getTimeZone("GMT")
                        val field = when (unit) {
                            DateUnit.YEAR -> Calendar.YEAR
                            DateUnit.MONTH -> Calendar.MONTH
                            DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
                            DateUnit.DAY -> Calendar.DAY_OF_MONTH
                            DateUnit.HOUR -> Calendar.HOUR
                            DateUnit.MINUTE -> Calendar.MINUTE
                            DateUnit.SECOND -> Calendar.SECOND
                        }
                        // Subtracting from DAY_OF_MONTH rolls over the month, so 1 March becomes
                        // the last day of February.
                        calendar.add(field, -1)
                        return calendar.timeInMillis
                    }

                    // Throws ClassCastException if the success data is not a
                    // ElneVioUiModel.
                    viewModel.state.uiModel = dataState.data as ElneVioUiModel
                    // The posted success carries Unit; the real model is kept in state.uiModel.
                    viewModel.updateState(SuccessState(Unit))
                    // A date that is already chosen is kept, so the default is worked out only
                    // while date is empty.
                    if (viewModel.state.date.isEmpty()) {
                        viewModel.state.date = when (viewModel.intervalType) {
                            DrivingProfileIntervalType.Weekly -> {
                                val calendar = Calendar.getInstance()
                                calendar.firstDayOfWeek = Calendar.MONDAY
                                // With Monday as the first day, this moves to Monday of the
                                // current week and keeps the time of day.
                                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                                // Adding the zone and DST offsets shifts the instant so GMT
                                // formatting shows the local calendar date. For example, Monday
                                // 01:00 at UTC+2 is Sunday 23:00 GMT, and adding 2 h gives Monday
                                // 01:00 GMT.
                                calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
                            }
                            DrivingProfileIntervalType.Monthly -> {
                                val calendar = Calendar.getInstance()
                                // First day of the current month, with the time of day unchanged
                                // and the same offset shift as the weekly case.
                                calendar.set(Calendar.DAY_OF_MONTH, 1)
                                calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
                            }
                            else -> {
                                // Latest daily profile with grades, else the first one; without profiles one day back
                                val daily = viewModel.intervalStates[DrivingProfileIntervalType.Daily]?.uiModel?.profileData?.let { profile ->
                                    (profile as List<DailyProfileUiModel>).firstOrNull { it.grades.isNotEmpty() }?.date ?: profile.firstOrNull()?.date
                                }
                                daily?.let { dateString ->
                                    val format = SimpleDateFormat(DateFormats.DAILY_PROFILE.formatString, Locale.getDefault())
                                    // The daily string is parsed as UTC, matching the GMT
                                    // formatting applied to the result.
                                    format.timeZone = TimeZone.getTimeZone("UTC")
                                    val date: Date? = try {
                                        format.parse(dateString)
                                    } catch (e: ParseException) {
                                        null
                                    }
                                    // A string that fails to parse becomes 0L, the epoch start,
                                    // not the one-day-back fallback.
                                    date?.time ?: 0L
                                } ?: lastUnitMillis()
                            }
                        }.let { formatEnglishGmtDate(it, DateFormats.DAILY_PROFILE.formatString) }
                        // A refresh is needed only when the date changed here.
                        viewModel.state.refresh()
                    }
                    if (forwardDirection) {
                        // loadEvaluation runs with the date just set.
                        viewModel.loadEvaluation()
                    } else {
                        // Going backwards sets the shift direction before the refresh so it is
                        // drawn with it.
                        viewModel.setShiftDirection(ShiftDirectionState.LEFT)
                        viewModel.state.refresh()
                    }
                    viewModel.stateLiveData.value = null
                }
            }
        }
    }
}
