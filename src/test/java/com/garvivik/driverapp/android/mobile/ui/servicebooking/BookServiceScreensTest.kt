/*
 * Drives the service booking screens inside a running MainActivity: booking a service through the
 * workshop list and the date and time pickers, opening a booked service from the dashboard card,
 * accepting a proposal, and viewing a proposal still awaited. Most tests sign in to demo mode and
 * build the activity, then navigate directly with generated NavDirections and inspect the fragment
 * last added to the NavHostFragment. Robolectric's main looper is paused, so each action is
 * followed by idle(), or by waitUntil, which idles and polls while background work finishes.
 * tearDown resets the shared stores, the default time zone and Koin. The last test checks that
 * navigation arguments survive a Parcel round trip.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.SessionStateStore
import app.dashboard.ComponentRefreshState
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.adapter.ActionAwaitingBookingProposal
import app.nav.servicebooking.ActionAcceptServiceDirections
import app.nav.servicebooking.ActionBookServiceDirections
import app.navigation.AcceptServiceBookingFragmentArgs
import app.navigation.BookServiceFragmentArgs
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.dashboard.DashboardServiceNeedWrapper
import com.garvivik.driverapp.android.mobile.data.dashboard.MelraDexWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.MelraDexRepairList
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceDetailsWorkshopWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenanceList
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.serviceevents.domain.melradex.ServiceNeedHeaderType
import shared.library.serviceevents.domain.melradex.ServiceNeedTypeEnum
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.RtcType
import java.util.TimeZone
import testsupport.layOut
import testsupport.screen
import testsupport.startDemoMain
import testsupport.waitFor

/** The service booking screens inside MainActivity in demo mode: book a service, accept a proposal, await one. */
@RunWith(RobolectricTestRunner::class)
class BookServiceScreensTest {

    @After
    fun tearDown() {
        // AppStore and SessionStateStore live for the whole process, so without this reset one
        // test's sign-in and vehicle would carry into the next.
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        AppStore.componentRefreshState = ComponentRefreshState(false, false, false, false)
        // Passing null makes TimeZone take the system default again on its next use, undoing the
        // zone set by the booking test.
        TimeZone.setDefault(null)
        stopKoin()
    }

    private fun startDemo(): MainActivity {
        // The fake key store is installed before the demo sign-in. toList collects the sign-in
        // flow to its end, so the session exists before the activity is built.
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        // setup() runs create, start, resume and visible. The idle that follows runs whatever
        // those steps posted to the main looper.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The NavHostFragment's child manager holds the screens, and the last fragment added is taken
     * as the one now shown.
     */
    private fun MainActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * Polls up to 100 times, 50 ms apart, about five seconds in all. It idles the main looper
     * before each check so posted results land, and the sleep gives background threads time to
     * run.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen did not get there")
    }

    /**
     * Builds booking details for [reference] with empty repair and maintenance lists and always
     * the same workshop, so every screen shows one known workshop name.
     */
    private fun details(reference: String) = ServiceBookingDetailsWrapper(
        reference, "", "2026-12-21 08:00", MelraDexRepairList(), ServiceNeedMaintenanceList(), "",
        ServiceDetailsWorkshopWrapper("demo-workshop-1", "Harbour Truck Service", null, "Harbour Road 1", "+46 8 123 45", 18.07, 59.33, "", null)
    )

    @Test
    fun aServiceIsBookedWithTheWorkshopADropOffTimeAndAMessage() {
        // A zone half an hour off the whole hours (UTC+5:30).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val activity = startDemo()
        // The booking is for the selected truck, as the equipment selection leaves it.
        SessionStateStore.selectedVehicle = EquipmentUiModel(
            "demo-truck-1", null, null, false, "Truck", null, null, false, false, false, false,
            EquipmentType.TRUCK, null, null, RtcType.values().first(), null, false, false, null, 2 or 4 or 32 or 64 or 32768
        )
        // One free-form repair need, so the screen should show the repair item and hide the
        // maintenance item.
        val needs = MelraDexWrapper().apply {
            add(DashboardServiceNeedWrapper("Brakes", "The brakes squeal", ServiceNeedTypeEnum.REPAIR, ServiceNeedHeaderType.FREE_FORM, ""))
        }
        // Navigates straight to the booking screen with the needs, the truck and a need id,
        // without passing through the dashboard.
        activity.navController.navigate(ActionBookServiceDirections(needs, SelectedEquipmentWrapper(EquipmentType.TRUCK, "Truck"), "need-1"))
        idle()
        var screen = activity.shown() as BookServiceFragment
        assertEquals(View.VISIBLE, screen.binding.serviceNeedRepairItem.visibility)
        assertEquals(View.GONE, screen.binding.serviceNeedMaintenanceItem.visibility)
        // The request button starts disabled, since neither a workshop nor a drop-off time has
        // been chosen.
        assertFalse(screen.binding.requestBookingButton.isEnabled)

        // The workshop field opens the workshop list; the first row, opened, picks its workshop for the booking.
        screen.binding.tvSelectedWorkshop.performClick()
        idle()
        assertEquals(R.id.navigation_find_workshops, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.rv_workshop_list)
        // The workshop rows load asynchronously, so the list is polled until at least one row is
        // bound.
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.top_container).performClick()
        // Opening the row's top container reveals its select button, which is clicked only once it
        // is shown.
        waitUntil { list.getChildAt(0).findViewById<View>(R.id.select_workshop_button).isShown }
        list.getChildAt(0).findViewById<View>(R.id.select_workshop_button).performClick()
        idle()
        // The fragment is looked up again after coming back from the workshop list, rather than
        // reusing the earlier reference.
        screen = activity.shown() as BookServiceFragment
        assertEquals("Harbour Truck Service", screen.binding.tvSelectedWorkshop.text.toString())

