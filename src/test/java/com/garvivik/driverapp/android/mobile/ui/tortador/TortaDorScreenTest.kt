/*
 * Drives MainActivity under Robolectric through the remote heater screen after a demo sign-in. The
 * test first prepares process-wide state: it resets the app state, installs the fake key store,
 * runs the demo sign-in to completion and stores the selected truck. Only then does it create the
 * activity. It reads the displayed heater defaults, changes the duration, the engine heater and
 * the cab temperature, and applies them. tearDown undoes the static profile, vehicle and Koin
 * state, so the next test in the same process starts clean.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import android.view.View
import android.widget.TextView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.resetAppState
import testsupport.idleUntil
import testsupport.screen
import testsupport.selectTruck
import testsupport.texts

/**
 * The heater screen inside MainActivity in demo mode: the truck's settings are read and shown, the engine heater is
 * switched on and the cab temperature raised, and applying them says that demo mode cannot.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorScreenTest {

    /**
     * Lazy, so the controller is built on first use, after the sign-in and truck selection have
     * been stored.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        // Moves the activity through pause, stop and destroy before the static state under it is
        // cleared.
        controller.pause().stop().destroy()
        // The profile and selected vehicle live in static stores, so they would otherwise carry
        // into the next test.
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }

    @Test
    fun theHeaterSettingsAreShownChangedAndApplyingThemSaysDemoModeCannot() {
        resetAppState()
        FakeAndroidKeyStore.install()
        // runBlocking with toList waits until the sign-in flow completes, so the activity never
        // starts half signed in.
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        selectTruck("""{"externalEquipmentReference":"demo-truck-1","name":"Long haul truck","rtcType":"C400","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        val activity = controller.setup().get()

        activity.navController.navigate(R.id.navigation_remote_heater)
        val text = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString() }
        // The duration text appears only once the truck's heater settings have been read, so it
        // marks the screen as loaded.
        assertTrue(idleUntil { activity.screen() is TortaDorFragment && text(R.id.tv_torta_dor_duration) == "0 h 30 min" })
        assertEquals("Cab heater", text(R.id.tv_cab_heater_description))
        assertEquals("21 °C", text(R.id.tv_cab_heater_temperature_value))
        assertEquals("Off", text(R.id.tv_engine_heater_status))

        // A duration picked (2:15) is shown at once.
        activity.findViewById<View>(R.id.layout_time_picker).performClick()
        // The picker is looked up again on each call because it is added asynchronously to the
        // fragment's child manager.
        val picker = { activity.screen()!!.childFragmentManager.findFragmentByTag("tortaDorDurationPicker") as MaterialTimePicker? }
        // Waits until the dialog exists, because setting the hour and minute and pressing OK need
        // it.
        assertTrue(idleUntil { picker()?.dialog != null })
        picker()!!.hour = 2
        picker()!!.minute = 15
        picker()!!.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        assertEquals("2 h 15 min", text(R.id.tv_torta_dor_duration))

        // Toggles the engine heater from Off to On, and the increase button raises the cab
        // temperature one step, from 21 to 22 °C.
        activity.findViewById<View>(R.id.switch_engine_heater).performClick()
        activity.findViewById<View>(R.id.btn_increase_temperature).performClick()
        assertEquals("On", text(R.id.tv_engine_heater_status))
        assertEquals("22 °C", text(R.id.tv_cab_heater_temperature_value))
        activity.findViewById<View>(R.id.btn_torta_dor_apply).performClick()

        val disabledInDemo = activity.getString(R.string.General_DisabledInDemo)
        assertTrue(idleUntil { disabledInDemo in activity.window.decorView.texts() })
        // The apply button stays visible after the refusal.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_torta_dor_apply).visibility)
    }
}
