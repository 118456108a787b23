/*
 * Schedule kinds with fixed day counts; CUSTOM has null.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

enum class ScheduleType(val numberOfDays: Int?) {
    WEEKDAYS_ONLY(5),
    WEEKEND_ONLY(2),
    ALL_DAYS(7),
    NO_DAYS(0),
    CUSTOM(null)
}
