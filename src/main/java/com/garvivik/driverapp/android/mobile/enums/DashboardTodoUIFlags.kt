/*
 * The states the dashboard to-do section can be shown in.
 */
package com.garvivik.driverapp.android.mobile.enums

enum class DashboardTodoUIFlags {
    PROGRESS,
    EMPTY,
    NO_EQUIPMENT_SELECTED
}
