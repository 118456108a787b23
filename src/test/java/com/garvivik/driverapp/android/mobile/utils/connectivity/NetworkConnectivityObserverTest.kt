/*
 * Checks that NetworkConnectivityObserver turns ConnectivityManager network callbacks into a flow
 * of statuses that drops a status equal to the one just before it, and that it unregisters its
 * callback when collection stops. The test launches a collector, waits until Robolectric's shadow
 * manager holds the registered callback, calls that callback by hand, and then inspects both the
 * collected statuses and the shadow's callback list.
 */
package com.garvivik.driverapp.android.mobile.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkConnectivityObserverTest {

    @Test
    fun networkChangesArriveAsStatusesWithRepeatsDropped() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val statuses = mutableListOf<ConnectivityObserver.Status>()

        // take(3) ends collection after three statuses, which lets job.join() return and the
        // observer's flow complete.
        val job = launch { NetworkConnectivityObserver(context).observe().take(3).toList(statuses) }
        // The callback exists only once the launched collector has run; yield hands runBlocking's
        // single thread to it until registration has happened.
        while (shadowOf(manager).networkCallbacks.isEmpty()) yield()
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = manager.activeNetwork!!
        callback.onAvailable(network)
        // Four callback calls must give three statuses: the assertion expects this second
        // onAvailable to be dropped as a repeat.
        callback.onAvailable(network)
        callback.onLost(network)
        callback.onAvailable(network)
        job.join()

        assertEquals(
            listOf(ConnectivityObserver.Status.Available, ConnectivityObserver.Status.Lost, ConnectivityObserver.Status.Available),
            statuses
        )
        // The callback is unregistered once the collector stops.
        assertEquals(0, shadowOf(manager).networkCallbacks.size)
    }
}
