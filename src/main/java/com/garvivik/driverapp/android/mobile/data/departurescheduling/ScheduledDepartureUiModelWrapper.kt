/*
 * Parcelable view of one scheduled departure that nests the date, temperature, battery and
 * capability wrappers so it parcels as one value; only the start, end and planned dates and
 * isRecurring may be null.
 */
package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import shared.library.departureSchedule.domain.DepartureStateEnum

@Parcelize
class ScheduledDepartureUiModelWrapper(
    val startDate: DepartureDateUiModelWrapper?,
    val endDate: DepartureDateUiModelWrapper?,
    val departureState: DepartureStateEnum,
    val departureId: String,
    val temperatureUiModel: DepartureTemperatureUiModelWrapper,
    val batteryUiModel: DepartureBatteryUiModelWrapper,
    val plannedDate: DepartureDateUiModelWrapper?,
    val isRecurring: Boolean?,
    val departureCapabilities: DepartureCapabilitiesUiModelWrapper
) : Parcelable
