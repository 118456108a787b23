/*
 * Turns the system's default-network callbacks into a Flow of connectivity statuses. Each
 * collector registers its own ConnectivityCallback, whose reports are sent into the flow, and
 * unregisters it when collection is cancelled. Repeated identical statuses in a row are dropped.
 */
package com.garvivik.driverapp.android.mobile.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.connectivity.ConnectivityCallback

class NetworkConnectivityObserver(
    context: Context,
) {
    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observe(): Flow<ConnectivityObserver.Status> {
        return callbackFlow {
            // trySend never suspends; if the flow's buffer is full, the status is dropped.
            val callback = ConnectivityCallback { trySend(it) }
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }
}
