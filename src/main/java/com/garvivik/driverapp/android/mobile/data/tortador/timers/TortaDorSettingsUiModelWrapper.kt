/*
 * Holds engine and cabin heater switches, a cabin temperature and a duration as a Parcelable with
 * public fields.
 */
package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TortaDorSettingsUiModelWrapper(
    @JvmField val startEngineHeater: Boolean,
    @JvmField val startCabinHeater: Boolean,
    @JvmField val cabTemperature: Int,
    @JvmField val duration: Int
) : Parcelable
