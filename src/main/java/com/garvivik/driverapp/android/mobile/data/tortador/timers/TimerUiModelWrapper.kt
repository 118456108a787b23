/*
 * Gathers one timer's index, optional start, departure, weekday schedule, heater settings and
 * error, plus its request state and flags, into one Parcelable, nesting the other timer wrappers.
 */
package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.uimodels.WeekDays
import unnamed.RHTimerErrorType

/**
 * isEnabled is the only var, so it can be toggled in place, which also changes equals and hashCode
 * results.
 */
@Parcelize
data class TimerUiModelWrapper(
    @JvmField val timerIndex: Int,

    @JvmField val startTime: TimerStartTimeUiModelWrapper?,

    @JvmField val departureTime: TimerDepartureTimeUiModelWrapper?,

    @JvmField val schedule: Map<WeekDays, Boolean>?,

    @JvmField val heaterSettings: TortaDorSettingsUiModelWrapper?,

    @JvmField val errorType: RHTimerErrorType?,

    @JvmField val state: RHTimerRequestState,

    @JvmField val isPlaceholder: Boolean,

    @JvmField var isEnabled: Boolean,
    @JvmField val isRepeatedWeekly: Boolean
): Parcelable
