package shared.library.splashscreen.usecases

import app.dashboard.SessionState
import app.result.SuccessState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.splashscreen.domain.SplashScreenType
import shared.library.veldaria.domain.EquipmentType

class GetSplashScreenUseCase : KoinComponent {
    /**
     * Koin resolves this lazily, so a missing binding fails on first use, not at construction.
     */
    private val splashScreenRepository: SessionState by inject()

    /**
     * Picks the splash screen from the session: the selected vehicle wins, then the previous
     * one, and TRUCK is the fallback when neither is set. Only BUS gives the bus splash.
     */
    fun execute(): SuccessState<SplashScreenType> {
        val equipment = splashScreenRepository.selectedVehicle ?: splashScreenRepository.previouslySelectedVehicle
        val equipmentType = equipment?.equipmentType ?: EquipmentType.TRUCK
        return SuccessState(if (equipmentType == EquipmentType.BUS) SplashScreenType.BUS else SplashScreenType.TRUCK)
    }
}
