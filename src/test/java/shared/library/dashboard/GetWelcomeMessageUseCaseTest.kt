/*
 * Checks that GetWelcomeMessageUseCase greets the driver with the profile's first name and picks
 * the DayPeriod for the current hour. Koin provides only a ClockSource, and the profile is set
 * directly in AppStore. tearDown stops Koin and clears the profile. The real clock is used, so the
 * test records the hour before the call and checks the period only if the hour is still the same
 * afterwards.
 */
package shared.library.dashboard

import app.dashboard.AppStore
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.VehicleIdentifierType
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.time.ClockSource
import shared.library.dashboard.domain.DayPeriod
import shared.library.dashboard.domain.WelcomeMessage
import shared.library.dashboard.usecase.GetWelcomeMessageUseCase
import java.util.Calendar
import testsupport.startTestFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetWelcomeMessageUseCaseTest {

    @After
    fun tearDown() {
        stopKoin()
        // The profile is a global, so it has to be reset here or the next test would start with
        // Anna.
        AppStore.userProfile = null
    }

    @Test
    fun greetsTheDriverByFirstNameForThePartOfTheDay() = runBlocking {
        startTestFirebase()
        startKoin { modules(module { single { ClockSource() } }) }
        // Only the first name is asserted; the other constructor values just need to be valid.
        AppStore.userProfile = ProfileModel("staff", "customer", "Anna", "Berg", "a@b.c", "", "anna", "Haulage", "SE", emptyList(),
            ProfileSettings(MeasurementSystemType.METRIC, FuelConsumptionMeasurementType.DISTANCE_PER_FUEL, GasMeasurementType.KG, VehicleIdentifierType.NONE))
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        val states = GetWelcomeMessageUseCase().fetch().toList()

        // LoadingState must come first and the message last, whatever states come between.
        assertEquals(LoadingState, states.first())
        val message = (states.last() as SuccessState<*>).data as WelcomeMessage
        assertEquals("Anna", message.welcomeName)
        // If the hour rolls over during the call, say from 09:59:59 to 10:00:00, the use case may
        // have seen the other hour, so the period check is skipped rather than failing.
        if (hour == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) assertEquals(DayPeriod.fromHour(hour), message.welcomeMessageType)
    }
}