        // The date field opens the date picker; its confirmed day (UTC midnight) goes to the screen's callback.
        screen.binding.dropOffDate.performClick()
        idle()
        assertTrue(screen.parentFragmentManager.fragments.any { it is MaterialDatePicker<*> })
        // The current time floored to a whole day of 86,400,000 ms gives today's UTC midnight.
        // Adding two days gives the value handed to the date callback.
        val day = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 2 * 86_400_000L
        // Calls the callback the picker's confirmation would trigger, because the test does not
        // drive the picker's calendar.
        BookServiceDatePickedCallback(screen, screen.binding).invoke(day)
        // The first pick takes the time now, as shown.
        val (hour, minute) = screen.binding.dropOffTime.text.split(":").map { it.toString().toLong() }
        // The stored time is local: the UTC midnight, plus the shown hour and minute, minus the
        // zone's offset. In UTC+5:30 that offset is 19,800,000 ms.
        assertEquals(day + hour * 3_600_000L + minute * 60_000L - TimeZone.getDefault().getOffset(day), screen.viewModel.selectedDateTime)
        (screen.parentFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>).dismiss()
        idle()
        // The time picker confirms 09:30 on that day.
        screen.binding.dropOffTime.performClick()
        idle()
        val timePicker = screen.parentFragmentManager.fragments.first { it is MaterialTimePicker } as MaterialTimePicker
        timePicker.hour = 9
        timePicker.minute = 30
        // Clicks the dialog's OK button, so the picker's own confirmation, not the test, hands
        // 09:30 to the screen.
        timePicker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
        assertEquals("09:30", screen.binding.dropOffTime.text.toString())
        val picked = screen.viewModel.selectedDateTime!!
        // For 09:30 in UTC+5:30 the result is day + 34,200,000 − 19,800,000 = day + 14,400,000 ms,
        // which is 04:00 UTC on that day.
        assertEquals(day + 9 * 3_600_000L + 30 * 60_000L - TimeZone.getDefault().getOffset(picked), picked)

        // The message reaches the view model once typing pauses.
        screen.binding.workshopMessage.findViewById<EditText>(R.id.inputEditText).setText("Please check the brakes")
        // The text reaches the view model only after typing pauses, so the test polls instead of
        // reading it at once.
        waitUntil { screen.viewModel.notes == "Please check the brakes" }

