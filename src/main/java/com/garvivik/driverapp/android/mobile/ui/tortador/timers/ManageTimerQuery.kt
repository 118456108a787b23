package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.tortador.TortaDorConfig
import app.tortador.uimodels.RHTimerDepartureTimeUiModel
import app.tortador.uimodels.RHTimerStartTimeUiModel
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel
import shared.library.tortador.timers.domain.uimodels.WeekDays

/**
 * A timer as the set-timer screen saves it: its index, whether it is switched on, either a start
 * time with duration or a departure time, the heater settings and the days it runs on.
 */
data class ManageTimerQuery(
    val index: Int,
    val startTimer: Boolean,
    val startTimerTime: RHTimerStartTimeUiModel?,
    val startCabHeaterTime: RHTimerDepartureTimeUiModel?,
    val settings: TortaDorConfig,
    val schedule: Map<WeekDays, Boolean>,
    val isRepeatedWeekly: Boolean,
    val isPlaceholder: Boolean,
) {
    /** The request the timer update use case sends. */
    fun toUpdateSettings(): RHTimerUpdateSettingsUiModel = RHTimerUpdateSettingsUiModel(
        index, startTimerTime, startCabHeaterTime, schedule, settings, isPlaceholder, startTimer, isRepeatedWeekly
    )
}
