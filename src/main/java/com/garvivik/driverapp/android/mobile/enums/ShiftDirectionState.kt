/*
 * Two horizontal directions, right and left.
 */
package com.garvivik.driverapp.android.mobile.enums

enum class ShiftDirectionState {
    RIGHT,
    LEFT
}
