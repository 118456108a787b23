/*
 * Drives MainActivity in demo mode through the selected truck's defect report screens and checks
 * the texts that the views show. Each test calls startDemo, which keeps the controller in main so
 * that tearDown can pass it to endDemoMain after the test. The list and details fill in after
 * navigation, so each step waits with waitFor before it reads any view. The texts helper reads one
 * TextView from every adapter position in order, so the assertions check both the content and the
 * order of the rows.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.endDemoMain
import testsupport.row
import testsupport.startDemoMain
import testsupport.waitFor

/** Demo mode: the defect reports of the selected truck inside MainActivity, from the list to the details. */
@RunWith(RobolectricTestRunner::class)
class DefectReportScreensTest {

    /**
     * Stays null until startDemo runs, and tearDown passes on whatever is stored here, null
     * included.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /**
     * The default truck has two active reports and one closed report, as the first test's counts
     * show.
     */
    private fun startDemo(truck: String = "demo-truck-1"): MainActivity = startDemoMain(truck).also { main = it }.get()

    /**
     * Binds each position from 0 to itemCount-1 through row(it); the adapter!! throws if the
     * RecyclerView has no adapter yet.
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun theListIsFilteredActiveClosedAndAllAndAReportOpensItsDetails() {
        val activity = startDemo()
        activity.navController.navigate(R.id.action_defect_reports)
        // The RecyclerView or its adapter may not exist yet, so a missing one counts as zero rows
        // and the wait goes on.
        waitFor("the truck's reports") { (activity.findViewById<RecyclerView>(R.id.defect_recycler)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.defect_recycler)
        // The default filter is active reports: "Left mirror" first, then "Brake lights".
        assertEquals(listOf("Left mirror", "Brake lights"), list.texts(R.id.defect_title))

        activity.findViewById<View>(R.id.closed).performClick()
        // The closed filter narrows the list from two rows to one.
        waitFor("the closed reports") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Windscreen wiper"), list.texts(R.id.defect_title))
        activity.findViewById<View>(R.id.show_all).performClick()
        // Three rows: the two active reports plus the one closed report.
        waitFor("all reports") { list.adapter!!.itemCount == 3 }

        // Position 2 is the closed report, "Windscreen wiper", as the details assertion confirms.
        list.row(2).performClick()
        // The row read below is at position 3, so the adapter needs at least 4 items (more than 3)
        // before it can be read.
        waitFor("the report's details") { (activity.findViewById<RecyclerView>(R.id.defect_details_recycler)?.adapter?.itemCount ?: 0) > 3 }
        val details = activity.findViewById<RecyclerView>(R.id.defect_details_recycler)
        // The report's data row: its title and status (the views as the adapter binds them).
        assertEquals(listOf("Windscreen wiper", "Repaired"), listOf(R.id.details, R.id.title).map { details.row(3).findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theVehicleTabShowsTheTrucksActiveReportsAndOpensOne() {
        val activity = startDemo()
        // Setting selectedItemId switches the tab as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        // Waits for isShown rather than non-null, because the view may already exist before the
        // tab is visible.
        waitFor("the vehicle tab's reports") { activity.findViewById<RecyclerView>(R.id.bride_vex_recycler_view)?.isShown == true }
        val cards = activity.findViewById<RecyclerView>(R.id.bride_vex_recycler_view)
        assertEquals(listOf("Left mirror", "Brake lights"), cards.texts(R.id.defect_report_title))

        // Row 1 is the second card, "Brake lights".
        cards.row(1).performClick()
        waitFor("the report's details") { (activity.findViewById<RecyclerView>(R.id.defect_details_recycler)?.adapter?.itemCount ?: 0) > 3 }
        assertEquals("Brake lights", activity.findViewById<RecyclerView>(R.id.defect_details_recycler).row(3).findViewById<TextView>(R.id.details).text.toString())
    }

    @Test
    fun aTruckWithoutReportsShowsTheEmptyStateOfEachFilter() {
        // This truck has no reports, so every filter shows its empty state.
        val activity = startDemo("demo-truck-2")
        activity.navController.navigate(R.id.action_defect_reports)
        // Kept as a lambda so that it serves directly as the waitFor condition.
        val empty = { activity.findViewById<View>(R.id.no_item_container)?.visibility == View.VISIBLE }
        waitFor("the empty state", empty)
        // A function rather than a value, so each call reads the texts as currently bound after a
        // filter change.
        fun shown() = listOf(R.id.no_item_title, R.id.no_item_description).map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("No active defect reports", "Tap the button below to report a defect."), shown())

        activity.findViewById<View>(R.id.closed).performClick()
        // Waits on the title alone, then checks the description, because the closed filter rebinds
        // both texts.
        waitFor("the closed empty state") { shown()[0] == "No closed defect reports" }
        assertEquals("No reports were closed in the last 3 months.", shown()[1])
    }
}
