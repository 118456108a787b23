package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.bool
import stubs.backend.objects
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.screen
import testsupport.texts

/**
 * Heater timers inside MainActivity in network mode: the truck's timer is listed, opened for editing, Saturday added
 * to its days and saved; the truck takes the new program (the stand-in's store) and MainActivity says it was applied.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorTimersScreenTest : NetworkScreenTest() {

    private fun savedSaturday() = (backend.store.find("timerPrograms", "externalEquipmentReference", "truck-1")!!
        .objects("timers").single()).bool("saturday")

    @Test
    fun aTimerIsEditedAndSavedAndTheTruckTakesIt() {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")

        activity.navController.navigate(R.id.navigation_heater_timers)
        val list = { activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_timers_list) }
        assertTrue(idleUntil { list()?.findViewHolderForAdapterPosition(0) != null })
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { activity.screen() is TortaDorSetTimersFragment })
        assertEquals(activity.getString(R.string.Heater_EditTimer, 1), activity.findViewById<TextView>(R.id.title_tv).text.toString())

        activity.findViewById<View>(R.id.saturday_view).performClick()
        activity.findViewById<View>(R.id.set_timer_save_button).performClick()

        // The truck's answer comes at the second poll of the requests in progress, polled every 10 s.
        val applied = activity.getString(R.string.Heater_TimerSettingsApplied, 1)
        assertTrue(idleUntil(60) { applied in activity.window.decorView.texts() })
        assertEquals(true, savedSaturday())
    }
}
