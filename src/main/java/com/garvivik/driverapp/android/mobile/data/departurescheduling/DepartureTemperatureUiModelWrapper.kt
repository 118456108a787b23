/*
 * Parcelable temperature settings for a departure: whether preheating is enabled and the
 * temperature.
 */
package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DepartureTemperatureUiModelWrapper(
    val isPreheatEnabled: Boolean,
    val temperature: Int
) : Parcelable
