/*
 * Carries a departure time as separate hour and minute integers; no range is checked.
 */
package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimerDepartureTimeUiModelWrapper(@JvmField val hours: Int, @JvmField val minutes: Int) : Parcelable
