package shared.library.tortador.startstop.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.pushnotifications.RHPushNotificationPayload
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import app.result.SuccessState

// Hands the push notification to the repository and emits the result as a success state.
internal class HandleHeaterPushNotificationUseCaseExecute(
    private val useCase: HandleHeaterPushNotificationUseCase,
    private val notification: RHPushNotificationPayload,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Logging text is prepared before the repository call.
        AppLogger.logInfo("${useCase.javaClass.simpleName} - received push notification")
        // Exceptions from handlePushNotification propagate to the collector instead of being
        // emitted. Only a returned result gets wrapped in SuccessState.
        val result = (useCase.pushHandler.value as RHStartStopRepository).handlePushNotification(notification)
        collector.emit(SuccessState(result))
    }
}

/** The block the Java shell hands to BaseUseCase. */
internal fun handlePushNotificationBlock(
    useCase: HandleHeaterPushNotificationUseCase,
    notification: RHPushNotificationPayload,
): suspend FlowCollector<Any?>.() -> Unit = { HandleHeaterPushNotificationUseCaseExecute(useCase, notification)(this) }
