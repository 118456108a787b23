/*
 * Parcelable departure date holding the time and full date as strings and the day as a
 * DepartureDayEnum.
 */
package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import shared.library.departureSchedule.domain.DepartureDayEnum

@Parcelize
class DepartureDateUiModelWrapper(
    val time: String,
    val day: DepartureDayEnum,
    val fullDate: String
) : Parcelable
