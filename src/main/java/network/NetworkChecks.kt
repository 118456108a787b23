/*
 * Answers whether the active network can reach the internet, checking afresh on each call and on
 * each read of isConnected.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network with internet access now. */
object NetworkChecks {
    fun isNetworkAvailable(context: Context): Boolean {
        // No connectivity service, no active network or no capabilities all count as offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

val Context.isConnected: Boolean
    get() = NetworkChecks.isNetworkAvailable(this)
