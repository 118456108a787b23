package shared.library.tortador.startstop.datasource

import app.logging2.AppLogger
import app.dashboard.PreferencesFacade
import app.pushnotifications.RHPushNotificationPayload
import app.pushnotifications.RHPushNotificationResponse
import featureconfig.data.RHStartStopSettingsRequest
import featureconfig.data.StartStopStateMapperKt
import heater.datasource.HeaterDataSource
import app.tortador.RhSettingsRequestDto
import app.tortador.RHSettingsResponseDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.pushnotifications.domain.RHPushNotificationNavigationAction
import shared.library.tortador.RHStartStopError
import shared.library.tortador.RHStartStopErrorCompanion
import shared.library.tortador.startstop.domain.HeaterStarted
import shared.library.tortador.startstop.domain.HeaterStopped
import shared.library.tortador.startstop.domain.InProgress
import shared.library.tortador.startstop.domain.JustStarted
import shared.library.tortador.startstop.domain.JustStopped
import shared.library.tortador.startstop.domain.RequestFailed
import shared.library.tortador.startstop.domain.StartFailed
import shared.library.tortador.startstop.domain.StopFailed
import shared.library.tortador.startstop.domain.Success
import shared.library.tortador.startstop.domain.Undefined
import shared.library.tortador.startstop.domain.RHStartStopFailure

internal abstract class RHStartStopRepository : HeaterDataSource, KoinComponent {
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails and new collectors receive the latest
     * value.
     */
    val settingsFlow = MutableSharedFlow<RHStartStopSettingsRequest?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Observed whenever a RH request is sent and about RH availability
     */
    protected var heaterSettings: RHStartStopSettingsRequest? = null
        set(value) {
            // The setter always calls publishSettings, even for an equal value, but emits to
            // settingsFlow only when the value differs from the previous one.
            val changed = field != value
            field = value
            publishSettings(value)
            if (changed) {
                settingsFlow.tryEmit(field)
            }
        }

    /**
     * Coroutine which monitors the current heater settings request.
     */
    private var pollingJob: Job? = null

    /**
     * The property initializer does not run the setter, so this seeds the flow with the initial
     * null for new collectors.
     */
    init {
        settingsFlow.tryEmit(heaterSettings)
    }

    /**
     * Gets the latest settings of a given request id and sets polling if necessary.
     *
     * @param requestId The request ID to check.
     *
     */
    override suspend fun getHeaterSettings(requestId: String) {
        try {
            // Get status of a particular settingsRequest (use requestId)
            val tortaDorStatus: List<RHSettingsResponseDTO> = fetchHeaterSettings(requestId)

            // If no settings are returned, fall back to the default settings.
            val latestSettings = tortaDorStatus.firstOrNull()?.let {
                StartStopStateMapperKt.toRequestState(
                    it,
                    heaterSettings
                )
            }
                ?: RHStartStopSettingsRequest(
                    null, // requestId
                    false, // startEngineHeater
                    true, // startCabinHeater
                    21, // cabinTemperatureInCelsius
                    30, // durationInMinutes
                    null, // controllingUser
                    null, // appliedTimestamp
                    Undefined.INSTANCE, // requestState
            )
            heaterSettings = latestSettings
            startMonitoringCurrentHeaterSettingsRequestIfNeeded(requestId)
        } catch (e: Exception) {
            // Only the NoAccess error reaches the caller. Every other exception is logged and
            // turned into a failed state by onUpdateError.
            if (e == RHStartStopError.NoAccess) {
                throw e
            }
            onUpdateError(e)
        }
    }

