package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TortaDorSettingsUiModelWrapper(
    val startEngineHeater: Boolean,
    val startCabinHeater: Boolean,
    val cabTemperature: Int,
    val duration: Int
) : Parcelable
