/*
 * Drives check before drive in demo MainActivity with demo-truck-1 selected. The tests cover
 * choosing and performing a truck checklist, opening a done check from the dashboard down to its
 * defect report, and asking for a summary id that the demo data lacks. Each test starts through
 * startDemo, which keeps the controller for tearDown, and uses waitFor until screens and adapters
 * have filled before reading them.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.adapter.ActionDoneCheckSummary
import app.dashboard.adapter.ActionSelectChecklist
import app.donecheck.DoneCheckSummaryViewModel
import app.result.LoadingState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.mobile.ui.donechecksummary.DoneCheckSummaryFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.library.veldaria.domain.EquipmentType
import testsupport.endDemoMain
import testsupport.row
import testsupport.screen
import testsupport.startDemoMain
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitFor
import testsupport.withText

/** Demo mode: check before drive inside MainActivity, from the selected truck's checklists to the sent check. */
@RunWith(RobolectricTestRunner::class)
class CheckBeforeDriveScreensTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /**
     * The controller is stored before get() so that tearDown ends the activity even when the test
     * fails later.
     */
    private fun startDemo(): MainActivity = startDemoMain("demo-truck-1").also { main = it }.get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aTruckChecklistIsPreviewedStartedCheckedItemByItemAndSent() {
        val activity = startDemo()
        activity.navController.navigate(ActionSelectChecklist(EquipmentToCheckWrapper(EquipmentType.TRUCK, "Long haul truck", "demo-truck-1")))
        // itemCount counts as 0 while the list or its adapter does not exist yet.
        waitFor("the truck's checklists") { (activity.findViewById<RecyclerView>(R.id.checklist_recycler)?.adapter?.itemCount ?: 0) > 0 }
        val lists = activity.findViewById<RecyclerView>(R.id.checklist_recycler)
        assertEquals("Daily truck check", lists.row(0).text(R.id.checklist_title))

        // The preview: the checklist's items, then start.
        lists.row(0).performClick()
        waitFor("the preview") { (activity.findViewById<RecyclerView>(R.id.checklist_recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Daily truck check", activity.findViewById<TextView>(R.id.checklist_header_title).text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.checklist_recycler_view).adapter!!.itemCount)
        activity.findViewById<View>(R.id.checklist_start_button).performClick()
        waitFor("the check") { activity.findViewById<ViewPager2>(R.id.perform_check_pager) != null }

        // Item by item: a failed item offers a defect report (declined here), the last page sums up.
        val pager = activity.findViewById<ViewPager2>(R.id.perform_check_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so each row is one
        // page.
        val pages = pager.getChildAt(0) as RecyclerView
        val send = activity.findViewById<View>(R.id.checklist_send_button)
        pages.row(0).findViewById<View>(R.id.check_positive_image).performClick()
        waitFor("the second item") { pager.currentItem == 1 }
        pages.row(1).findViewById<View>(R.id.check_negative_image).performClick()
        // The dialog is shown through a posted fragment transaction, so the looper is run before
        // the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as DialogFragment
        assertTrue(offer.requireDialog().window!!.decorView.withText("Create a defect report") != null)
        offer.requireDialog().window!!.decorView.withText("No")!!.performClick()
        waitFor("the third item") { pager.currentItem == 2 }
        // With one item still unanswered, the send button stays disabled.
        assertTrue(!send.isEnabled)
        pages.row(2).findViewById<View>(R.id.check_positive_image).performClick()
        // The three items take pages 0 to 2, so page 3 is the summary.
        waitFor("the summary page") { send.isEnabled && pager.currentItem == 3 }

        send.performClick()
        // Sending the check leads back to the dashboard.
        waitFor("the dashboard") { activity.navController.currentDestination?.id == R.id.navigation_dashboard }
    }

    @Test
    fun aDoneCheckOfTheDashboardOpensItsSummaryAndAFailedItemItsDefectReport() {
        val activity = startDemo()
        // The dashboard's to-do card lists the selected truck's done checks only.
        val root = activity.window.decorView
        // Dashboard entries read as the check name, a colon and a number; the trailer check is not
        // listed for the truck.
        waitFor("the done check on the dashboard") { root.viewWithText("Daily truck check: 9100001") != null }
        assertEquals(null, root.viewWithText("Trailer coupling check: demo-trailer-1"))
        tap(root.viewWithText("Daily truck check: 9100001")!!)
        waitFor("the done check's summary") { (activity.findViewById<RecyclerView>(R.id.done_check_summary_recycler_view)?.adapter?.itemCount ?: 0) > 0 }

        val items = activity.findViewById<RecyclerView>(R.id.done_check_summary_recycler_view)
        assertEquals("Daily truck check", activity.findViewById<TextView>(R.id.done_check_summary_check_name).text.toString())
        // The summary numbers its items from 1, in checklist order.
        assertEquals(listOf("1. Lights", "2. Tyres", "3. Mirrors"), (0..2).map { items.row(it).text(R.id.check_summary_item_text) })
        items.row(1).performClick()
        // The wait lasts until the report list has more than three rows, since the fourth row
        // carries the defect's details.
        waitFor("the failed item's report") { (activity.findViewById<RecyclerView>(R.id.defect_details_recycler)?.adapter?.itemCount ?: 0) > 3 }
        assertEquals("Left mirror", activity.findViewById<RecyclerView>(R.id.defect_details_recycler).row(3).text(R.id.details))
    }

    @Test
    fun aDoneCheckWhoseSummaryIsNotFoundShowsTheErrorNotALoader() {
        val activity = startDemo()
        // This id has no summary in the demo data.
        activity.navController.navigate(ActionDoneCheckSummary("demo-check-gone"))
        waitFor("the summary screen") { activity.screen() is DoneCheckSummaryFragment }
        // The view model is scoped to the summary fragment, so this reads the same instance that
        // the screen uses.
        val state = ViewModelProvider(activity.screen()!!)[DoneCheckSummaryViewModel::class.java].summaryState
        // Loading is over once the state is set and is no longer LoadingState; the views are
        // checked only after that.
        waitFor("the end of loading") { state.value != null && state.value != LoadingState }
        assertTrue(!activity.findViewById<View>(R.id.done_check_summary_loading_state).isShown)
        assertTrue(activity.findViewById<View>(R.id.done_check_summary_error_state).isShown)
    }
}
