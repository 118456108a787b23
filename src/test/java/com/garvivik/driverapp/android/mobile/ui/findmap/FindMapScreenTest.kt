package com.garvivik.driverapp.android.mobile.ui.findmap

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapMeasure
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import map.markers.MapMarkerUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.startTestFirebase
import java.time.Duration

/** The find map tab inside MainActivity in demo mode: markers on the map stand-in, filters, search, map style, charge point details. */
@RunWith(RobolectricTestRunner::class)
class FindMapScreenTest {

    private lateinit var fragment: FindMapFragment
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @Before
    fun setUp() {
        startTestFirebase()
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        val activity = controller.setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_find_map
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fragment = host.childFragmentManager.primaryNavigationFragment as FindMapFragment
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its delayed work) until [done] holds; the markers load on background dispatchers. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun markerIds() = fragment.mapMarkerCluster.markers.mapNotNull { MarkerMetadataIds.of(it) }.sorted()

    @Test
    fun movingTheMapShowsTheWorkshopAndChargePointMarkersAround() {
        fragment.flyToCoordinates(GeoCoordinates(59.3293, 18.0686), MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 8.0))
        idleUntil { markerIds().size >= 4 }
        assertEquals(listOf("demo-charge-1", "demo-charge-2", "demo-workshop-1", "demo-workshop-2"), markerIds())
    }
}

private object MarkerMetadataIds {
    fun of(marker: com.here.sdk.mapview.MapMarker): String? = app.marker.MarkerMetadata.of(marker)?.model?.id
}
