/*
 * Maps connectivity changes onto SharedState. The first Available after a loss sets isEnabled and
 * refreshes each Refreshable in pendingRequests, while Lost or Unavailable clear the flag and
 * dismiss them.
 */
package com.garvivik.driverapp.android.mobile.ui

import app.dashboard.AppStore
import app.dashboard.Refreshable
import app.dashboard.SharedState
import com.garvivik.driverapp.android.mobile.utils.connectivity.ConnectivityObserver

fun handleConnectivityStatus(status: ConnectivityObserver.Status) {
    // In debug mode every status is ignored, so isEnabled keeps its value.
    if (AppStore.isDebugMode) {
        return
    }
    when (status) {
        ConnectivityObserver.Status.Available -> {
            // Only the switch from disabled to enabled acts; a repeated Available does nothing.
            if (!SharedState.isEnabled) {
                SharedState.isEnabled = true
                // The list is copied first, so a listener that changes pendingRequests during the
                // loop doesn't disturb it; entries that aren't Refreshable are skipped.
                val pendingRequests = ArrayList(SharedState.pendingRequests)
                for (listener in pendingRequests) {
                    if (listener is Refreshable) {
                        listener.refresh()
                    }
                }
            }
        }

        ConnectivityObserver.Status.Lost -> {
            if (SharedState.isEnabled) {
                SharedState.isEnabled = false
                val pendingRequests = ArrayList(SharedState.pendingRequests)
                for (listener in pendingRequests) {
                    if (listener is Refreshable) {
                        listener.dismiss()
                    }
                }
            }
        }

        // Acts like Lost, so an Unavailable that follows a Lost finds isEnabled false and does
        // nothing.
        ConnectivityObserver.Status.Unavailable -> {
            if (SharedState.isEnabled) {
                SharedState.isEnabled = false
                val pendingRequests = ArrayList(SharedState.pendingRequests)
                for (listener in pendingRequests) {
                    if (listener is Refreshable) {
                        listener.dismiss()
                    }
                }
            }
        }

        else -> {}
    }
}
