package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shared.library.devFeatureToggles2.DevFeatureTogglesModel
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import stubs.backend.BackendStandIn
import stubs.backend.Reply
import testsupport.endDemoMain
import testsupport.endNetworkMode
import testsupport.selectTruck
import testsupport.signInToStandIn
import testsupport.tapTarget
import testsupport.texts
import testsupport.startDemoMain
import testsupport.withText
import testsupport.waitFor

/** The dashboard inside MainActivity in demo mode with the demo truck selected: the greeting, its cards, where they lead, pull to refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DashboardScreenTest {

    private var main: ActivityController<MainActivity>? = null

    /**
     * Read when the test instance is made, before the test changes the default zone, and put back
     * in tearDown.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(deviceZone)
        endDemoMain(main)
    }

    /**
     * The four card titles double as a readiness check: back() and the tests wait until all of
     * them are shown.
     */
    private val cards = listOf("To do", "My driving performance", "Eco-driver", "Drive time")

    private fun MainActivity.texts() = window.decorView.texts()

    /** Taps the shown row or card that holds [text] (the nearest view with a click action). */
    private fun MainActivity.tap(text: String) {
        (window.decorView.withText(text) ?: throw AssertionError("$text is not shown")).tapTarget().performClick()
        // The tap counts as done only once navigation has left the dashboard destination.
        waitFor("the screen $text opens") { navController.currentDestination!!.id != R.id.navigation_dashboard }
    }

    private fun MainActivity.back(): MainActivity {
        // Pops back to the dashboard, then waits until every card is shown again so the next tap
        // finds its view.
        navController.popBackStack()
        waitFor("the dashboard") { texts().containsAll(cards) }
        return this
    }

    @Test
    fun theDriverIsGreetedForThePartOfTheDay() {
        // The device's clock reads five in the morning (its time zone chosen for it), whatever the hour in UTC.
        val offset = Math.floorMod(5 - ZonedDateTime.now(ZoneOffset.UTC).hour, 24).let { if (it > 14) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        main = startDemoMain("demo-truck-1")
        waitFor("the greeting") { "Good morning, Alex" in main!!.get().texts() }
    }

    @Test
    fun theCardsFollowTheFeatureConfigurationAndAPullReloadsThem() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        // The check-before-drive to-do is awaited together with the cards.
        waitFor("the cards") { activity.texts().containsAll(cards + "Perform the check before drive of 9100001") }

        val toggles = PreferencesFacade.getDevFeatureToggles()!!
        // Adds DRIVING_TIME = false over the existing toggles, keeping the others.
        // updateFeatureList then makes the configuration read them again before the pull.
        PreferencesFacade.setDevFeatureToggles(DevFeatureTogglesModel(toggles.devFeatureTogglesMap + (FeatureTypeEnum.DRIVING_TIME.name to false)))
        FeatureConfiguration.updateFeatureList()
        // The driver pulls the list down and lets go.
        val refresh = activity.findViewById<View>(R.id.empty_refresh_layout)
        val start = SystemClock.uptimeMillis()
        // All four events share the same down time. The finger goes down at y 100, moves to 400
        // and then 900 at x 200, and lifts at 900.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 200f, y, 0)) }

        // The new toggles take effect only on the reload, so the Drive time card's absence shows
        // that the pull ran.
        waitFor("the reload") { "Drive time" !in activity.texts() }
        assertTrue(activity.texts().containsAll(cards - "Drive time"))
    }

    @Test
    fun eachCardAndToDoOpensItsScreen() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        waitFor("the cards") { activity.texts().containsAll(cards + "Perform the check before drive of 9100001") }
        // The performance card shows the overall grade of the latest graded day, from the demo evaluation source.
        waitFor("the latest overall grade") { activity.texts().let { it.getOrNull(it.indexOf("My driving performance") + 1) in listOf("A", "B", "C", "D", "E") } }

        val opened = listOf("My driving performance", "Eco-driver", "Drive time", "You have 2 new infringements to sign",
            "New service need", "Perform the check before drive of 9100001").map { text ->
            activity.tap(text)
            // Records where each tap led before going back, so the list compares with the expected
            // destinations in tap order.
            activity.navController.currentDestination!!.id.also { activity.back() }
        }
        assertEquals(listOf(R.id.navigation_driver_evaluation, R.id.navigation_eco_driver, R.id.navigation_drive_time,
            R.id.navigation_infringements, R.id.navigation_book_service, R.id.navigation_checklist_list), opened)
        assertFalse(activity.texts().isEmpty())
    }

    @Test
    fun aServiceBookingListThatFailsShowsTheErrorRowInTheToDos() {
        val backend = BackendStandIn().start()
        try {
            // The feature flag is passed as a system property and cleared in finally, so later
            // tests do not see it.
            System.setProperty("launchdarkly.flags", """{"enable-driver-app-service-boookings":{"isFeatureEnabled":true}}""")
            // Every GET of service bookings answers 500.
            backend.on("spFeGateway.serviceBookings", "GET") { Reply.status(500) }
            signInToStandIn(backend)
            selectTruck("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","isScaniaEquipment":false}""")
            main = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor("the error row") { main!!.get().findViewById<View>(R.id.todo_error_state_text)?.isShown == true }
        } finally {
            System.clearProperty("launchdarkly.flags")
            main?.pause()?.stop()?.destroy()
            // With main null here, tearDown's endDemoMain gets no controller to end a second time.
            main = null
            endNetworkMode(backend)
        }
    }
}
