/*
 * Parcelable battery state for a departure: a warning flag and the battery level.
 */
package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DepartureBatteryUiModelWrapper(
    val batteryWarning: Boolean,
    val batteryLevel: Int
) : Parcelable
