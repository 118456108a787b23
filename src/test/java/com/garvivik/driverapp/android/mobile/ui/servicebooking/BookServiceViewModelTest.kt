/*
 * Exercises BookServiceViewModel directly, without a screen, against Koin modules started by hand:
 * the demo booking repository, a bottom bar badge data source, the demo equipment, and
 * SessionStateStore.DEFAULT as the session state. The selected truck is put into SessionStateStore
 * before the view model is built. A SavedStateHandle supplies the selectedEquipmentWrapper
 * argument. With only a workshop set, the submit state is false. Adding a drop-off time makes it
 * true, and the request then runs in the background until it reports SuccessState(true).
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.booking.ServiceBookingsDemoRepository
import app.booking.ServiceBookingsRepository
import app.cache.EquipmentUiModel
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.SuccessState
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.DemoEquipmentDefinition
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import shared.library.bottombarbadge.datasource.BottomBarBadgeNetworkRepository
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.RtcType
import testsupport.startTestFirebase

/** Booking a service for the selected truck in demo mode, through the booking screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookServiceViewModelTest {

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's startKoin can start a fresh context.
        stopKoin()
        SessionStateStore.selectedVehicle = null
    }

    @Test
    fun aWorkshopAndADropOffTimeSendTheBookingRequest() {
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<ServiceBookingsRepository> { ServiceBookingsDemoRepository() }
                single<BottomBarBadgeDataSource> { BottomBarBadgeNetworkRepository() }
                single<EquipmentRepository>(definition = DemoEquipmentDefinition)
            })
        }
        // Put into the shared store before the view model is built. tearDown clears it.
        SessionStateStore.selectedVehicle = EquipmentUiModel(
            "demo-truck-1", null, null, false, "Truck", null, null, false, false, false, false,
            EquipmentType.TRUCK, null, null, RtcType.values().first(), null, false, false, null, 2 or 4 or 32 or 64 or 32768
        )
        // The saved state holds the equipment under the key selectedEquipmentWrapper, standing in
        // for the screen's navigation argument.
        val viewModel = BookServiceViewModel(SavedStateHandle(mapOf("selectedEquipmentWrapper" to SelectedEquipmentWrapper(EquipmentType.TRUCK, "Truck"))))

        viewModel.workshop = WorkshopWrapper("demo-workshop-1", "Harbour Truck Service")
        viewModel.updateSubmitState()
        // Idles so the value posted to canSubmitState is delivered before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A workshop alone is not enough to submit, since no drop-off time is set yet.
        assertEquals(false, viewModel.canSubmitState.value)

        // Sets a drop-off time one day (86,400,000 ms) after now.
        viewModel.selectedDateTime = System.currentTimeMillis() + 86_400_000L
        viewModel.updateSubmitState()
        viewModel.requestServiceBooking()
        var waited = 0
        // Waits up to 100 rounds of 50 ms, about five seconds, and stops as soon as success
        // arrives. If it never arrives, the assertion below reports the last state.
        while (viewModel.requestBookingState.value !is SuccessState<*> && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One more idle so the last value posted to canSubmitState is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.canSubmitState.value)
        assertEquals(SuccessState(true), viewModel.requestBookingState.value)
    }
}
