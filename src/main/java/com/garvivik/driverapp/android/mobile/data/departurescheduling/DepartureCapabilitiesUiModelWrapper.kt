/*
 * Parcelable set of five flags saying which departure settings are available: scheduling,
 * temperature, battery level, departure day and cabin preheating.
 */
package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DepartureCapabilitiesUiModelWrapper(
    val canScheduleDeparture: Boolean,
    val canSetTemperature: Boolean,
    val canSetBatteryLevel: Boolean,
    val canSetDepartureDay: Boolean,
    val canPreheatCabin: Boolean
) : Parcelable
