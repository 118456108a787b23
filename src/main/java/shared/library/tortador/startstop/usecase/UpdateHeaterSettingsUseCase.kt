/*
 * Validates requested heater settings against the selected truck and sends them to the repository
 * inside a flow built by commonFlowWithDefaults. In debug mode it only emits DemoUnavailableState.
 */
package shared.library.tortador.startstop.usecase

import app.dashboard.PreferencesFacade
import app.dashboard.AppStore
import app.logging2.AppLogger
import app.tortador.RhSettingsRequestDto
import app.result.DemoUnavailableState
import shared.library.core.BaseUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import java.util.UUID
import app.tortador.TortaDorConfig

class UpdateHeaterSettingsUseCase : BaseUseCase(), KoinComponent {

    private val heaterSettingsRepository: RHStartStopRepository by inject()

    /**
     * Failures (NoTruckSelected, InvalidAppliedSettings...) reach the collector as the error
     * states BaseUseCase maps them to.
     */
    fun execute(settings: TortaDorConfig) = commonFlowWithDefaults(RHStartStopError.Companion) {
        val isDemoEnabled = AppStore.isDebugMode
        if (isDemoEnabled) {
            AppLogger.logInfo("${this@UpdateHeaterSettingsUseCase::class.simpleName} - demo only")
            emit(DemoUnavailableState)
            return@commonFlowWithDefaults
        }

        // No selected truck fails before any validation or request is built.
        val truck = PreferencesFacade.getSelectedTruck()
            ?: throw RHStartStopError.NoTruckSelected

        // Only enabling a heater the truck lacks is invalid, and disabling is always allowed. For
        // example, isCabinHeaterEnabled true with hasCabHeater false throws
        // InvalidAppliedSettings, while both heaters disabled passes on any truck.
        val isCabHeaterInvalid = settings.isCabinHeaterEnabled && truck.hasCabHeater.not()
        val isEngineHeaterInvalid = settings.isPreStartEnabled && truck.hasEngineHeater.not()
        if (isCabHeaterInvalid || isEngineHeaterInvalid) {
            throw RHStartStopError.InvalidAppliedSettings
        }

        // A fresh random UUID per call, lowercased, gives each update its own request id.
        val requestId = UUID.randomUUID().toString().lowercase()
        val isPushNotificationsEnabled =
            FeatureConfiguration.isAvailable(FeatureTypeEnum.PUSH_NOTIFICATIONS)
        // Arguments are positional, and the trailing comments name the DTO parameters. Swapping
        // the two booleans would start the wrong heater.
        val settingsDto = RhSettingsRequestDto(
            requestId,
            settings.isPreStartEnabled, // startEngineHeater
            settings.isCabinHeaterEnabled, // startCabinHeater
            settings.initialCabTemperature,
            settings.durationInMinutes,
            isPushNotificationsEnabled, // sendPush
        )

        // A selected truck without an externalEquipmentReference is reported the same way as
        // having no truck selected.
        heaterSettingsRepository.updateHeaterSettings(truck.externalEquipmentReference ?: throw RHStartStopError.NoTruckSelected, settingsDto)
    }
}