        // With workshop, time and message set, the button enables once the view model's submit
        // state updates.
        waitUntil { screen.binding.requestBookingButton.isEnabled }
        screen.binding.requestBookingButton.performClick()
        waitUntil { screen.viewModel.requestBookingState.value is SuccessState<*> }
        idle()
        assertEquals(SuccessState(true), screen.viewModel.requestBookingState.value)
        // A requested booking leaves the screen.
        assertEquals(R.id.navigation_dashboard, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aBookedServiceOpensItsDetailsFromTheDashboard() {
        // startDemoMain returns the controller itself, so the finally block can tear the activity
        // down even if an assertion fails.
        val main = startDemoMain("demo-truck-1")
        try {
            val activity = main.get()
            waitFor("the booked service card") {
                // Forces a layout pass on every round, so isShown reflects the card once the
                // dashboard has bound it.
                activity.window.decorView.layOut()
                activity.findViewById<View>(R.id.booked_service_clickable_area)?.isShown == true
            }
            activity.findViewById<View>(R.id.booked_service_clickable_area).performClick()
            // The destination is checked right after the click, before the details fragment is
            // awaited.
            assertEquals(R.id.navigation_service_details, activity.navController.currentDestination!!.id)
            // Waits until the shown screen is the details fragment before reading its fields.
            waitFor { activity.screen() as? ServiceDetailsFragment }
            assertEquals("Northern Heavy Vehicles", activity.findViewById<android.widget.TextView>(R.id.service_name).text.toString())
            // The demo's booked service is for truck 9100001 at the workshop Northern Heavy
            // Vehicles.
            assertEquals("9100001", activity.findViewById<android.widget.TextView>(R.id.service_equipment_name).text.toString())
        } finally {
            main.pause().stop().destroy()
        }
    }

    @Test
    fun aProposalIsAcceptedAndTheScreenLeft() {
        val activity = startDemo()
        // details("2") carries the Harbour Truck Service workshop, which is checked next.
        activity.navController.navigate(ActionAcceptServiceDirections(details("2"), "Truck"))
        idle()
        val screen = activity.shown() as AcceptServiceBookingFragment
        assertEquals("Harbour Truck Service", activity.findViewById<android.widget.TextView>(R.id.service_name).text.toString())
        activity.findViewById<View>(R.id.accept_booking_proposal_button).performClick()
        waitUntil { activity.navController.currentDestination!!.id == R.id.navigation_dashboard }
        // Accepting a proposal flags the departure list for refresh. tearDown resets every flag to
        // false.
        assertTrue(AppStore.componentRefreshState.isDepartureListRefreshNeeded)
        // The accept screen was removed once the dashboard was reached, not kept underneath it.
        assertFalse(screen.isAdded)
    }

    @Test
    fun anAwaitedProposalShowsTheRequestedTimesAndNoAcceptAction() {
        val activity = startDemo()
        activity.navController.navigate(ActionAwaitingBookingProposal(details("3"), "Truck"))
        idle()
        assertTrue(activity.shown() is AwaitingBookingProposalFragment)
        val button = activity.findViewById<View>(R.id.accept_booking_proposal_button)
        // While a proposal is awaited, the accept button stays visible but disabled.
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(button.isEnabled)
        assertEquals(activity.getString(R.string.ServiceBooking_RequestedDropOff), activity.findViewById<android.widget.TextView>(R.id.service_drop_off_label).text.toString())
        assertEquals(activity.getString(R.string.ServiceBooking_AwaitingProposalFromWorkshop), activity.findViewById<android.widget.TextView>(R.id.accept_booking_proposal_text_button).text.toString())
        // The drop-off shows the requested time exactly as given in the details.
        assertEquals("2026-12-21 08:00", activity.findViewById<android.widget.TextView>(R.id.service_drop_off_time).text.toString())
    }

    @Test
    fun theBookingScreensArgumentsKeepTheirServiceNeedsWhenParcelled() {
        // A screen's arguments are parcelled when its activity is saved, and read back from the parcel on restore.
        val needs = MelraDexWrapper().apply {
            add(DashboardServiceNeedWrapper("Brakes", "The brakes squeal", ServiceNeedTypeEnum.REPAIR, ServiceNeedHeaderType.FREE_FORM, ""))
        }
        val booking = details("4").copy(
            repairs = MelraDexRepairList().apply { add(ServiceNeedRepair("Brakes", "The brakes squeal")) },
            maintenance = ServiceNeedMaintenanceList().apply { add(ServiceNeedMaintenance("Oil change")) }
        )
        val bookService: NavDirections = ActionBookServiceDirections(needs, SelectedEquipmentWrapper(EquipmentType.TRUCK, "Truck"), "need-1")
        val acceptService: NavDirections = ActionAcceptServiceDirections(booking, "Truck")
        // Puts both sets of arguments in one bundle, so a single parcel round trip checks both
        // screens.
        val arguments = Bundle(bookService.arguments).apply { putAll(acceptService.arguments) }
        val parcel = Parcel.obtain()
        val restored = try {
            parcel.writeBundle(arguments)
            // Rewinds the parcel so readBundle starts from the beginning of what was written.
            parcel.setDataPosition(0)
            // A bundle read from a parcel is unparcelled lazily. size() forces it now, while the
            // parcel is still valid, before the recycle below.
            parcel.readBundle(javaClass.classLoader)!!.apply { size() }
        } finally {
            // The parcel comes from a pool and is returned in finally, even if reading fails.
            parcel.recycle()
        }
        assertEquals(listOf("The brakes squeal"), BookServiceFragmentArgs.fromBundle(restored).melraDexWrapper.map { it.serviceNeedName })
        // Compares the whole booking by equals, so the repair and maintenance lists must come back
        // equal too.
        assertEquals(booking, AcceptServiceBookingFragmentArgs.fromBundle(restored).serviceDetailsWrapper)
    }
}
