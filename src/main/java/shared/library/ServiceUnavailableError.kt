/*
 * Hands type and message straight to AppError without adding any state.
 */
package shared.library

class ServiceUnavailableError(
	type: AppErrorType, message: String
) : AppError(type, message)
