package errors

import io.ktor.client.plugins.ResponseException
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError
import java.lang.reflect.Modifier

/**
 * Maps what a use case's flow threw to the AppError it emits. The use case hands in its error class
 * (its companion or one of its constants) as error code: the error gets that class's AppErrorType
 * (e.g. RHTimersError's REMOTE_HEATER_ERROR) and name, else GENERIC_ERROR.
 */
class ErrorMapper(errorCode: Any?) {

    private val owner: Class<*>? = errorCode?.javaClass?.let { it.enclosingClass ?: it }
    private val source = owner?.simpleName ?: "use case"
    private val type: AppErrorType = owner?.declaredFields
        ?.firstOrNull { it.type == AppErrorType::class.java && Modifier.isStatic(it.modifiers) }
        ?.let { it.isAccessible = true; it.get(null) as? AppErrorType } ?: AppErrorType.GENERIC_ERROR

    fun mapServerError(ex: ResponseException): AppError =
        GenericError(type, "$source: server error ${ex.response.status.value}")

    fun mapClientError(ex: ResponseException): AppError =
        GenericError(type, "$source: request refused with ${ex.response.status.value}")

    fun mapGenericError(ex: Throwable): AppError =
        GenericError(type, "$source: ${ex.message ?: ex.javaClass.simpleName}")
}
