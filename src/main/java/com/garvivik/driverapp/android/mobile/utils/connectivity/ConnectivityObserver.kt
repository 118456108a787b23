/*
 * Declares the three network statuses that a connectivity flow can emit.
 */
package com.garvivik.driverapp.android.mobile.utils.connectivity

interface ConnectivityObserver {

    enum class Status {
        Available, Unavailable, Lost
    }
}
