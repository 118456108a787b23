/*
 * Signs in to demo mode, selects the demo truck and opens MainActivity. It then checks the
 * dashboard's to-dos and booked card against its view model and the shown texts, and checks the
 * stored notifications and the tab badge. setUp empties the notification and badge tables of the
 * Realm shared across tests, and tearDown destroys the activity before stopping Koin.
 * openDashboard has no wait condition: it idles for a fixed time and returns.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servicebooking.ServiceBookingState
import shared.library.KoinSetup
import shared.library.RealmOperations
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.localnotifications.domain.LocalNotificationDatabaseModel
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import testsupport.idleUntil
import testsupport.resetAppState
import testsupport.startTestFirebase

/**
 * The dashboard in demo mode with the demo truck selected: its service needs and booking proposal
 * become to-dos, its booked service the booked card; they are announced and badge the dashboard tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DashboardServiceEventsTest {

    @Before
    fun setUp() {
        // Firebase is started on the app instance before the activity that uses it is built.
        startTestFirebase(DriverApplication.instance)
        FakeAndroidKeyStore.install()
        // Realm opens once per class loader (RealmOperations): earlier tests' displayed and tapped marks are dropped.
        RealmOperations.getRealm().writeBlocking {
            // Both tables are emptied inside one blocking write.
            delete(query<LocalNotificationDatabaseModel>().find())
            delete(query<BadgeNotificationDatabaseModel>().find())
        }
    }

    /**
     * Kept so tearDown can destroy the activity this test opened.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The dashboard keeps working until its activity is destroyed, and would disturb the next tests.
        controller?.pause()?.stop()?.destroy()
        AppStore.userProfile = null
        stopKoin()
    }

    /** Demo sign-in, the demo truck chosen, then the main screen opens on the dashboard. */
    private fun openDashboard(): MainActivity {
        resetAppState()
        // toList collects the sign-in flow to its end, so the demo sign-in is complete before a
        // truck is chosen.
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-1","name":"Long haul truck","rtcType":"C400","isScaniaEquipment":false}""",
        )
        GlobalContext.get().get<SessionState>().setSelectedVehicle(truck)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        this.controller = controller
        controller.windowFocusChanged(true)
        // Sixty rounds of idling the main looper and sleeping 50 ms, about three seconds, give the
        // loads time to land; nothing is checked inside the loop.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return controller.get()
    }

    /**
     * A hidden view yields nothing, and isShown is false under a hidden ancestor, so whole hidden
     * branches are skipped. Texts come out depth first, in child order.
     */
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

        // The section's items are keyed by the ordinal of SERVICE_ITEM. The first item is the
        // truck's service need and the second the booking proposal.
        val serviceTodos = dashboard.viewModel.findTodoSection()!!.todoItemMap.items[DashboardTodoItemType.SERVICE_ITEM.ordinal]!!.toList()
        assertEquals("demo-truck-1", (serviceTodos[0] as ServiceNeedListUiModel).equipmentReference)
        assertEquals("6", (serviceTodos[1] as ServiceBookingState).dashboardModel.externalBookingReference)
        val texts = shownTexts(activity.window.decorView)
        // The to-do count with 4, the booked-services heading and the text 1 must all be shown.
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.Dashboard_TodoCount, 4), activity.getString(R.string.Dashboard_BookedServices), "1")))
    }

    @Test
    fun serviceEventsAreAnnouncedAndBadgeTheDashboardTab() {
        val activity = openDashboard()

        // The dashboard showed both notifications (its whispers) and stored them as displayed.
        val displayed = { RealmOperations.getRealm().query<LocalNotificationDatabaseModel>().find().map { it.notificationId }.toSet() }
        // Waits until exactly the service need's id and the booking's id are stored, then asserts
        // the same set.
        idleUntil { displayed() == setOf("demo-truck-1:ProCare:Front brake pads", "6") }
        assertEquals(setOf("demo-truck-1:ProCare:Front brake pads", "6"), displayed())
        assertEquals(true, activity.badge!!.isVisible)
    }
}
