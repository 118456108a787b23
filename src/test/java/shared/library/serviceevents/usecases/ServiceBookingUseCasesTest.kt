/*
 * Checks two service booking use cases in demo mode, with Koin serving SessionStateStore.DEFAULT
 * as the session and ServiceBookingsDemoRepository as the bookings repository. The test clears the
 * selected vehicle so that a booking request fails with NoTruckSelected, then accepts a proposal.
 * tearDown stops Koin and clears the selected vehicle again, because SessionStateStore keeps it
 * across tests.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsDemoRepository
import app.booking.ServiceBookingsRepository
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servicebooking.RequestServiceBookingUIModel
import shared.library.serviceevents.RequestServiceBookingError
import shared.library.veldaria.domain.EquipmentType
import testsupport.startTestFirebase

/** A booking without a selected truck fails before any request; a proposal is accepted in demo mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceBookingUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
        SessionStateStore.selectedVehicle = null
    }

    @Test
    fun bookingNeedsTheSelectedTruckAndProposalsAreAccepted() = runBlocking {
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<ServiceBookingsRepository> { ServiceBookingsDemoRepository() }
            })
        }
        val request = RequestServiceBookingUIModel("workshop-1", "2026-12-20T08:00:00Z", "")
        // Cleared here too, so a vehicle left by an earlier test cannot let the request through.
        SessionStateStore.selectedVehicle = null
        val noTruck = RequestServiceBookingUseCase(EquipmentType.TRUCK).requestBooking(request).toList()
        // single() requires the failure to be the only state, with no LoadingState before it, so
        // the check happens before any request.
        assertEquals(RequestServiceBookingError.NoTruckSelected, (noTruck.single() as FailureState).error)

        val accepted = AcceptServiceBookingUseCase().acceptBooking("2").toList()
        // The flow must start with LoadingState and end with a SuccessState.
        assertTrue(accepted.first() == LoadingState && accepted.last() is SuccessState<*>)
    }
}