    /**
     * Handle the push notification message received from the server.
     *
     * @param pushRequest The push notification message
     *
     * Re-fetches the settings from the server and determines the resulting state and
     * navigation action.
     */
    override suspend fun handlePushNotification(pushRequest: RHPushNotificationPayload): RHPushNotificationResponse {
        AppLogger.logInfo("${this::class.simpleName} handle push notification isFromForeground ${pushRequest.isFromForeground}")
        var action: RHPushNotificationNavigationAction = RHPushNotificationNavigationAction.NONE
        var pushResponse = RHPushNotificationResponse(Undefined.INSTANCE, action)
        // A payload without an equipment reference gets no action.
        pushRequest.externalEquipmentReference ?: run {
            AppLogger.logInfo("${this::class.simpleName} handle push notification - null equipment reference in payload")
            return pushResponse
        }
        val selectedEquipmentReference = PreferencesFacade.instance.getSelectedTruck()?.externalEquipmentReference
        // If no truck is selected, the selected reference is null, so any non-null payload
        // reference is ignored.
        if (pushRequest.externalEquipmentReference != selectedEquipmentReference) {
            AppLogger.logInfo("${this::class.simpleName} handle push notification - received push for a different equipment reference than the one selected")
            return pushResponse
        }
        heaterSettings?.let {
            val currentState = it.requestState
            // A request that has already finished does not need a foreground push, so none of the
            // state below changes.
            if ((currentState is Success || currentState is RHStartStopFailure)
                && pushRequest.isFromForeground
            ) {
                // A finished request does not need a foreground push notification.
                AppLogger.logInfo("${this::class.simpleName} handle push notification; return no action")
                return pushResponse
            }
        }
        // If the fetch result or either heater flag is missing, this returns NONE with Undefined.
        // Polling and the stored settings stay unchanged.
        val newValues = fetchMonitoredSettings() ?: return pushResponse
        val cabinHeaterRequestedViaPush = newValues.startCabinHeater ?: return pushResponse
        val engineHeaterRequestedViaPush = newValues.startEngineHeater ?: return pushResponse
        val anyHeaterRequestedViaPush = cabinHeaterRequestedViaPush || engineHeaterRequestedViaPush

        // Only a push received in the background asks for navigation to the vehicle tab.
        action = if (pushRequest.isFromForeground) {
            RHPushNotificationNavigationAction.NONE
        } else {
            RHPushNotificationNavigationAction.REDIRECT_TO_VEHICLE_TAB
        }
        // This must come before heaterSettings is set below, because stopPolling sets
        // heaterSettings to null. Observers therefore see null and then the new values.
        stopPolling()
        val error = pushRequest.customErrorCode
        // Both an empty code and the literal "None" count as no error.
        val hasError = !error.isNullOrEmpty() && error != "None"
        val state = if (!hasError) {
            if (cabinHeaterRequestedViaPush || engineHeaterRequestedViaPush) {
                HeaterStarted(newValues.controllingUser, newValues.appliedTimestamp)
            } else {
                HeaterStopped.INSTANCE
            }
        } else {
            StartFailed(RHStartStopErrorCompanion.fromErrorCode(error ?: "Undetermined"))
        }
        // The stored state (HeaterStarted, HeaterStopped or StartFailed) is separate from the
        // state returned below (JustStarted, JustStopped, StopFailed or RequestFailed).
        newValues.requestState = state
        heaterSettings = newValues
        pushResponse = if (hasError) {
            val error = RHStartStopErrorCompanion.fromErrorCode(error ?: "")
                if (anyHeaterRequestedViaPush) {
                    RHPushNotificationResponse(
                        StopFailed(error),
                        action
                    )
                } else {
                    RHPushNotificationResponse(
                        RequestFailed(error),
                        action
                    )
                }

        } else {
            if (anyHeaterRequestedViaPush) {
                RHPushNotificationResponse(
                    JustStarted(newValues.controllingUser, newValues.appliedTimestamp),
                    action
                )
            } else {
                RHPushNotificationResponse(
                    JustStopped.INSTANCE,
                    action
                )
            }
        }
        return pushResponse
    }

    /**
     * Updates the heater start-stop settings based on the given request parameters.
     *
     * @param requestId Identifier for the current request.
     * @param settingsRequest Data transfer object containing the new heater settings.
     */
    override suspend fun updateHeaterSettings(requestId: String, settingsRequest: RhSettingsRequestDto) {
        try {
            val requestState = RHStartStopSettingsRequest(
                    settingsRequest.requestId, // requestId
                    settingsRequest.startEngineHeater, // startEngineHeater
                    settingsRequest.startCabinHeater, // startCabinHeater
                    settingsRequest.cabinTemperatureInCelsius, // cabinTemperatureInCelsius
                    settingsRequest.durationInMinutes, // durationInMinutes
                    null, // controllingUser
                    null, // appliedTimestamp
                    InProgress.INSTANCE, // requestState
            )
            // Publishing InProgress before the network call lets observers show a pending request.
            // If the call throws, onUpdateError sees these settings, and because a heater was
            // requested it sets StopFailed.
            heaterSettings = requestState
            // Save the settings request to get a request ID.
            val newHeaterSettings = requestSettingsUpdate(
                requestId,
                settingsRequest
            )
            // The mapper receives the InProgress settings from above as the previous state.
            heaterSettings = StartStopStateMapperKt.toRequestState(newHeaterSettings, heaterSettings)
            AppLogger.logInfo("${this::class.simpleName} update saved heater settings with requestId ${heaterSettings?.requestId}; start polling")
            startMonitoringCurrentHeaterSettingsRequestIfNeeded(requestId)
        } catch (e: Exception) {
            if (e == RHStartStopError.NoAccess) {
                throw e
            }
            onUpdateError(e)
        }
    }

