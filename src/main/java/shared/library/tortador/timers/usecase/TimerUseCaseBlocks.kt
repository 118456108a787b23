package shared.library.tortador.timers.usecase

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.flags.DriverAppFlag
import app.logging2.AppLogger
import app.result.CanceledState
import app.result.DemoUnavailableState
import app.result.LoadingState
import app.result.SuccessState
import app.tortador.uimodels.RHTimerListUiModel
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository
import shared.library.tortador.timers.domain.RHTimerRequest
import shared.library.tortador.timers.domain.toTimer
import shared.library.tortador.timers.domain.toUiModel
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.veldaria.domain.RtcType
import java.util.UUID

/**
 * The timer source of the selected truck: the C400 one for a C400 communicator (only while the
 * C400 timers flag is on), the other one otherwise. Returns the truck's reference with it.
 */
private fun selectedTimers(timerRepository: Lazy<*>, c400TimersRepository: Lazy<*>, launchDarklyDataSource: Lazy<*>, flag: DriverAppFlag): Pair<String, RHTimersRepository> {
    val truck = PreferencesFacade.getSelectedTruck() ?: throw RHTimersError.NoTruckSelected
    val reference = truck.externalEquipmentReference ?: throw RHTimersError.NoTruckSelected
    if (truck.rtcType == RtcType.UNDETERMINED) throw RHTimersError.UndeterminedRtcType
    if (truck.rtcType != RtcType.C400) return reference to timerRepository.value as RHTimersRepository
    val enabled = ((launchDarklyDataSource.value as LaunchDarklyDataSource).getFlagData(flag) as? DriverAppFlag)?.value?.isFeatureEnabled ?: false
    if (!enabled) throw RHTimersError.TimersDisabledForC400
    return reference to c400TimersRepository.value as RHTimersRepository
}

/**
 * The timer list of the selected truck while it stays selected: loading, then the program entries
 * with the state of their latest requests each time either changes; a new truck selection stops
 * polling and cancels.
 */
internal fun observeTimerListBlock(useCase: ObserveTimerListUseCase): suspend ProducerScope<Any?>.() -> Unit = {
    val producer = this
    val (reference, repository) = selectedTimers(useCase.timerRepository, useCase.c400TimersRepository, useCase.launchDarklyDataSource, useCase.c400TimersFlag)
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    send(LoadingState)
    useCase.pollingJob = launch { repository.startPollingTimerListAndRequests(reference) }
    launch {
        (useCase.timerSettings.value as EquipmentRepository).truckChannel.collect {
            useCase.stopPollingAndObserving()
            producer.send(CanceledState)
        }
    }
    useCase.observeJob = launch {
        repository.timerListFlow.filterNotNull().combine(repository.inProgressTimerRequestsFlow) { timers, requests ->
            RHTimerListUiModel().apply {
                timerList = timers.map { timer ->
                    timer.toUiModel(requests.lastOrNull { it.timer?.programEntryIndex == timer.programEntryIndex })
                }
            }
        }.collect { producer.send(SuccessState(it)) }
    }
}

/**
 * The requests of the selected truck's timers as they finish, from the timer source of the truck selected now and
 * after each new selection (none while no truck, or no timer source, is selected).
 */
internal fun observeTimerRequestsBlock(useCase: ObserveTimerRequestsUseCase): suspend ProducerScope<Any?>.() -> Unit = {
    val producer = this
    val selections = merge(flowOf(Unit), (useCase.equipmentRepository.value as EquipmentRepository).truckChannel)
    useCase.observeJob = launch {
        selections.collectLatest {
            val (_, repository) = runCatching { selectedTimers(useCase.timerRepository, useCase.c400TimersRepository, useCase.launchDarklyDataSource, useCase.c400TimersFlag) }.getOrNull() ?: return@collectLatest
            // As the timers MainActivity reports (RHTimerUiModel: entry index and request state).
            repository.finishedTimerRequestsFlow.collect { requests -> producer.send(SuccessState(requests.mapNotNull { it.timer?.toUiModel(it) })) }
        }
    }
}

/**
 * Sends the timer as the driver set it to the selected truck; the answer comes through the timer
 * list and the finished requests. Demo mode says it is unavailable.
 */
internal fun updateTimerBlock(useCase: UpdateTimerUseCase, request: RHTimerUpdateSettingsUiModel): suspend FlowCollector<Any?>.() -> Unit = {
    if (AppStore.isDebugMode) {
        AppLogger.logInfo("${useCase::class.simpleName} - demo only")
        emit(DemoUnavailableState)
    } else {
        val (reference, repository) = selectedTimers(useCase.timerRepository, useCase.c400TimersRepository, useCase.launchDarklyDataSource, useCase.c400TimersFlag)
        emit(LoadingState)
        val timerRequest = RHTimerRequest(
            UUID.randomUUID().toString().lowercase(),
            AppStore.userProfile?.externalStaffReference,
            request.toTimer(),
        )
        repository.updateTimer(reference, timerRequest)
        emit(SuccessState(true))
    }
}
