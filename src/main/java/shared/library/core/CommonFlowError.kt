/*
 * Handles a Throwable raised in a flow by emitting a FailureState on the collector that received
 * it. An optional onError handler runs first. Unless skipGenericCatch is set, the cause is then
 * mapped through ErrorMapper by type and HTTP status, the same way commonChannelFlow maps errors
 * for channels.
 */
package shared.library.core

import errors.ErrorMapper
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.FailureState
import shared.library.AppError

internal suspend fun <R : Any?> FlowCollector<R>.commonFlowError(
    cause: Throwable,
    onError: (suspend FlowCollector<Any?>.(Throwable) -> Unit)?,
    skipGenericCatch: Boolean,
    errorMapper: ErrorMapper
) {
    onError?.let {
        AppLogger.logError("Use case caught exception on intermediate catch", cause)
        // The handler takes a FlowCollector<Any?>, so the typed collector is cast for this call.
        @Suppress("UNCHECKED_CAST")
        it(
            this@commonFlowError as FlowCollector<Any?>,
            cause,
        )
    }
    if (!skipGenericCatch) {
        AppLogger.logError("Use case caught exception on generic catch", cause)
        // Unchecked cast, so FailureState values can be emitted whatever R is.
        @Suppress("UNCHECKED_CAST")
        val collector = this@commonFlowError as FlowCollector<Any?>
        if (cause is ResponseException) {
            val status = cause.response.status.value
            // 5xx responses are mapped as server errors, all other statuses separately
            if (status in 500 until 600) {
                collector.emit(FailureState(errorMapper.mapServerError(cause)))
            } else {
                collector.emit(FailureState(errorMapper.mapClientError(cause)))
            }
        } else if (cause is AppError) {
            // An AppError cause is emitted unchanged.
            collector.emit(FailureState(cause))
        } else {
            collector.emit(FailureState(errorMapper.mapGenericError(cause)))
        }
    }
}
