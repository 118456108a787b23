/*
 * The two editing modes of the start/departure widget.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

enum class TimerType {
    START_TIME,
    DEPARTURE_TIME
}
