package com.garvivik.driverapp.android.mobile.ui.calderio

/**
 * Represents the types of items which might be displayed by PerformCheckAdapter.
 */
enum class PerformCheckItemType {

    /** Item to check */
    ITEM_TO_CHECK,

    /** Check summary */
    SUMMARY
}
