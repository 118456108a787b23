package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.PreferencesFacade
import app.tortador.timers.TimerAdapter
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerStartTimeUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TortaDorSettingsUiModelWrapper
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.library.tortador.timers.domain.RHTimerRequestState
import stubs.backend.bool
import stubs.backend.objects
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.screen
import testsupport.tapTarget
import testsupport.texts
import testsupport.waitFor
import testsupport.withText
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Heater timers inside MainActivity in network mode: the truck's timer is listed, opened for editing, Saturday added
 * to its days and saved; the truck takes the new program (the stand-in's store) and MainActivity says it was applied,
 * also when the truck was picked after the start.
 * A C400 truck's timers (its own timer source): the vehicle tab shows the next one, and its timer list names it.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorTimersScreenTest : NetworkScreenTest() {

    private fun savedSaturday() = (backend.store.find("timerPrograms", "externalEquipmentReference", "truck-1")!!
        .objects("timers").single()).bool("saturday")

    @Test
    fun aTimerIsEditedAndSavedAndTheTruckTakesIt() {
        editTimerOneAndSeeItApplied(startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}"""))
    }

    /** With no truck stored at the start (the first sign-in), the truck picked on the vehicle tab reports its timer applied. */
    @Test
    fun aTruckPickedAfterTheStartReportsItsTimerApplied() {
        val activity = startMainActivity(null)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        waitFor("the vehicle tab") { activity.findViewById<View>(R.id.vehicle_info_select_vehicle_button)?.isShown == true }
        activity.findViewById<View>(R.id.vehicle_info_select_vehicle_button).performClick()
        waitFor("the equipment list") { activity.window.decorView.withText("ABC 123") != null }
        activity.window.decorView.withText("ABC 123")!!.tapTarget().performClick()
        waitFor("the truck among the selected") { activity.window.decorView.texts().let { it.indexOf("ABC 123") < it.indexOf("Favourites") } }
        activity.findViewById<View>(R.id.select_button).performClick()
        // Saved, the selection screen goes back; a screen opened before that would be closed in its place.
        waitFor("the truck picked") { PreferencesFacade.getSelectedTruck() != null && activity.screen() !is SelectEquipmentFragment }
        editTimerOneAndSeeItApplied(activity)
    }

    private fun editTimerOneAndSeeItApplied(activity: MainActivity) {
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

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun aC400TrucksNextTimerIsOnTheVehicleTabAndNamedOnItsTimerList() {
        // The remote heater on, and the C400 timer source that a C400 communicator's timers come from (the flag client's data).
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-remote-heater":{"isFeatureEnabled":true},"enable-heatwave-timers":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C400","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.vehicle_info_graph)
        val next = { activity.findViewById<TextView>(R.id.vehicle_info_torta_dor_timers_subtitle) }
        // The truck's one timer runs on weekdays at 06:30 (GMT).
        waitFor("the next timer") { next()?.isShown == true }
        // "Next: 06:30" and the day it comes on (today, tomorrow or a weekday).
        assertTrue(next().text.startsWith(activity.getString(R.string.General_Next, "06:30 ")))

        activity.findViewById<View>(R.id.vehicle_info_torta_dor_timers_card).performClick()
        val list = { activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_timers_list) }
        waitFor("the timer list") { list()?.findViewHolderForAdapterPosition(0) != null }
        val timerOne = activity.getString(R.string.Heater_NextTimer, activity.getString(R.string.Heater_Timer, 1))
        assertEquals(timerOne, activity.findViewById<TextView>(R.id.tv_next_timer_status).text.toString())
    }

    /** A timer's hours are on the device's clock: the vehicle tab's next timer is the one that comes next on it, not on GMT's. */
    @Test
    fun theNextTimerIsTheNextOneOnTheDevicesClock() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+06:00"))
        try {
            System.setProperty("launchdarkly.flags", """{"enable-driver-app-remote-heater":{"isFeatureEnabled":true}}""")
            // Daily timers: timer 1 three hours ahead on the device's clock (GMT+6), timer 2 three hours ahead of GMT.
            val hour = ZonedDateTime.now(ZoneOffset.UTC).hour
            val program = backend.store.find("timerPrograms", "externalEquipmentReference", "truck-1")!!
            val daily = program.objects("timers").single().with("saturday" to true, "sunday" to true, "minutes" to 0)
            backend.store.replace("timerPrograms", program, program.with("timers" to listOf(daily.with("hours" to (hour + 9) % 24),
                daily.with("programEntryIndex" to 1, "hours" to (hour + 3) % 24))))
            val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
            activity.navController.navigate(R.id.vehicle_info_graph)
            val next = { activity.findViewById<TextView>(R.id.vehicle_info_torta_dor_timers_subtitle) }
            waitFor("the next timer") { next()?.isShown == true }
            assertTrue(next().text.startsWith(activity.getString(R.string.General_Next, "%02d:00 ".format((hour + 9) % 24))))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** A timer row the list reuses for a timer without heater settings hides the heater settings it showed. */
    @Test
    fun aReusedTimerRowShowsOnlyItsOwnTimer() {
        fun timer(index: Int, settings: TortaDorSettingsUiModelWrapper?) = TimerUiModelWrapper(index, TimerStartTimeUiModelWrapper(6, 30, 45), null, null,
            settings, null, RHTimerRequestState.SUCCESS, false, false, false)
        val adapter = TimerAdapter(object : TortaDorTimersScreen {})
        adapter.submitList(listOf(timer(0, TortaDorSettingsUiModelWrapper(true, true, 21, 45)), timer(1, null)))
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DriverApp)), 0)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals(View.GONE, row.binding.timerHeaterSettingsGroup.visibility)
    }
}
