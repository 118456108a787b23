package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.uimodels.WeekDays
import unnamed.RHTimerErrorType

/**
 * isEnabled is a var in a data class, so changing it alters equals and hashCode; don't mutate an
 * instance used as a map key or set element.
 */
@Parcelize
data class TimerUiModelWrapper(
    val timerIndex: Int,

    val startTime: TimerStartTimeUiModelWrapper?,

    val departureTime: TimerDepartureTimeUiModelWrapper?,

    val schedule: Map<WeekDays, Boolean>?,

    val heaterSettings: TortaDorSettingsUiModelWrapper?,

    val errorType: RHTimerErrorType?,

    val state: RHTimerRequestState,

    val isPlaceholder: Boolean,

    var isEnabled: Boolean,
    val isRepeatedWeekly: Boolean
): Parcelable
