package shared.library.tortador.startstop.usecase

import com.google.android.gms.internal.measurement.MessageFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.pushnotifications.RHPushNotificationPayload
import app.support.util.TypeReflection
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import app.result.SuccessState

// Hands the push notification to the repository and emits the result as a success state.
internal class HandleHeaterPushNotificationUseCaseExecute1(
    private val useCase: HandleHeaterPushNotificationUseCase,
    private val notification: RHPushNotificationPayload,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val logger = AppLogger.logger
        val sb = StringBuilder()
        val cls = useCase.javaClass
        // Logging text is prepared before the repository call.
        MessageFormatter.format(TypeReflection.factory, cls, sb, " - received push notification")
        // Exceptions from handlePushNotification propagate to the collector instead of being
        // emitted. Only a returned result gets wrapped in SuccessState.
        val result = (useCase.pushHandler.value as RHStartStopRepository).handlePushNotification(notification)
        collector.emit(SuccessState(result))
    }
}
