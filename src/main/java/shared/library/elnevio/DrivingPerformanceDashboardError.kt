/*
 * Error base for the driving performance dashboard that passes null to AppError and keeps a
 * DRIVER_EVALUATION_ERROR type and message in its companion.
 */
package shared.library.elnevio

import shared.library.AppError
import shared.library.AppErrorType

sealed class DrivingPerformanceDashboardError : AppError(null, null) {
    companion object {
        val errorType22 = AppErrorType.DRIVER_EVALUATION_ERROR
        const val errorMessage8 = "Failed to get latest driving profile grade and trip information"
    }
}
