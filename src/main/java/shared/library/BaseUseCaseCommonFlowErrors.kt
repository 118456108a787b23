/*
 * Handles a Throwable already caught from a StateCollector-based flow, in the same way as the
 * channel version, but it emits instead of sending. onError, if given, is invoked before any
 * generic handling. Otherwise one error ViewState is emitted: a mapped response error, flagged
 * isServerUnavailable for 5xx statuses, the AppError itself, or a generic error from errorMapper.
 */
package shared.library

import collector.StateCollector
import com.bumptech.glide.d_2
import io.ktor.client.plugins.ResponseException
import logging.AppLog
import ui.AppErrorMapper
import ui.ViewState
import kotlin.coroutines.coroutineContext

internal suspend fun BaseUseCaseCommonFlowErrors(
    collector: StateCollector<Any?>,
    cause : Throwable,
    onError: (suspend StateCollector<Any?>.(Throwable) -> Unit)?,
    skipGenericHandler: Boolean,
    errorMapper: AppErrorMapper
) {
    onError?.let {
        AppLog.debug( "UseCase caught exception on intermediate catch; attempting to execute custom handler for: ${cause.message}" )
        // The custom handler is started without suspending this flow
        @Suppress("UNCHECKED_CAST")
        (it as Function3<StateCollector<Any?>, Throwable, Any?, Any?>).invoke(collector, cause, d_2.e(coroutineContext))
    }

    // With skipGenericHandler set and no onError, nothing at all is emitted for the error.
    if (!skipGenericHandler) {
        AppLog.debug( "UseCase caught exception on generic catch; handling exception: ${cause.message}" )
        if(cause is ResponseException)
        {
            if (cause.response.status.value in 500..599)
            {
                collector.emit(ViewState(exception = errorMapper.fromResponse(cause) , isServerUnavailable = true ))

            }
            else
            {
                collector.emit(ViewState(exception = errorMapper.fromResponse(cause) ))
            }
        }
        else if (cause is AppError) // indicating the exception is specific to our app if that is the case
        {
            collector.emit(ViewState(exception = cause ))
        }
        else
        {
            collector.emit(ViewState(exception = errorMapper.toGenericError(cause) ))
        }
    }
}
