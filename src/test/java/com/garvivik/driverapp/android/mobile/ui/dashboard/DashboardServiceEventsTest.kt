package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import servicebooking.ServiceBookingState
import shared.library.RealmOperations
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.localnotifications.domain.LocalNotificationDatabaseModel
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import testsupport.endDemoMain
import testsupport.startDemoMain
import testsupport.startTestFirebase
import testsupport.waitFor

/**
 * The dashboard in demo mode with the demo truck selected: its service needs and booking proposal
 * become to-dos, its booked service the booked card; they are announced and badge the dashboard tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DashboardServiceEventsTest {

    @Before
    fun setUp() {
        startTestFirebase(DriverApplication.instance)
        FakeAndroidKeyStore.install()
        // Realm opens once per class loader (RealmOperations): earlier tests' displayed and tapped marks are dropped.
        RealmOperations.getRealm().writeBlocking {
            delete(query<LocalNotificationDatabaseModel>().find())
            delete(query<BadgeNotificationDatabaseModel>().find())
        }
    }

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /** Demo sign-in, the demo truck chosen, then the main screen opens on the dashboard. */
    private fun openDashboard(): MainActivity {
        main = startDemoMain("demo-truck-1")
        return main!!.get()
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun serviceNeedsAndBookingsFeedTheDashboard() {
        val activity = openDashboard()
        val dashboard = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().single()

        val serviceItems = { dashboard.viewModel.findTodoSection()?.todoItemMap?.items?.get(DashboardTodoItemType.SERVICE_ITEM.ordinal)?.toList() }
        waitFor("the service to-dos") { serviceItems()?.size == 2 }
        val serviceTodos = serviceItems()!!
        assertEquals("demo-truck-1", (serviceTodos[0] as ServiceNeedListUiModel).equipmentReference)
        assertEquals("6", (serviceTodos[1] as ServiceBookingState).dashboardModel.externalBookingReference)
        waitFor("the to-do count and the booked card") {
            shownTexts(activity.window.decorView).containsAll(listOf(activity.getString(R.string.Dashboard_TodoCount, 4), activity.getString(R.string.Dashboard_BookedServices), "1"))
        }
    }

    @Test
    fun serviceEventsAreAnnouncedAndBadgeTheDashboardTab() {
        val activity = openDashboard()

        // The dashboard showed both notifications (its whispers) and stored them as displayed.
        val displayed = { RealmOperations.getRealm().query<LocalNotificationDatabaseModel>().find().map { it.notificationId }.toSet() }
        waitFor("both notifications shown") { displayed() == setOf("demo-truck-1:ProCare:Front brake pads", "6") }
        waitFor("the dashboard tab's badge") { activity.badge?.isVisible == true }
    }
}
