/*
 * Runs a suspend block as a cold Flow and turns any exception it throws into a result value sent
 * to the same collector. The catch first passes the error to the optional custom handler, along
 * with a scope built from the current coroutine context. Then, when isGenericCatch is false, it
 * maps the error through errorMapper and emits one ErrorResult or ServerErrorResult.
 */
package shared.library

import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.AppLog
import mapping.ErrorMapper
import result.ErrorResult
import result.ServerErrorResult
import kotlin.coroutines.coroutineContext

fun <T> commonFlowCustom(
    block: suspend FlowCollector<T>.() -> Unit,
    customHandler: (FlowCollector<T>.(Throwable, CoroutineScope) -> Unit)?,
    isGenericCatch: Boolean,
    errorMapper: ErrorMapper
): Flow<T> = flow { block() }
    .catch { exception ->
        if (customHandler != null) {
            AppLog.logI("UseCase caught exception on intermediate catch; attempting to execute custom handler for: ${exception.message}")
            // The handler runs before the mapped result is emitted, so anything it emits reaches
            // the collector first.
            customHandler(this, exception, CoroutineScope(coroutineContext))
        }

        // When isGenericCatch is true and customHandler is null, the exception stops here and the
        // flow completes without emitting a result.
        if (!isGenericCatch) {
            AppLog.logI("UseCase caught exception on generic catch; handling exception: ${exception.message}")
            // Forwards the error results to the collector of this flow.
            @Suppress("UNCHECKED_CAST")
            val call = FlowCollector<Any?> { value -> emit(value as T) }
            when (exception) {
                is ResponseException -> {
                    // A 503 response gives a ServerErrorResult, while a 404 gives an ErrorResult.
                    // The cast to T is unchecked, so T must accept both result types.
                    if (exception.response.status.value in 500..599) {
                        call.emit(ServerErrorResult(errorMapper.mapResponseException(exception)))
                    } else {
                        call.emit(ErrorResult(errorMapper.mapResponseException(exception)))
                    }
                }
                else -> call.emit(ErrorResult(errorMapper.mapThrowable(exception)))
            }
        }
    }
