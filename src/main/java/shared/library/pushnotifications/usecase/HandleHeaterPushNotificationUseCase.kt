/*
 * Turns an incoming heater push request into a single ViewState holding a HeaterPushResult. It
 * reads the current truck from the session and the cached heater status from the start/stop data
 * source. It ignores the push unless it names the current truck, no request is pending and the
 * status is known. For an accepted push it sends an update signal and refreshes that truck. The
 * message type pairs the error kind decoded from the push with whether the heater or its timer is
 * on, and suppressNavigation decides the navigation action.
 */
package shared.library.pushnotifications.usecase

import bl.HeaterPushRequest
import bl.HeaterPushResult
import di.InjectionScope
import di.inject
import fl.HeaterStartStopService
import kb.Session
import kotlinx.coroutines.flow.flow
import ok.AppLog
import shared.library.pushnotifications.domain.RHPushNotificationMessageType
import shared.library.pushnotifications.domain.RHPushNotificationNavigationAction
import shared.library.tortador.RHErrorType
import shared.library.tortador.startstop.datasource.HeaterStartStopDataSource
import ui.ViewState

internal class HandleHeaterPushNotificationUseCase: InjectionScope {

    private val heaterStartStop: HeaterStartStopService by inject()

    /**
     * Returns a cold flow, so nothing is read, refreshed or emitted until it is collected, and
     * each collection emits one ViewState.
     */
    fun execute(request: HeaterPushRequest) = flow {

        AppLog.log("${this@HandleHeaterPushNotificationUseCase::class.simpleName} - received push notification")

        // The cast exposes status, updates and refresh from the data source, so the injected
        // service has to be that data source at run time.
        with (heaterStartStop as HeaterStartStopDataSource) {
            val truckId = Session.instance.currentTruck()?.id

            // A push without a truckId skips every check below and yields NONE.
            val result = when {
                request.truckId != null -> {
                    // Both flags are null when status is null; a null status also makes isActive()
                    // compare unequal to true, so the null check in the next branch is what drops
                    // that case.
                    val heaterOn = status?.heaterOn
                    val timerOn = status?.timerOn

                    //Note: If there's a pending request, or if the received push notification truckId is not the
                    // current truck, ignore the push notification
                    if (status?.isActive() == true || request.truckId != truckId) {
                        HeaterPushResult(RHPushNotificationMessageType.NONE)
                    } else if (heaterOn == null || timerOn == null) {
                        // Without both flags the on/off variant can't be chosen, so the push is
                        // dropped with NONE.
                        HeaterPushResult(RHPushNotificationMessageType.NONE)
                    } else {
                        //Note: If there's a timer active, treat it as if the heater is also on
                        val isHeaterOn = heaterOn || timerOn

                        val navigationRedirection = if (request.suppressNavigation) {
                            RHPushNotificationNavigationAction.NONE
                        } else {
                            RHPushNotificationNavigationAction.REDIRECT_TO_VEHICLE_TAB
                        }

                        // Runs only for accepted pushes; the heater state used for the message was
                        // read from status before these calls, so the message reflects status as
                        // it was before the refresh.
                        updates.tryEmit(Unit)
                        refresh(request.truckId)

                        // Null, empty or the literal "None" all count as no error. Example:
                        // heaterOn false, timerOn true and errorCode "None" give SUCCESS_HEATER_ON
                        // with REDIRECT_TO_VEHICLE_TAB, or with NONE navigation when
                        // suppressNavigation is set.
                        if (request.errorCode.isNullOrEmpty() || request.errorCode == "None") {
                            AppLog.log("${this::class.simpleName} Handle push notification - return success")

                            HeaterPushResult(
                                type = if (isHeaterOn) RHPushNotificationMessageType.SUCCESS_HEATER_ON else RHPushNotificationMessageType.SUCCESS_HEATER_OFF,
                                navigationRedirection = navigationRedirection
                            )
                        } else {

                            // Only four error kinds have dedicated message types; any other result
                            // of fromCode, such as RH_NOT_ENABLED_ERROR or REQUEST_EXPIRED_ERROR,
                            // falls to the generic pair.
                            when (RHErrorType.fromCode(request.errorCode)) {
                                RHErrorType.ENGINE_RUNNING_ERROR -> {
                                    AppLog.log(
                                        "${this::class.simpleName} Handle push notification - return engine running error"
                                    )
                                    HeaterPushResult(
                                        type = if (isHeaterOn) RHPushNotificationMessageType.ENGINE_RUNNING_ERROR_HEATER_ON else RHPushNotificationMessageType.ENGINE_RUNNING_ERROR_HEATER_OFF,
                                        navigationRedirection = navigationRedirection
                                    )
                                }
                                RHErrorType.RH_LOCKED_ERROR -> {
                                    AppLog.log(
                                        "${this::class.simpleName} Handle push notification - return locked error"
                                    )
                                    HeaterPushResult(
                                        type = if (isHeaterOn) RHPushNotificationMessageType.LOCKED_ERROR_HEATER_ON else RHPushNotificationMessageType.LOCKED_ERROR_HEATER_OFF,
                                        navigationRedirection = navigationRedirection
                                    )
                                }
                                RHErrorType.RH_INTERNAL_ERROR -> {
                                    AppLog.log(
                                        "${this::class.simpleName} Handle push notification - return internal error"
                                    )
                                    HeaterPushResult(
                                        type = if (isHeaterOn) RHPushNotificationMessageType.INTERNAL_ERROR_HEATER_ON else RHPushNotificationMessageType.INTERNAL_ERROR_HEATER_OFF,
                                        navigationRedirection = navigationRedirection
                                    )
                                }
                                RHErrorType.RH_RTC_BUSY_ERROR -> {
                                    AppLog.log(
                                        "${this::class.simpleName} Handle push notification - return busy error"
                                    )
                                    HeaterPushResult(
                                        type = if (isHeaterOn) RHPushNotificationMessageType.BUSY_ERROR_HEATER_ON else RHPushNotificationMessageType.BUSY_ERROR_HEATER_OFF,
                                        navigationRedirection = navigationRedirection
                                    )
                                }
                                else -> {
                                    AppLog.log(
                                        "${this::class.simpleName} Handle push notification - return generic error"
                                    )
                                    HeaterPushResult(
                                        type = if (isHeaterOn) RHPushNotificationMessageType.GENERIC_ERROR_HEATER_ON else RHPushNotificationMessageType.GENERIC_ERROR_HEATER_OFF,
                                        navigationRedirection = navigationRedirection
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    HeaterPushResult(RHPushNotificationMessageType.NONE)
                }
            }

            // The result is emitted once whichever branch was taken, so an ignored push still
            // produces a ViewState, carrying NONE.
            emit(ViewState(
                data = result)
            )
        }
    }
}
