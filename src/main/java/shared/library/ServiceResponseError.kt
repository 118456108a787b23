/*
 * Passes its type and message unchanged to AppError and adds no members.
 */
package shared.library

class ServiceResponseError(
        type: AppErrorType, message: String
) : AppError(type, message)
