/*
 * Error base for fetching grade videos that passes null to AppError and keeps its type and message
 * in the companion.
 */
package shared.library.elnevio

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetGradeVideosError : AppError(null, null) {
    companion object {
        val errorType24 = AppErrorType.DRIVER_EVALUATION_ERROR
        const val errorMessage10 = "Failed to fetch grade videos"
    }
}
