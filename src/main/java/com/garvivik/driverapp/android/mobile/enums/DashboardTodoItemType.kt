/*
 * Dashboard to-do entry kinds for infringements, service and check-before-drive, each with an
 * error variant.
 */
package com.garvivik.driverapp.android.mobile.enums

enum class DashboardTodoItemType {
    INFRINGEMENTS_ITEM,
    INFRINGEMENTS_ITEM_ERROR,
    SERVICE_ITEM,
    SERVICE_ITEM_ERROR,
    CHECK_BEFORE_DRIVE_ITEM_MAIN_EQUIPMENT,
    CHECK_BEFORE_DRIVE_ITEM_TRAILER,
    CHECK_BEFORE_DRIVE_ITEM_ERROR
}
