/*
 * Abstract exception base that keeps an optional error type and message as its own properties.
 */
package shared.library

abstract class AppError(val errorType: AppErrorType?, val errorMessage: String?) : Exception()
