/*
 * Runs a producer block on a channel scope and turns any Exception it throws into a FailureState
 * sent on that channel. An optional onError handler runs first with the same scope and exception.
 * Unless skipGenericCatch is set, the exception is then mapped through ErrorMapper by its type and
 * HTTP status.
 */
package shared.library.core

import errors.ErrorMapper
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.FailureState
import shared.library.AppError

internal suspend fun <R : Any?> commonChannelFlow(
    scope: ProducerScope<Any?>,
    block: (suspend (ProducerScope<Any?>) -> Unit),
    onError: (suspend ProducerScope<Any?>.(Throwable) -> Unit)?,
    skipGenericCatch: Boolean,
    errorMapper: ErrorMapper
) {
    try {
        block(scope)
    } catch (ex: Exception) {
        // The handler runs before the generic mapping, so with skipGenericCatch false both its
        // output and a FailureState reach the channel.
        onError?.let {
            AppLogger.logError("Use case caught exception on intermediate catch: ", ex)
            it(scope, ex)
        }
        if (!skipGenericCatch) {
            AppLogger.logError("Use case caught exception on generic catch: ", ex)
            // Wraps send so each branch below can emit through a FlowCollector.
            val collector = FlowCollector<Any?> { scope.send(it) }
            if (ex is ResponseException) {
                val status = ex.response.status.value
                // 5xx responses are mapped as server errors, all other statuses separately
                if (status in 500 until 600) {
                    collector.emit(FailureState(errorMapper.mapServerError(ex)))
                } else {
                    collector.emit(FailureState(errorMapper.mapClientError(ex)))
                }
            } else if (ex is AppError) {
                collector.emit(FailureState(ex))
            } else {
                collector.emit(FailureState(errorMapper.mapGenericError(ex)))
            }
        }
    }
}
