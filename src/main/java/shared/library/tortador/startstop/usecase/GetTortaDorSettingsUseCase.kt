/*
 * Builds a stream of heater view states for the selected truck by merging three data-source flows
 * into one channelFlow. Each stream is collected in a child coroutine whose collector sends into
 * that flow. Jobs kept on the instance stop a later execute call from starting a stream that is
 * still active.
 */
package shared.library.tortador.startstop.usecase

import app.AppConfig
import app.AppState
import equipment.EquipmentSelectionDataSource
import heating.HeatingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import logging.AppLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import tortador.TortaDorStartStopDataSource
import shared.library.tortador.GetTortaDorSettingsError
import temperature.TemperatureRange
import temperature.TemperatureSettings
import ui.ViewState

internal class GetTortaDorSettingsUseCase(
    private val scope: KoinComponent
) {
    /**
     * Resolved from Koin on first use, so the demo path never looks it up.
     */
    private val tortaDorDataSource: TortaDorStartStopDataSource by lazy {
        scope.get()
    }

    private val equipmentDataSource: EquipmentSelectionDataSource by lazy {
        scope.get()
    }

    /**
     * Kept across execute calls so an active collection is not started twice.
     */
    private var settingsJob: Job? = null
    private var stateJob: Job? = null
    private var equipmentJob: Job? = null

    /**
     * Stays open until the block and all coroutines it launched have finished.
     */
    fun execute(): Flow<ViewState> = channelFlow {
        // Demo mode emits one fixed state and completes without touching either data source.
        if (AppConfig.isDemo) {
            AppLog.d(this@GetTortaDorSettingsUseCase::class.simpleName + " - demo only")
            send(
                ViewState(
                    settings = TemperatureSettings(
                        range = TemperatureRange(
                            min = 21,
                            max = 90,
                            isCelsius = false,
                            defaultSelectedValue = true
                        ),
                        mode = HeatingMode.DEMO
                    ),
                )
            )
            return@channelFlow
        }
        // Already collecting the heater state, nothing more to start
        if (stateJob?.isActive == true) {
            return@channelFlow
        }

        AppLog.d(GetTortaDorSettingsUseCase::class.simpleName + " - loading")
        // Sent before the truck check, so a collector sees loading and then the error.
        send(ViewState(isLoading = true))

        val truckId = AppState.selectedTruck()?.id
            ?: throw GetTortaDorSettingsError.NoTruckSelected

        if (equipmentJob?.isActive != true) {
            equipmentJob = launch {
                equipmentDataSource.equipment.collect(
                    EquipmentCollector(
                        truckId = truckId,
                        flow = this@channelFlow,
                        instance = this@GetTortaDorSettingsUseCase,
                    )
                )
            }
        }
        if (settingsJob?.isActive != true) {
            settingsJob = launch {
                val settingsFlow = tortaDorDataSource.getSettingsFlow()
                settingsFlow.collect(
                    TortaDorSettingsCollector(
                        truckId = truckId,
                        flow = this@channelFlow,
                        instance = this@GetTortaDorSettingsUseCase,
                    )
                )
            }
        }
        // Started unconditionally because reaching here means no state job is active.
        stateJob = launch {
            tortaDorDataSource.heaterState.collect(
                TortaDorStateCollector(
                    truckId = truckId,
                    flow = this@channelFlow,
                    instance = this@GetTortaDorSettingsUseCase,
                )
            )
        }
        // Results reach this flow only through the collectors launched above.
        tortaDorDataSource.load(truckId)
    }
}