    /**
     * Starts monitoring the given request while it is still in progress.
     *
     * @param requestId The request ID to monitor.
     */
    private suspend fun startMonitoringCurrentHeaterSettingsRequestIfNeeded(requestId: String) {
        // coroutineScope waits for its launched children, so this call suspends until the single
        // fetch below finishes. The previous job is cancelled first, so only one fetch is tracked
        // at a time.
        coroutineScope {
            // Monitoring starts only while the mapped state is still InProgress. A request that
            // has already finished is not fetched again.
            if (heaterSettings?.requestState is InProgress) {
                pollingJob?.cancel()
                pollingJob = launch {
                    // This fetches once and does not loop. The state is updated only if the server
                    // returns at least one entry.
                    fetchHeaterSettings(requestId).firstOrNull()?.let {
                        heaterSettings = StartStopStateMapperKt.toRequestState(it, heaterSettings)
                    }
                }
            }
        }
    }

    /**
     * Requests new settings for the heater.
     *
     * @param requestId Indicates which (pending) RH request definition is being updated.
     * @param settingsRequest The updated settings for the heater.
     * @return A [RHSettingsResponseDTO] representing the server's response to the request.
     */
    protected abstract suspend fun requestSettingsUpdate(
        requestId: String,
        settingsRequest: RhSettingsRequestDto
    ): RHSettingsResponseDTO

    /**
     * Gets the status of a request.
     *
     * @param requestId The id to get the status for.
     *
     * @return a list of [RHSettingsResponseDTO] for the request.
     */
    protected abstract suspend fun fetchHeaterSettings(requestId: String): List<RHSettingsResponseDTO>

    /**
     * Only used after receiving a push notification.
     */
    protected abstract suspend fun fetchMonitoredSettings(): RHStartStopSettingsRequest?

    /**
     * Publishes the current heater settings whenever they are set.
     *
     * @param settings The new heater start-stop settings. May be `null`
     */
    protected abstract fun publishSettings(settings: RHStartStopSettingsRequest?)

    private fun onUpdateError(e: Exception) {
        AppLogger.logError(" Updating heater settings caught exception.", e)
        val currentSettings = heaterSettings
        val updatedRequest = if (currentSettings == null) {
            RHStartStopSettingsRequest(
                    null, // requestId
                    false, // startEngineHeater
                    true, // startCabinHeater
                    21, // cabinTemperatureInCelsius
                    30, // durationInMinutes
                    null, // controllingUser
                    null, // appliedTimestamp
                    Undefined.INSTANCE, // requestState
            )
        } else {
            // If either heater flag is true, the failure is reported as StopFailed. If the flags
            // are false or null, it is reported as RequestFailed. In both cases the error is
            // UnknownError.
            val heaterWasStopping =
                currentSettings.startCabinHeater == true ||
                    currentSettings.startEngineHeater == true
            val requestState = if (heaterWasStopping) {
                StopFailed(RHStartStopError.UnknownError)
            } else {
                RequestFailed(RHStartStopError.UnknownError)
            }
            // This keeps the requested values and replaces only the state.
            RHStartStopSettingsRequest(
                currentSettings.requestId,
                currentSettings.startEngineHeater,
                currentSettings.startCabinHeater,
                currentSettings.cabTemperatureInCelsius,
                currentSettings.durationInMinutes,
                currentSettings.controllingUser,
                currentSettings.appliedTimestamp,
                requestState,
            )
        }
        heaterSettings = updatedRequest
    }

    /**
     * Cancels monitoring of heater settings and clears the current settings.
     */
    internal fun stopPolling() {
        AppLogger.logInfo("${this::class.simpleName} stopPolling")
        pollingJob?.cancel()
        // Clearing the settings publishes null, and it emits to the flow only if the settings were
        // not already null.
        heaterSettings = null
    }
}
