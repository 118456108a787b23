/*
 * Runs a use-case block against a FlowEmitter and turns any Exception it throws into an error
 * ViewState sent on the same emitter. The optional onError handler is invoked first. Then, unless
 * skipGenericHandler is set, a generic mapping picks the state: a ResponseException goes through
 * errorMapper.fromResponse, an AppError is sent as it is, and anything else goes through
 * toGenericError.
 */
package shared.library

import com.bumptech.glide.d_2
import emitter.FlowEmitter
import io.ktor.client.plugins.ResponseException
import logging.AppLog
import ui.AppErrorMapper
import ui.ViewState
import kotlin.coroutines.coroutineContext

internal suspend fun BaseUseCaseCommonChannelFlow(
    collector: FlowEmitter<Any?>,
    block: suspend FlowEmitter<Any?>.() -> Unit,
    onError: (suspend FlowEmitter<Any?>.(Throwable) -> Unit)?,
    skipGenericHandler: Boolean,
    errorMapper: AppErrorMapper
) {
    // Only Exception subclasses are caught, so an Error thrown by block propagates to the caller.
    try {
        block(collector)
    } catch (e: Exception) {
        onError?.let {
            AppLog.debug( "UseCase caught exception on intermediate catch; attempting to execute custom handler for: ${e.message} ${e.printStackTrace()}" )
            // The custom handler is started without suspending this flow
            @Suppress("UNCHECKED_CAST")
            (it as Function3<FlowEmitter<Any?>, Throwable, Any?, Any?>).invoke(collector, e, d_2.e(coroutineContext))
        }

        if (!skipGenericHandler) {
            AppLog.debug( "UseCase caught exception on generic catch; handling exception:  ${e.message} ${e.printStackTrace()}" )
            if(e is ResponseException)
            {
                // HTTP status 500 to 599 also sets isServerUnavailable; for example, a 503 sets
                // the flag, while a 404 gets only the mapped exception.
                if (e.response.status.value in 500..599)
                {
                    collector.send(ViewState(exception = errorMapper.fromResponse(e) , isServerUnavailable = true ))
                }
                else
                {
                    collector.send(ViewState(exception = errorMapper.fromResponse(e) ))
                }
            }
            else if (e is AppError) // indicating the exception is specific to our app if that is the case
            {
                collector.send(ViewState(exception = e ))
            }
            else
            {
                collector.send(ViewState(exception = errorMapper.toGenericError(e) ))
            }
        }
    }
}
