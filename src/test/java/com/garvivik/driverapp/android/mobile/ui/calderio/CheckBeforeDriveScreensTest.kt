package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import app.dashboard.adapter.ActionDoneCheckSummary
import app.dashboard.adapter.ActionSelectChecklist
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import donecheck.DoneCheckUiModel
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.veldaria.domain.EquipmentType
import testsupport.row
import testsupport.startTestFirebase
import testsupport.withText

/** Demo mode: check before drive inside MainActivity, from the selected truck's checklists to the sent check. */
@RunWith(RobolectricTestRunner::class)
class CheckBeforeDriveScreensTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }

    private fun startDemo(): MainActivity {
        startTestFirebase(RuntimeEnvironment.getApplication())
        FakeAndroidKeyStore.install()
        runBlocking {
            SignInDemoModeUseCase().execute().toList()
            val equipment = GlobalContext.get().get<EquipmentRepository>()
            equipment.fetchEquipmentList()
            equipment.markEquipmentAsSelected(equipment.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "demo-truck-1" })
            equipment.confirmSelectedEquipmentList()
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aTruckChecklistIsPreviewedStartedCheckedItemByItemAndSent() {
        val activity = startDemo()
        activity.navController.navigate(ActionSelectChecklist(EquipmentToCheckWrapper(EquipmentType.TRUCK, "Long haul truck", "demo-truck-1")))
        idleUntil { (activity.findViewById<RecyclerView>(R.id.checklist_recycler)?.adapter?.itemCount ?: 0) > 0 }
        val lists = activity.findViewById<RecyclerView>(R.id.checklist_recycler)
        assertEquals("Daily truck check", lists.row(0).text(R.id.checklist_title))

        // The preview: the checklist's items, then start.
        lists.row(0).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_checklist }
        assertEquals("Daily truck check", activity.findViewById<TextView>(R.id.checklist_header_title).text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.checklist_recycler_view).adapter!!.itemCount)
        activity.findViewById<View>(R.id.checklist_start_button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_perform_check }

        // Item by item: a failed item offers a defect report (declined here), the last page sums up.
        val pager = activity.findViewById<ViewPager2>(R.id.perform_check_pager)
        val pages = pager.getChildAt(0) as RecyclerView
        val send = activity.findViewById<View>(R.id.checklist_send_button)
        pages.row(0).findViewById<View>(R.id.check_positive_image).performClick()
        idleUntil { pager.currentItem == 1 }
        pages.row(1).findViewById<View>(R.id.check_negative_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as DialogFragment
        assertTrue(offer.requireDialog().window!!.decorView.withText("Create a defect report") != null)
        offer.requireDialog().window!!.decorView.withText("No")!!.performClick()
        idleUntil { pager.currentItem == 2 }
        assertTrue(!send.isEnabled)
        pages.row(2).findViewById<View>(R.id.check_positive_image).performClick()
        idleUntil { send.isEnabled && pager.currentItem == 3 }

        send.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.navigation_dashboard }
    }

    @Test
    fun aDoneCheckOfTheDashboardOpensItsSummaryAndAFailedItemItsDefectReport() {
        val activity = startDemo()
        val dashboard = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().single()
        idleUntil { dashboard.viewModel.findTodoSection()?.doneItems?.isNotEmpty() == true }
        // Only the selected truck's checks are done checks; the dashboard's row opens the summary by its sk.
        val done = dashboard.viewModel.findTodoSection()!!.doneItems.map { it as DoneCheckUiModel }
        assertEquals(listOf("demo-check-1"), done.map { it.sk })
        activity.navController.navigate(ActionDoneCheckSummary(done[0].sk))
        idleUntil { (activity.findViewById<RecyclerView>(R.id.done_check_summary_recycler_view)?.adapter?.itemCount ?: 0) > 0 }

        val items = activity.findViewById<RecyclerView>(R.id.done_check_summary_recycler_view)
        assertEquals("Daily truck check", activity.findViewById<TextView>(R.id.done_check_summary_check_name).text.toString())
        assertEquals(listOf("1. Lights", "2. Tyres", "3. Mirrors"), (0..2).map { items.row(it).text(R.id.check_summary_item_text) })
        items.row(1).performClick()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.defect_details_recycler)?.adapter?.itemCount ?: 0) > 3 }
        assertEquals("Left mirror", activity.findViewById<RecyclerView>(R.id.defect_details_recycler).row(3).text(R.id.details))
    }
}
