package errors

import shared.library.AppError
import shared.library.AppErrorType

/*
 * Why a file a request needs could not be had. The heater screen tells these apart from the
 * heater's own errors (its events observer); the heater requests themselves do not raise them.
 */

/** The file does not exist. */
class FileNotFoundError(message: String) : AppError(AppErrorType.GENERIC_ERROR, message)

/** The file exists but could not be read. */
class FileReadError(message: String) : AppError(AppErrorType.GENERIC_ERROR, message)

/** The request got no answer in time, or the device is offline. */
enum class FileErrorCode { TIMEOUT, OFFLINE }
