/*
 * Holds a start hour and minute plus a duration, each exposed to Java as a public field through
 * @JvmField.
 */
package com.garvivik.driverapp.android.mobile.data.tortador.timers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimerStartTimeUiModelWrapper(
    @JvmField val startTimeHours: Int,
    @JvmField val startTimeMinutes: Int,
    @JvmField val durationInMinutes: Int
): Parcelable
