package errors

import io.ktor.client.plugins.ResponseException
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

/**
 * Maps what a use case's flow threw to the AppError it emits, naming the error class the use case
 * hands in as its error code.
 */
class ErrorMapper(errorCode: Any?) {

    private val source = errorCode?.javaClass?.let { it.enclosingClass ?: it }?.simpleName ?: "use case"

    fun mapServerError(ex: ResponseException): AppError =
        GenericError(AppErrorType.GENERIC_ERROR, "$source: server error ${ex.response.status.value}")

    fun mapClientError(ex: ResponseException): AppError =
        GenericError(AppErrorType.GENERIC_ERROR, "$source: request refused with ${ex.response.status.value}")

    fun mapGenericError(ex: Throwable): AppError =
        GenericError(AppErrorType.GENERIC_ERROR, "$source: ${ex.message ?: ex.javaClass.simpleName}")
}
