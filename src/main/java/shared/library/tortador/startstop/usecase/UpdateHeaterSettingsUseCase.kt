package shared.library.tortador.startstop.usecase

import app.coroutines.resume.VehicleSession
import app.dashboard.AppStore
import app.logging2.AppLogger
import app.tortador.RhSettingsRequestDto
import app.result.DemoUnavailableState
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import java.util.UUID
import heatermodel.TortaDorConfig

class UpdateHeaterSettingsUseCase : KoinComponent {

    private val heaterSettingsRepository: RHStartStopRepository by inject()

    /**
     * Failures are thrown from this cold flow, not emitted, so the collector receives
     * NoTruckSelected or InvalidAppliedSettings as exceptions.
     */
    fun execute(settings: TortaDorConfig) = flow {
        val isDemoEnabled = AppStore.isDebugMode
        if (isDemoEnabled) {
            AppLogger.logInfo("${this@UpdateHeaterSettingsUseCase::class.simpleName} - demo only")
            emit(DemoUnavailableState)
            return@flow
        }

        val truck = VehicleSession.getSelectedTruck()
            ?: throw RHStartStopError.NoTruckSelected

        // An enabled option needs matching hardware, and a disabled one always passes. For
        // example, a cab heater turned on for a truck without one throws.
        val isCabHeaterInvalid = settings.isCabinHeaterEnabled && truck.hasCabHeater.not()
        val isEngineHeaterInvalid = settings.isPreStartEnabled && truck.hasEngineHeater.not()
        if (isCabHeaterInvalid || isEngineHeaterInvalid) {
            throw RHStartStopError.InvalidAppliedSettings
        }

        // A new lowercase random id is made on every call, so two identical submissions carry
        // distinct ids.
        val requestId = UUID.randomUUID().toString().lowercase()
        val isPushNotificationsEnabled =
            FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.PUSH_NOTIFICATIONS)
        val settingsDto = RhSettingsRequestDto(
            ingag_id = requestId,
            battery_preheater = settings.isPreStartEnabled,
            cab_heater = settings.isCabinHeaterEnabled,
            cab_temperature = settings.initialCabTemperature,
            duration = settings.durationInMinutes,
            is_push_enabled = isPushNotificationsEnabled,
        )

        heaterSettingsRepository.updateHeaterSettings(truck.alias, settingsDto)
    }
}
