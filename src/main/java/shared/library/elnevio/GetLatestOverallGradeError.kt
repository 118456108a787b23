/*
 * Sealed error base for loading the latest driving profile grade; subclasses default to
 * DRIVER_EVALUATION_ERROR and all pass the same description message.
 */
package shared.library.elnevio

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetLatestOverallGradeError(
    type: AppErrorType = defaultType,
) : AppError(type, description) {

    public companion object {
        public val description: String = "Failed to get latest driving profile grade"
        public val defaultType: AppErrorType = AppErrorType.DRIVER_EVALUATION_ERROR
    }
}
