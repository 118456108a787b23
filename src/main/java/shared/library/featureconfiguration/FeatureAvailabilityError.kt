package shared.library.featureconfiguration

import io.ErrorCode
import shared.library.AppError
import shared.library.AppErrorType

sealed class FeatureAvailabilityError : AppError(null, null) {
    companion object {
        @JvmField
        val ERROR_CODE = ErrorCode(23, 0)

        @JvmField
        val ERROR_TYPE = AppErrorType.FEATURE_AVAILABILITY_ERROR
        const val MESSAGE = "Failed to determine feature availability"
    }
}
