/*
 * Robolectric tests that start MainActivity in network mode on the data file
 * other-backend-data.json, drive one screen per test through its views, and check what it shows or
 * what it writes back into backend.store. Data reaches the screens asynchronously, so every check
 * polls with waitFor or idleUntil instead of reading the views once. Feature flags go in through
 * the "launchdarkly.flags" system property before startMainActivity, and forgetFlags clears it
 * after each test. The harsh-braking test first rewrites records in backend.store, so the screens
 * load the changed profile and day.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListFragment
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorSetTimersFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.bool
import stubs.backend.int
import stubs.backend.list
import stubs.backend.obj
import stubs.backend.objOf
import stubs.backend.objects
import stubs.backend.str
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.layOut
import testsupport.row
import testsupport.screen
import testsupport.tapTarget
import testsupport.texts
import testsupport.viewWithText
import testsupport.waitFor
import testsupport.withText

/**
 * Network mode inside MainActivity on a data file of the backend stand-in other than its own (two workshops, two heater
 * timers, two infringements, a month of driving evaluation with gaps and its week and month graded, two badges): each
 * job shows that file's values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OtherBackendDataScreensTest : NetworkScreenTest(File("src/test/resources/other-backend-data.json")) {

    /**
     * Equipment JSON passed to startMainActivity by every test; its externalEquipmentReference
     * "truck-7" is also the key the heater test uses to look up the saved timer program in
     * backend.store.
     */
    private val truck = """{"externalEquipmentReference":"truck-7","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":false,"isScaniaEquipment":false}"""

    /**
     * Collects the texts under the activity window's root view, across every fragment shown in the
     * activity, for checks that only ask whether a text appears somewhere.
     */
    private fun MainActivity.texts() = window.decorView.texts()

    @After
    fun forgetFlags() {
        // Clears the flag property so a flag set by one test does not reach the next test in the
        // same process.
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun theWorkshopsTabListsTheWorkshopsAndARowCallsItsNumber() {
        val activity = startMainActivity(truck)
        // Selecting the bottom navigation item switches to the workshops tab, as a tap on it
        // would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_find_workshops
        // A lambda that looks the list up on each call, because the view does not exist until the
        // tab's fragment has a view, which is why the first check uses ?.
        val rows = { activity.findViewById<RecyclerView>(R.id.rv_workshop_list) }
        // Exactly two children, one for each workshop in the data file.
        waitFor("the workshops") { rows()?.childCount == 2 }
        assertEquals(listOf("Aarhus Truck Care", "Billund Heavy Service"),
            (0..1).map { rows().getChildAt(it).findViewById<TextView>(R.id.card_title).text.toString() })

        // Tapping the row's top container opens the second row; its contact phone is only shown
        // once the row is open.
        rows().getChildAt(1).findViewById<View>(R.id.top_container).performClick()
        waitFor("the opened row") { rows().getChildAt(1).findViewById<View>(R.id.tv_contact_phone).isShown }
        // Calls the phone number only after isShown is true; clicking while the row is still
        // closing or opening would not reach the view.
        rows().getChildAt(1).findViewById<View>(R.id.tv_contact_phone).performClick()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity takes the oldest recorded one, here the dial intent with the row's
        // tel: URI.
        assertEquals("tel:+45 75 00 00 22", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun theSecondOfTwoHeaterTimersIsEditedAndTheTruckKeepsTheFirst() {
        val activity = startMainActivity(truck)
        // Opens the heater timers directly through the navigation controller rather than from the
        // dashboard.
        activity.navController.navigate(R.id.navigation_heater_timers)
        val list = { activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_timers_list) }
        // A view holder at adapter position 1 exists only once both timers are bound.
        waitFor("the two timers") { list()?.findViewHolderForAdapterPosition(1) != null }
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the timer's editor") { activity.screen() is TortaDorSetTimersFragment }
        // The editor's title numbers timers from 1, so the second row (position 1,
        // programEntryIndex 1 in the stored data) is titled with 2.
        assertEquals(activity.getString(R.string.Heater_EditTimer, 2), activity.findViewById<TextView>(R.id.title_tv).text.toString())

        // Toggles Saturday on for the edited timer, the one change the asserts below look for.
        activity.findViewById<View>(R.id.saturday_view).performClick()
        activity.findViewById<View>(R.id.set_timer_save_button).performClick()
        // The truck's answer comes at the second poll of the requests in progress, polled every 10 s.
        assertTrue(idleUntil(60) { activity.getString(R.string.Heater_TimerSettingsApplied, 2) in activity.texts() })
        // Reads the timer program that the save wrote for truck-7.
        val timers = backend.store.find("timerPrograms", "externalEquipmentReference", "truck-7")!!.objects("timers")
        // Entry 0 keeps saturday false and entry 1 now has it true, so only the edited timer
        // changed.
        assertEquals(listOf(0 to false, 1 to true), timers.map { it.int("programEntryIndex") to it.bool("saturday") })
        // The first timer's hours stay 5, the value from the data file.
        assertEquals(5, timers[0].int("hours"))
    }

    @Test
    fun bothInfringementsAreReadAndSignedOneByOne() {
        // The infringements' flag on (the flag client's data, as LaunchDarkly serves it).
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-tacho-infringements":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity(truck)
        // The dashboard's to-do counts the two unsigned infringements in the data file.
        waitFor("the infringements to-do") { "You have 2 new infringements to sign" in activity.texts() }
        // tapTarget is used because the view holding the text need not be the clickable one.
        activity.window.decorView.withText("You have 2 new infringements to sign")!!.tapTarget().performClick()
        val late = "Break taken 15 minutes late"
        val rest = "Weekly rest started late"
        waitFor("the list") { activity.texts().containsAll(listOf(late, rest)) }
        // Looked up again on each call, since the list's rows change as infringements are signed.
        val list = { activity.findViewById<RecyclerView>(R.id.infringements_recycler) }

        // The list shows the weekly rest first, so the pairs run in that order: once it is signed
        // and removed, the late break moves up to position 0.
        for ((title, details) in listOf(rest to "The weekly rest began 2 hours after six 24-hour periods.",
            late to "The break of 45 minutes came after 4 hours 45 minutes of driving.")) {
            // Always row 0, since each signed row leaves the list before the next pass.
            val row = list().getChildAt(0)
            assertEquals(true, title in row.texts())
            // The details text only appears after the row is opened, so the wait below checks it
            // inside that row.
            row.findViewById<View>(R.id.description_view_details).performClick()
            waitFor("the details") { details in row.texts() }
            // Each signature gets its own comment, naming the infringement it signs.
            row.findViewById<EditText>(R.id.comment).setText("Signed by $title")
            row.findViewById<View>(R.id.sign_button_container).performClick()
            // The row is gone once no view anywhere in the window shows its title.
            waitFor("the signed one gone") { activity.window.decorView.viewWithText(title) == null }
        }
        // With both signed, the screen shows its empty state.
        waitFor("no infringement left") { activity.window.decorView.viewWithText("You have no unhandled infringements.") != null }
        // Both records in the backend's infringements table now carry a signedOn value.
        assertEquals(listOf(true, true), backend.store.table("infringements").map { it.str("signedOn") != null })
        // Back to the dashboard, where the to-do must no longer mention new infringements.
        activity.navController.popBackStack()
        waitFor("the dashboard without the to-do") { activity.texts().none { "new infringement" in it } }
    }

    @Test
    fun theDrivingEvaluationOpensOnTheLatestGradedDayStepsBackOverTheDaysWithoutDrivingAndGradesTheWeekAndMonth() {
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-driver-evaluation":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity(truck)
        // The dashboard card opens the driving evaluation; it is looked up by its title text.
        waitFor("the performance card") { activity.window.decorView.withText("My driving performance") != null }
        activity.window.decorView.withText("My driving performance")!!.tapTarget().performClick()
        waitFor("the driving evaluation") { activity.screen() is ElneVioFragment }
        // The fragment's root view is itself the RecyclerView: row 0 is the interval picker (a
        // nested list), row 1 the chart with the grade letter, row 2 the distance.
        val list = activity.screen()!!.requireView() as RecyclerView
        // Formats the date daysAgo days back from now with the default locale; day(2) subtracts 2
        // × 86_400_000 = 172_800_000 ms from the current time.
        fun day(daysAgo: Int) = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
        fun grade() = list.row(1).findViewById<TextView>(R.id.driver_evaluation_grade_letter).text.toString()

        // The screen opens on two days ago, the latest graded day in the data, graded D.
        waitFor("two days ago, graded D") { day(2) in list.row(1).texts() && grade() == "D" }
        // Seven presses of the chart's left arrow must take it from two days ago to nine days ago,
        // graded A.
        repeat(7) { list.row(1).findViewById<View>(R.id.driver_evaluation_chart_left_arrow).performClick() }
        waitFor("nine days ago, graded A") { day(9) in list.row(1).texts() && grade() == "A" }

        // The interval picker's week and month: this week's and this month's entries of the data, not a day's.
        (list.row(0) as RecyclerView).row(1).performClick()
        // The picker's second entry is the week: the chart's label starts with "Week", the grade
        // is B and row 2 shows 642 km.
        waitFor("this week, graded B, 642 km") { list.row(1).texts().any { it.startsWith("Week") } && grade() == "B" && "642 km" in list.row(2).texts() }
        (list.row(0) as RecyclerView).row(0).performClick()
        // The current month's name in the default locale, as the chart labels the month view.
        val month = SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
        waitFor("this month, graded E, 1873 km") { month in list.row(1).texts() && grade() == "E" && "1873 km" in list.row(2).texts() }
    }

    @Test
    fun anImperialDriversHarshBrakingTipKeepsTheCountOfBrakesPerHundredMiles() {
        // The score details wait for the grade videos' flag: here it lists none.
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-driver-evaluation":{"isFeatureEnabled":true},""" +
            """"get-video-channel-urls":{"list":[],"isFeatureEnabled":true}}""")
        // The profile record in backend.store, changed before the activity starts so the app loads
        // imperial units.
        val profile = backend.store.profile()
        // Sets units to "Imperial" inside fmsSettings and replaces the stored profile with the
        // result.
        backend.store.replace("profile", profile, profile.with("fmsSettings" to profile.objOf("fmsSettings")!!.with("units" to "Imperial")))
        // The first daily profile is the one changed here.
        val day = backend.store.table("dailyProfiles").first()
        // Adds a HarshBrakes grade D and replaces the recommendations with one HarshBrakes entry
        // whose stepToNextGrade is -3 with unit "c".
        backend.store.replace("dailyProfiles", day, day.with(
            "grades" to day.list("grades") + obj("parameterName" to "HarshBrakes", "letterScore" to "D", "numericalScore" to 4.0),
            "recommendations" to listOf(obj("parameterName" to "HarshBrakes", "stepToNextGrade" to -3, "unit" to "c"))))
        val activity = startMainActivity(truck)
        // Opens the driving evaluation directly by its navigation action.
        activity.navController.navigate(R.id.action_driver_evaluation)
        waitFor("the driving evaluation") { activity.screen() is ElneVioFragment }
        val list = activity.screen()!!.requireView() as RecyclerView
        // Row 3 is a nested list of score cards; the wait ends when it holds one card.
        waitFor("the harsh braking card") { (list.row(3) as RecyclerView).adapter?.itemCount == 1 }

        val card = (list.row(3) as RecyclerView).row(0)
        // Opening the card fills its recommendation text, which starts empty.
        card.findViewById<View>(R.id.top_container).performClick()
        waitFor("the tip") { card.findViewById<TextView>(R.id.recommendation_text).text.isNotEmpty() }
        // The step of -3 is shown as a count of 3, and the unit as per 100 miles because the
        // profile is imperial.
        assertEquals("3 harsh brake applications per 100 miles. Brake earlier and softer.",
            card.findViewById<TextView>(R.id.recommendation_text).text.toString())
    }

    @Test
    fun theBadgesAreListedAndTheCompletedOnesDetailsGiveItsDate() {
        val activity = startMainActivity(truck)
        // Opens the badge list directly by its navigation action.
        activity.navController.navigate(R.id.action_badges_list)
        waitFor("the badges") { activity.screen() is BadgeListFragment }
        val screen = activity.screen() as BadgeListFragment
        val grid = screen.requireView().findViewById<RecyclerView>(R.id.badges_grid_view)
        // layOut forces a measure and layout pass, since the grid creates no child views until it
        // is laid out; it runs on every poll because the badges arrive later.
        waitFor("the tiles") { screen.requireView().layOut(); grid.getChildAt(0) != null }
        // The adapter holds both badges of the data file.
        assertEquals(2, grid.adapter!!.itemCount)

        grid.getChildAt(0).performClick()
        // Filled inside the wait below, so the dialog found there can be used after it.
        lateinit var details: DialogFragment
        // Polls the list fragment's child fragment manager for the details dialog by tag, keeps it
        // when found, and ends only once its title is filled.
        waitFor("the details") {
            (screen.childFragmentManager.findFragmentByTag("badge_details_dialog_tag") as? DialogFragment)?.also { details = it }
                ?.view?.findViewById<TextView>(R.id.badge_title)?.text?.isNotEmpty() == true
        }
        val view = details.requireView()
        assertEquals("Early bird", view.findViewById<TextView>(R.id.badge_title).text.toString())
        // The completion date is the one stored for this badge in the data file.
        assertEquals("05 Mar 2024", view.findViewById<TextView>(R.id.badge_completion_date).text.toString())
    }
}
