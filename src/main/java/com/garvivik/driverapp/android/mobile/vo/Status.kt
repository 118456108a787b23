/*
 * Possible states of an operation, from running through its finished outcomes.
 */
package com.garvivik.driverapp.android.mobile.vo

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    EMPTY,
    DEMO_UNAVAILABLE,
    CANCELLED,
}
