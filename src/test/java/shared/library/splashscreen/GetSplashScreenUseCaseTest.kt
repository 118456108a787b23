/*
 * Checks the order in which GetSplashScreenUseCase picks the splash type. With no vehicle it gives
 * TRUCK, a previously selected bus gives BUS, and a selected truck then wins over that bus.
 * tearDown clears both vehicle fields and stops Koin, since SessionStateStore keeps them beyond
 * the test.
 */
package shared.library.splashscreen

import app.cache.EquipmentUiModel
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import shared.library.splashscreen.domain.SplashScreenType
import shared.library.splashscreen.usecases.GetSplashScreenUseCase
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.RtcType
import shared.library.veldaria.domain.VehicleIdentifierType

class GetSplashScreenUseCaseTest {

    /**
     * Every argument but the type is fixed, and the reference is "ref-" followed by the type, for
     * example "ref-BUS".
     */
    private fun equipment(type: EquipmentType) = EquipmentUiModel(
        "ref-$type", VehicleIdentifierType.NONE, VehicleIdentifierType.NONE, false, "name", "chassis", "alias",
        false, false, false, false, type, "id", "reg", RtcType.UNDETERMINED, "brand", false, false, "1", 0,
    )

    @After
    fun tearDown() {
        stopKoin()
        SessionStateStore.selectedVehicle = null
        SessionStateStore.previouslySelectedVehicle = null
    }

    @Test
    fun selectedVehicleWinsOverPreviousVehicleAndTruckIsTheFallback() {
        startKoin { modules(module { single<SessionState> { SessionStateStore.DEFAULT } }) }

        assertEquals(SplashScreenType.TRUCK, GetSplashScreenUseCase().execute().data)

        SessionStateStore.previouslySelectedVehicle = equipment(EquipmentType.BUS)
        assertEquals(SplashScreenType.BUS, GetSplashScreenUseCase().execute().data)

        // previouslySelectedVehicle is still the bus here, so TRUCK shows that the selected
        // vehicle takes precedence.
        SessionStateStore.selectedVehicle = equipment(EquipmentType.TRUCK)
        assertEquals(SplashScreenType.TRUCK, GetSplashScreenUseCase().execute().data)
    }
}
