package com.garvivik.driverapp.android.mobile.ui.tortador

import android.view.View
import android.widget.TextView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.endDemoMain
import testsupport.forgetEarlierWhispers
import testsupport.idleUntil
import testsupport.screen
import testsupport.startDemoMain
import testsupport.texts

/**
 * The heater screen inside MainActivity in demo mode: the truck's settings are read and shown, the engine heater is
 * switched on and the cab temperature raised, and applying them says that demo mode cannot.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    @Test
    fun theHeaterSettingsAreShownChangedAndApplyingThemSaysDemoModeCannot() {
        forgetEarlierWhispers()
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()

        activity.navController.navigate(R.id.navigation_remote_heater)
        val text = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(idleUntil { activity.screen() is TortaDorFragment && text(R.id.tv_torta_dor_duration) == "0 h 30 min" })
        assertEquals("Cab heater", text(R.id.tv_cab_heater_description))
        assertEquals("21 °C", text(R.id.tv_cab_heater_temperature_value))
        assertEquals("Off", text(R.id.tv_engine_heater_status))

        activity.findViewById<View>(R.id.switch_engine_heater).performClick()
        activity.findViewById<View>(R.id.btn_increase_temperature).performClick()
        assertEquals("On", text(R.id.tv_engine_heater_status))
        assertEquals("22 °C", text(R.id.tv_cab_heater_temperature_value))
        activity.findViewById<View>(R.id.btn_torta_dor_apply).performClick()

        val disabledInDemo = activity.getString(R.string.General_DisabledInDemo)
        assertTrue(idleUntil { disabledInDemo in activity.window.decorView.texts() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_torta_dor_apply).visibility)
    }
}
