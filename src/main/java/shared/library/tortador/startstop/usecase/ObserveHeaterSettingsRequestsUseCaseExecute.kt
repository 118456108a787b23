package shared.library.tortador.startstop.usecase

import app.dashboard.AppStore
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import shared.library.tortador.startstop.domain.Undefined
import shared.library.veldaria.datasource.EquipmentRepository

/**
 * The block of ObserveHeaterSettingsRequestsUseCase: each heater settings request the repository
 * publishes goes out as a TortaDorState; a new truck selection cancels the current request.
 * Demo mode sends the default settings once.
 */
internal fun observeHeaterSettingsBlock(useCase: ObserveHeaterSettingsRequestsUseCase): suspend ProducerScope<Any?>.() -> Unit = {
    val name = useCase::class.simpleName
    val producer = this
    if (AppStore.isDebugMode) {
        AppLogger.logInfo("$name - demo only")
        send(SuccessState(TortaDorState(TortaDorConfig(21, 30, false, true), Undefined.INSTANCE)))
    } else {
        val repository = useCase.startStopRepository.value as RHStartStopRepository
        val equipment = useCase.equipmentRepository.value as EquipmentRepository
        launch { equipment.truckChannel.collect(PollingStopCollector(useCase, producer)) }
        AppLogger.logInfo("$name - loading")
        send(LoadingState)
        launch {
            repository.settingsFlow.collect { settings ->
                // A null settings request sends nothing; missing values fall back to the defaults.
                settings?.let {
                    val config = TortaDorConfig(
                        it.cabTemperatureInCelsius ?: 21,
                        it.durationInMinutes ?: 30,
                        it.startEngineHeater ?: false,
                        it.startCabinHeater ?: true,
                    )
                    val state = TortaDorState(config, it.requestState ?: Undefined.INSTANCE)
                    AppLogger.logInfo("$name - emit data with state ${state.requestState}")
                    send(SuccessState(state))
                }
            }
        }
    }
}
