package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.veldaria.datasource.EquipmentRepository
import testsupport.startTestFirebase

/** Demo mode: the vehicle tab inside MainActivity polls the selected truck's status and shows it. */
@RunWith(RobolectricTestRunner::class)

class VehicleTabStatusTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Ends the screens' work (the polling, the dashboard's use cases) before the next test.
        main?.pause()?.stop()?.destroy()
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }

    @Test
    fun theVehicleTabShowsTheSelectedTrucksStatus() {
        startTestFirebase(DriverApplication.instance)
        FakeAndroidKeyStore.install()
        runBlocking {
            SignInDemoModeUseCase().execute().toList()
            val equipment = GlobalContext.get().get<EquipmentRepository>()
            equipment.fetchEquipmentList()
            equipment.markEquipmentAsSelected(equipment.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "demo-truck-2" })
            equipment.confirmSelectedEquipmentList()
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        var waited = 0
        var status: TextView? = null
        while (status?.visibility != View.VISIBLE && waited++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            status = activity.findViewById(R.id.vehicle_info_status_text)
        }

        assertEquals("Battery 57% · 182 km to empty\nCharging\nOdometer 98120 km", status!!.text.toString())
    }
}
