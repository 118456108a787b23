/*
 * Error base for the disturbance banner that passes null to AppError and keeps a
 * FEATURE_AVAILABILITY_ERROR type and message in its companion.
 */
package shared.library.disturbancebanner

import shared.library.AppError
import shared.library.AppErrorType

sealed class DisturbanceBannerError : AppError(null, null) {
    companion object {
        val errorType21 = AppErrorType.FEATURE_AVAILABILITY_ERROR
        const val errorMessage7 = "Failed to determine the state of disturbance flag!"
    }
}
